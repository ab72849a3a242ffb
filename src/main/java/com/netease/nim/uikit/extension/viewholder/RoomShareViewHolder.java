/*
 * Displays a shared-room card (picture, room id, member count, type tag and text) for
 * RoomShareAttachment messages of type 4. On received messages it adds a join button.
 * inflateContentView caches the views and installs the join handler once. bindContentView stores
 * the attachment in roomShareAttachment, and the handler reads that field when clicked, so it
 * always acts on the message bound last. The bean's type decides both the tag label and what
 * joining does.
 */
package com.netease.nim.uikit.extension.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.event.JoinGroupEvent;
import com.netease.nim.uikit.extension.attachment.RoomShareAttachment;
import com.netease.nim.uikit.extension.bean.RoomShareBean;
import com.obneno.app.lib_base.event.FinishMatchEvent;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.basedata.utils.GameRouter;
import com.evroro.basedata.utils.router.AppRouter;

public class RoomShareViewHolder extends MsgViewHolderBase {

    private ImageView ivPicture;

    private TextView joinRoomTv;
    private TextView roomCountTv;
    private TextView roomIdTv;
    private ShapeTextView tvTag;
    private TextView tvContent;
    /**
     * Written by bindContentView and read by the join handler at click time; it holds the
     * attachment even when its type is not 4.
     */
    private RoomShareAttachment roomShareAttachment;

    public RoomShareViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_msg_room_share_layout;
    }

    @Override
    protected void inflateContentView() {
        ivPicture = findViewById(R.id.iv_picture);
        joinRoomTv = findViewById(R.id.join_room_tv);
        roomCountTv = findViewById(R.id.room_count_tv);
        roomIdTv = findViewById(R.id.room_id_tv);
        tvTag = findViewById(R.id.tv_tag);
        tvContent = findViewById(R.id.tv_content);

        // The handler dispatches on the bean type. 0 opens a private room by id. 2 posts a
        // FinishMatchEvent with the id as a string, then starts the game with that id, the bean's
        // mode and an empty third argument. 3 posts a JoinGroupEvent with the id and the current
        // user's id as a string. Type 1 and any other value do no navigation.
        findViewById(R.id.join_room_tv).setOnClickListener(v -> {
            RoomShareBean roomShareBean = roomShareAttachment.getRoomShareBean();
            if (roomShareAttachment.getRoomShareBean().getType() != 1) {
                if (roomShareAttachment.getRoomShareBean().getType() == 0) {
                    AppRouter.openPrivateRoom(context, roomShareBean.getId());
                } else if (roomShareAttachment.getRoomShareBean().getType() == 2) {

                    EventBusUtils.post(new FinishMatchEvent(String.valueOf(roomShareBean.getId())));
                    GameRouter.startGame(roomShareBean.getId() + "", roomShareBean.getMode(), "");

                } else if (roomShareAttachment.getRoomShareBean().getType() == 3) {
                    EventBusUtils.post(new JoinGroupEvent(roomShareBean.getId(), UserInfo.getInstance().getUserId() + ""));
                }
            }
            // The tracking call runs after the branch for every type, including those that did
            // nothing.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }

        roomShareAttachment = (RoomShareAttachment) message.getAttachment();
        if (roomShareAttachment.getType() != 4) {
            return;
        }
        setMsgContent(roomShareAttachment);


    }

    private void setMsgContent(RoomShareAttachment attachment) {
        if (attachment == null) {
            return;
        }
        // Only received cards show the join button. Direction also switches the tag background and
        // the room-id text colour, so both are reset on every bind.
        if (isReceivedMessage()) {
            joinRoomTv.setVisibility(View.VISIBLE);
            tvTag.setBackground(new int[]{Color.parseColor("#FF80FB94")});
            roomIdTv.setTextColor(ContextCompat.getColor(context, R.color.c9a9a9a));
        } else {
            joinRoomTv.setVisibility(View.GONE);
            tvTag.setBackground(new int[]{Color.parseColor("#ffffff")});
            roomIdTv.setTextColor(ContextCompat.getColor(context, R.color.black));
        }


        RoomShareBean roomShareBean = attachment.getRoomShareBean();

        // The id text is set before the type branch because type 3 replaces it with a different
        // label. For example, a type 3 bean with id 123 ends up showing "森友会Id：123".
        roomIdTv.setText("房间号：" + attachment.getRoomShareBean().getId());
        // The count is followed by "人" (people), e.g. a count of 5 shows "5人".
        roomCountTv.setText(attachment.getRoomShareBean().getCount() + "人");
        // Tag labels: 0 chat, 1 match, 3 the group label. Every other value, including 2, falls to
        // the game label.
        if (roomShareBean.getType() == 0) {
            tvTag.setText("聊天");
        } else if (roomShareBean.getType() == 1) {
            tvTag.setText("匹配");
        } else if (roomShareBean.getType() == 3) {
            tvTag.setText("森友会");
            roomIdTv.setText("森友会Id：" + attachment.getRoomShareBean().getId());
        } else {
            tvTag.setText("游戏");
        }
        tvContent.setText(roomShareBean.getText());
        // A 4dp corner radius is converted to pixels for the rounded picture.
        GlideUtils.loadCornerImg(ivPicture, roomShareBean.getImage(), SizeUtils.dp2px(4F));
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
