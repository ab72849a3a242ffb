/*
 * Binds home user rows. Each row shows the nickname, a circular avatar and a room-status tag
 * chosen from the room type. It also plays an animated webp on every row.
 */
package com.alrorix.app_home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.ImageLoader2;
import com.demo.base.utils.TextViewUtils;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.common.UserRoomListItem;
import com.evroro.basedata.utils.RoomStatusHelper;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeUserListAdapter extends BaseQuickAdapter<UserRoomListItem, BaseViewHolder> {
    public HomeUserListAdapter() {
        super(R.layout.item_home_user_list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserRoomListItem userRoomListItem) {
        // convert only delegates, so all binding happens in bindUser.
        bindUser(baseViewHolder, userRoomListItem);
    }

    protected void bindUser(BaseViewHolder helper, UserRoomListItem item) {
        helper.setText(R.id.message_follow_name, item.getNickname());
        CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.message_user_iv);
        ImageView imageView = (ImageView) helper.getView(R.id.message_room_anim);
        ImageView imageView2 = (ImageView) helper.getView(R.id.iv_avatar_bg);
        TextView textView = (TextView) helper.getView(R.id.message_tv_room_tag);
        ConstraintLayout constraintLayout = (ConstraintLayout) helper.getView(R.id.message_living_layout);
        // The avatar is loaded as a circle through ImageLoader2's shared instance.
        ImageLoader2.getInstance().loadCircleAvatar(item.getAvatar(), (ImageView) circleImageView);
        // The numeric room type is boxed and turned into its decimal string, because
        // RoomStatusHelper takes the type as text. For example, 2 becomes "2".
        RoomStatusHelper.showStatusText(textView, Integer.valueOf(item.getRoom_type()).toString());
        // The animation is loaded from a drawable resource id rather than a URL, and the same one
        // is used for every row.
        GlideUtils.loadWebpImg(imageView, Integer.valueOf(R.drawable.black_user_hot_animator));
        ViewExtKt.show(imageView);
        // Runs after showStatusText, so the tag ends up with no compound drawables whatever that
        // call set.
        TextViewUtils.clearDrawables(textView);
    }
}
