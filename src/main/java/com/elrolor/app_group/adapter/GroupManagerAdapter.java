/*
 * Binds guild managers into item_group_manager rows. Each row shows a round avatar and the
 * nickname, and its position badge is styled by GroupPositionUtils.
 */
package com.elrolor.app_group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.utils.GroupPositionUtils;
import com.elrolor.app_group.R;
import com.alrorix.model.group.GroupManagerItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @Title: 管理
 */
public final class GroupManagerAdapter extends BaseQuickAdapter<GroupManagerItemBean, BaseViewHolder> {
    public GroupManagerAdapter() {
        super(R.layout.item_group_manager, null);
    }


    @Override
    protected void convert(BaseViewHolder holder, GroupManagerItemBean item) {
        // The layout must declare these two views as CircleImageView and ShapeTextView, or the
        // casts fail.
        CircleImageView managerLogoIv = (CircleImageView) holder.getView(R.id.item_manager_adv);
        ShapeTextView managerPosition = (ShapeTextView) holder.getView(R.id.item_manager_position);

        GlideUtils.loadRoundImg(managerLogoIv,item.getAvatar());
        holder.setText(R.id.item_manager_name,item.getNickname());

        // Badge text and look both come from GroupPositionUtils, keyed by the member's position
        // value.
        GroupPositionUtils.INSTANCE.getGroupPositionTv(managerPosition,item.getPosition());


    }

}
