/*
 * Binds guild applicants into item_group_apply rows, showing each one's avatar and nickname. The
 * accept, reject and avatar taps are left to the host's child-click listener.
 */
package com.elrolor.app_group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_group.R;
import com.alrorix.model.group.GroupApplyItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @Title: 申请公会人列表
 */
public final class GroupApplyAdapter extends BaseQuickAdapter<GroupApplyItemBean, BaseViewHolder> {
    public GroupApplyAdapter() {
        super(R.layout.item_group_apply, null);

        // Registering these ids lets one child-click listener tell reject, agree and avatar taps
        // apart by view id.
        this.addChildClickViewIds(R.id.tv_reject, R.id.tv_agree,R.id.item_apply_adv);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupApplyItemBean item) {
        // The layout must use CircleImageView for item_apply_adv, or this cast fails.
        GlideUtils.loadRoundImg((CircleImageView) holder.getView(R.id.item_apply_adv),item.getAvatar());

        holder.setText(R.id.item_apply_name,item.getNickname());


    }
}
