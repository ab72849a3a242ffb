/*
 * Shows a room-share chat message from the message's ForestParamsBean: room id, member count, a
 * mode tag, text and a cornered image. inflateContentView looks up the views once and wires the
 * join button, and bindContentView fills them only when the message type is 2. Received and sent
 * messages get different tag and room-id colors, and only received ones show the join button.
 * Clicking join reads the currently bound message: mode 0 opens a private room, and any other mode
 * posts a FinishMatchEvent and then starts the game.
 */
package com.netease.nim.uikit.fragment.forestchannel;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.obneno.app.lib_base.event.FinishMatchEvent;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.common.ForestParamsBean;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.basedata.utils.GameRouter;
import com.evroro.basedata.utils.router.AppRouter;

/**
 * 房间分享 自定义信息
 */
public class ForestRoomShareViewHolder extends ForestMsgViewHolderBase {
    private ShapeTextView tvTag;
    private TextView tvContent;
    private ImageView ivPicture;
    private TextView joinRoomTv;
    private TextView roomCountTv;
    private TextView roomIdTv;

    public ForestRoomShareViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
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
        // The listener reads the message field at click time rather than capturing it here, so a
        // recycled holder acts on whichever message was bound last.
        findViewById(R.id.join_room_tv).setOnClickListener(v -> {
            ForestParamsBean paramsBean = message.getParamBean();
            // Mode 0 is the chat room case, the same case that setMsgContent labels "聊天"; every
            // other mode is handled as a game.
            if (paramsBean.getMode() == 0) {
                AppRouter.openPrivateRoom(context, paramsBean.getId());
            } else {
                // The room id is sent as a string, so an id of 1024 becomes "1024" in both the
                // event and the startGame call; the event is posted before the game starts.
                FinishMatchEvent event = new FinishMatchEvent(paramsBean.getId() + "");
                EventBusUtils.post(event);
                GameRouter.startGame(paramsBean.getId() + "", paramsBean.getMode(), "");
            }
        });
    }

    @Override
    protected void bindContentView() {
        // 2: room share message
        if (message.getType() == 2) {
            setMsgContent();
        }
    }

    private void setMsgContent() {
        if (message == null) {
            return;
        }
        // Only the receiver can join, so the sender's own bubble hides the join button with GONE,
        // and its space collapses.
        if (isReceivedMessage()) {
            joinRoomTv.setVisibility(View.VISIBLE);
            tvTag.setBackground(new int[]{Color.parseColor("#FF80FB94")});
            roomIdTv.setTextColor(ContextCompat.getColor(context, R.color.c9a9a9a));
        } else {
            joinRoomTv.setVisibility(View.GONE);
            tvTag.setBackground(new int[]{Color.parseColor("#ffffff")});
            roomIdTv.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        ForestParamsBean paramsBean = message.getParamBean();
        roomIdTv.setText("房间号：" + paramsBean.getId());
        roomCountTv.setText(paramsBean.getCount() + "人");
        // The tag text follows the same mode rule as the click handler: mode 0 shows "聊天", and
        // anything else shows "游戏".
        if (paramsBean.getMode() == 0) {
            tvTag.setText("聊天");
        } else {
            tvTag.setText("游戏");
        }
        tvContent.setText(paramsBean.getText());
        // The 4dp corner radius is converted to pixels for the current screen density before Glide
        // applies it.
        GlideUtils.loadCornerImg(ivPicture, paramsBean.getImage(), SizeUtils.dp2px(4));
    }

}
