/*
 * Binds guild members into item_group_member rows. Each row shows name, weekly and total energy, a
 * position badge and a circular avatar. A member whose room_id is above zero also gets an animated
 * indicator and room status text. The live layout and avatar background are shown only in that
 * case.
 */
package com.elrolor.app_group.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.ImageLoader2;
import com.demo.base.utils.TextViewUtils;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.utils.GroupPositionUtils;
import com.elrolor.app_group.R;
import com.alrorix.model.group.GroupMemberItemBean;
import com.evroro.basedata.utils.RoomStatusHelper;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @Title: 公会成员列表
 */
public final class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberItemBean, BaseViewHolder> {
    public GroupMemberAdapter() {
        super(R.layout.item_group_member, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberItemBean item) {
        helper.setText(R.id.member_name,item.getNickname());
        // Weekly and total energy both go through TextViewUtils.formatCount before display.
        helper.setText(R.id.week_energy_tv, TextViewUtils.formatCount(item.getWeek_energy()));
        helper.setText(R.id.all_energy_tv,TextViewUtils.formatCount(item.getTotal_energy()));

        ShapeTextView groupPositionV = (ShapeTextView)helper.getView(R.id.member_position_tv);


        // Badge text and style are chosen by GroupPositionUtils from the member's position.
        GroupPositionUtils.INSTANCE.getGroupPositionTv(groupPositionV,item.getPosition());
        CircleImageView iv = (CircleImageView)helper.getView(R.id.member_user_iv);
        ImageLoader2.getInstance().loadCircleAvatar(item.getAvatar(), iv);

        ImageView iv2 = (ImageView)helper.getView(R.id.message_member_anim);

        ImageView avatar_bg_iv = (ImageView)helper.getView(R.id.iv_avatar_bg);
        ConstraintLayout layout = (ConstraintLayout)helper.getView(R.id.message_living_layout);
        TextView message_tv = (TextView)helper.getView(R.id.message_tv_member_tag);

        // A room_id above zero marks the member as in a room. room_type is turned into a string
        // for showStatusText. When room_id is 0 or less, the animation and text keep whatever a
        // recycled row last set; only the visibility below changes.
        if(item.getRoom_id()>0){
            GlideUtils.loadWebpImg(iv2, R.drawable.black_user_hot_animator);
            RoomStatusHelper.showStatusText(message_tv,item.getRoom_type()+"");

        }
        // Layout and avatar background share the same room_id test, so they appear and hide
        // together.
        ViewExtKt.setVisible(layout,item.getRoom_id()>0);
        ViewExtKt.setVisible(avatar_bg_iv,item.getRoom_id()>0);
        // The animation view is made visible on every bind, whatever the room_id.
        ViewExtKt.show(iv2);

    }
}
