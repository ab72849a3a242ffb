/*
 * Binds each PKUserResponse to a row of R.layout.item_pk_center_user, showing the avatar, a mic
 * label and the vote count. A row is marked checked when its option id is in the adapter's own
 * selection list or when the item says the user already voted. Callers change the selection
 * through addSelected and removeSelected, and each rebinds every row so the check marks follow the
 * list.
 */
package com.xj.talkchatroom.pop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.PKUserResponse;

import java.util.ArrayList;

public class PKCenterUserAdapter extends BaseQuickAdapter<PKUserResponse,BaseViewHolder> {

    @Override
    protected void convert(
            BaseViewHolder baseViewHolder,
            PKUserResponse pkUserResponse
    ) {
        convertUser(baseViewHolder, pkUserResponse);
    }

    public PKCenterUserAdapter(){
        super(R.layout.item_pk_center_user);
    }

    /**
     * Holds option ids as strings, which convertUser matches against ""+getOption_id().
     * getSelectedIds returns this same list, so edits made through it show only after the next
     * rebind.
     */
    ArrayList<String> selectedIds=new ArrayList<>();
    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }
    /**
     * There is no duplicate check: adding "7" twice and removing it once leaves one "7", so that
     * row stays checked.
     */
    public void addSelected(String id){
        selectedIds.add(id);
        notifyDataSetChanged();
    }
    public void removeSelected(String id){
        selectedIds.remove(id);
        notifyDataSetChanged();
    }

    protected void convertUser(BaseViewHolder helper, PKUserResponse item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        TextView tvName = helper.getView(R.id.tv_name);
        GlideUtils.loadRoundImg(ivHeader, item.getAvatar());
        // Index 0 is labelled 主持麦 (host mic), and any other index n reads as "n号麦", so 3 gives
        // "3号麦".
        if(item.getIdx()==0){
            helper.setText(R.id.tv_name,"主持麦");
        }else{
            helper.setText(R.id.tv_name,item.getIdx()+"号麦");
        }
        helper.setText(R.id.idx_center_tv,""+item.getVote_count());
        ImageView ivCheck = helper.getView(R.id.iv_check);

        // A row with getIs_vote()==1 stays checked even after its id is removed from selectedIds.
        // Both branches set visibility and colour, so a recycled view never keeps the previous
        // row's state.
        if(selectedIds.contains(""+item.getOption_id()) || item.getIs_vote()==1){
            ivCheck.setVisibility(View.VISIBLE);
            tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.c_38DAF0));
        }else{
            ivCheck.setVisibility(View.GONE);
            tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.c57565A));
        }
    }
}
