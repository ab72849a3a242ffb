/*
 * Shows friends as selectable rows with a rounded avatar and a nickname. A row counts as selected
 * when its adapter position is in a shared list of selected positions, and then a done overlay is
 * shown over it. Callers read or replace that list through the getter and setter. The list is only
 * checked when a row is bound, so the adapter must be refreshed before the overlay changes.
 */
package com.evroro.sharepay.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.bean.FriendBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.evroro.sharepay.R;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ShareUserAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {
    /**
     * Selection is keyed by absolute adapter position, not by friend, so inserting or removing
     * items changes which friends look selected unless this list is updated to match.
     */
    private ArrayList<Integer> selectPositions = new ArrayList<>();

    public final ArrayList<Integer> getSelectPositions() {
        return this.selectPositions;
    }

    public final void setSelectPositions(ArrayList<Integer> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        // The caller's list is stored by reference rather than copied, so later changes the caller
        // makes to it show up on the next bind.
        this.selectPositions = arrayList;
    }

    public ShareUserAdapter() {
        super(R.layout.item_share_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final CircleImageView adv = holder.getView(R.id.share_adv);
        final RelativeLayout doneRl = holder.getView(R.id.done_rl);
        // The boxed position is matched with equals against the stored indexes, so a duplicate
        // entry changes nothing.
        ViewExtKt.setVisible((View) doneRl, this.selectPositions.contains(Integer.valueOf(holder.getAbsoluteAdapterPosition())));
        GlideUtils.loadRoundImg((ImageView) adv, item.getAvatar());
        holder.setText(R.id.share_name, item.getNickname());
    }
}
