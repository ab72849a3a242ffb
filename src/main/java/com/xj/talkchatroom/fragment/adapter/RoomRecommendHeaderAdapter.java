/*
 * Binds UserRoomListItem entries to cells that show either a room layout with a fixed tag or a
 * circular avatar with a status tag. A room id whose string form is "-1" takes the room-layout
 * branch. Any other id loads the avatar and has RoomStatusHelper fill the tag from the room type.
 * Both branches set the visibility of the avatar, its background and the room layout, so a
 * recycled cell does not keep the other branch's state.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.ImageLoader2;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.common.UserRoomListItem;
import com.evroro.basedata.utils.RoomStatusHelper;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoomRecommendHeaderAdapter extends BaseQuickAdapter<UserRoomListItem, BaseViewHolder> {

    public RoomRecommendHeaderAdapter() {
        super(R.layout.living_home_item_message_follow_user);
    }

    @Override
    public void convert(BaseViewHolder helper, UserRoomListItem item) {
        CircleImageView circleImageView = helper.getView(R.id.message_user_iv);
        ImageView imageView = helper.getView(R.id.iv_avatar_bg);
        ImageView roomAnim = helper.getView(R.id.message_room_anim);
        FrameLayout roomLayout = helper.getView(R.id.item_my_room_layout);
        TextView tvRoomTag = helper.getView(R.id.message_tv_room_tag);
        ConstraintLayout constraintLayout = helper.getView(R.id.message_living_layout);
        // String.valueOf lets this check work whatever type getRoom_id returns; this branch loads
        // no avatar and passes the avatar views to setGone.
        if (String.valueOf(item.getRoom_id()).equals("-1")) {
            tvRoomTag.setText("包房");
            ViewExtKt.setGone(circleImageView, false);
            ViewExtKt.setGone(imageView, false);
            ViewExtKt.show(roomLayout);
        } else {
            ViewExtKt.show(circleImageView);
            ViewExtKt.show(imageView);
            ViewExtKt.setInvisible$default(roomLayout, false, 1, null);
            ImageLoader2.getInstance().loadCircleAvatar(item.getAvatar(), circleImageView);
            // The room type is turned into its decimal string before it goes to RoomStatusHelper
            // with the tag view.
            RoomStatusHelper.showStatusText(tvRoomTag, Integer.valueOf(item.getRoom_type()).toString());
        }
        // The cast selects the CharSequence overload of setText.
        helper.setText(R.id.message_follow_name, (CharSequence) item.getNickname());
        GlideUtils.loadWebpImg(roomAnim, R.drawable.black_user_hot_animator);
    }
}
