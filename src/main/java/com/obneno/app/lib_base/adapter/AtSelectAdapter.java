/*
 * Shows friends with an avatar, a name and a check mark, and keeps a separate selection list
 * capped at ten users. updateSelectUser toggles a user in or out of the selection and redraws the
 * list. convert checks a row when a selected user's IM id matches the friend's id.
 */
package com.obneno.app.lib_base.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.bean.FriendBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.square.AtUser;

import java.util.ArrayList;

public class AtSelectAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {
    /**
     * setSelectUserList stores the caller's list itself, so later toggles change that same list.
     */
    private ArrayList<AtUser> selectUserList = new ArrayList<>();

    public AtSelectAdapter() {
        super(R.layout.item_at_select);
    }

    public void updateSelectUser(AtUser user) {

        boolean isHaveSelect = false;

        // Deselect the user if already selected
        for (int i = selectUserList.size() - 1; i >= 0; i--) {

            if (selectUserList.get(i).getUser_im_id().equals(user.getUser_im_id())) {
                selectUserList.remove(i);
                isHaveSelect = true;
            }
        }

        if (!isHaveSelect) {
            // The cap applies only to additions, so deselecting still works at ten. An eleventh
            // pick shows a toast and leaves the list unchanged.
            if (selectUserList.size()>=10){
                ToastUtils.showShort("最多选择10人");
                return;
            }
            selectUserList.add(user);
        }
        notifyDataSetChanged();
    }

    public void setSelectUserList(ArrayList<AtUser> selectUserList) {
        this.selectUserList = selectUserList;
    }

    public ArrayList<AtUser> getSelectUser(){
        return selectUserList;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item) {
        ImageView headerView = helper.getView(R.id.headerView);
        GlideUtils.loadRoundImg(headerView, item.getAvatar());
        helper.setText(R.id.tv_name, item.getNickname());
        ImageView ivSelect = helper.getView(R.id.iv_select);

        // Reset first, because a recycled view may still show the selected icon from another row.
        ivSelect.setImageResource(R.drawable.ic_check_default);
        for (int i = 0; i < selectUserList.size(); i++) {
            if (String.valueOf(selectUserList.get(i).getUser_im_id()).equals(item.getId())){
                ivSelect.setImageResource(R.drawable.ic_check_selected);
            }
        }
    }
}
