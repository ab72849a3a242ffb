/*
 * Binds follow-list rows with an avatar, a nickname and a room-status label whose text and style
 * both come from the room type. Tapping the avatar opens the user's detail page. Tapping the card
 * is handled by a RoomEnterListener, which enters that user's room.
 */
package com.alrorix.app_home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.ImageLoader2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_home.R;
import com.alrorix.model.common.UserRoomListItem;
import com.evroro.basedata.utils.RoomStatusHelper;
import com.evroro.basedata.utils.TagStyler;
import com.evroro.basedata.utils.router.AppRouter;

public final class MoreFriendFollowAdapter extends BaseQuickAdapter<UserRoomListItem, BaseViewHolder> {
    public MoreFriendFollowAdapter() {
        super(R.layout.item_message_follow_list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserRoomListItem userRoomListItem) {
        bindFriend(baseViewHolder, userRoomListItem);
    }

    protected void bindFriend(BaseViewHolder holder, UserRoomListItem bean) {
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        View view = holder.getView(R.id.cv_follow);
        TextView textView2 = (TextView) holder.getView(R.id.tv_gaming);
        ImageView imageView = (ImageView) holder.getView(R.id.im_avatar);
        ImageLoader2.getInstance().loadCircleAvatar(bean.getAvatar(), imageView);
        textView.setText(bean.getNickname());
        // The room type is turned into its decimal string for the label lookup. The same string
        // drives the label's style a few lines later.
        textView2.setText(RoomStatusHelper.getStatusLabel(String.valueOf(bean.getRoom_type())));
        // A new listener is set on every bind, so a recycled avatar always opens the row's current
        // user.
        imageView.setOnClickListener(v -> onAvatarClick(bean, this, v));
        TagStyler.INSTANCE.setStatusStyle(textView2, Integer.valueOf(bean.getRoom_type()).toString());
        // The listener holds this row's item and adapter and does the room jump in its click
        // handler.
        view.setOnClickListener(new RoomEnterListener(bean, this));
    }

    /**
     * Opens the user detail page only when the id string is not empty. The click is reported to
     * the Sensors auto-tracker in either case.
     */
    private static final void onAvatarClick(UserRoomListItem bean, MoreFriendFollowAdapter this$0, View view) {
        String valueOf = String.valueOf(bean.getUser_id());
        if (!TextUtils.isEmpty(valueOf)) {
            AppRouter.openUserDetail(this$0.getContext(), valueOf);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
