/*
 * Renders a board-room share message as a card with the sender's avatar and name, a hint line and
 * an image, and opens a preview popup when the card is tapped. inflateContentView looks up the
 * views once and attaches the tap handler. bindContentView stores the message's attachment in a
 * field that the handler reads later, so a tap works with the attachment from the most recent bind
 * that had one. Sender details come from the SDK's user info and are also copied into the share
 * bean so the popup can show them.
 */
package com.netease.nim.uikit.extension.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.XPopup;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.extension.attachment.BoardRoomShareAttachment;
import com.netease.nim.uikit.pop.BoardPreviewImgPop;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class BoardRoomShareViewHolder extends MsgViewHolderBase {

    private CircleImageView draw_detail_word_head;
    private ConstraintLayout draw_detail_content_layout;
    private ImageView draw_detail_word_iv;
    private TextView draw_detail_word_name;
    private TextView draw_detail_word_title;

    /**
     * Set on each bind that has an attachment and read at tap time by the preview handler, so it
     * holds the last bound message that carried an attachment.
     */
    private BoardRoomShareAttachment roomShareAttachment;

    public BoardRoomShareViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_msg_board_share_layout;
    }

    @Override
    protected void inflateContentView() {
        draw_detail_word_head = (CircleImageView) findViewById(R.id.draw_detail_word_head);
        draw_detail_content_layout = (ConstraintLayout) findViewById(R.id.draw_detail_content_layout);
        draw_detail_word_iv = (ImageView) findViewById(R.id.draw_detail_word_iv);
        draw_detail_word_name = (TextView) findViewById(R.id.draw_detail_word_name);
        draw_detail_word_title = (TextView) findViewById(R.id.draw_detail_word_title);
        draw_detail_content_layout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A new popup is built on every tap from the current share bean;
                // destroy-on-dismiss means a popup is not reused between taps.
                new XPopup.Builder(context).isDestroyOnDismiss(true).moveUpToKeyboard(true).asCustom(new BoardPreviewImgPop(context,roomShareAttachment.getRoomShareBean())).show();
            }
        });
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        roomShareAttachment = (BoardRoomShareAttachment) message.getAttachment();
        // User info for the sender account comes from the SDK; when it is null, the avatar and
        // name views keep whatever they showed before.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
        if (userInfo != null) {
            // Avatar and name are copied into the share bean so the preview popup, which is built
            // from that bean, shows the sender.
            roomShareAttachment.getRoomShareBean().setHead(userInfo.getAvatar());
            roomShareAttachment.getRoomShareBean().setNickName(userInfo.getName());
            GlideUtils.loadImg(draw_detail_word_head, userInfo.getAvatar());
            draw_detail_word_name.setText(userInfo.getName());
        }

        // Hint and image are filled only for attachment type 16; other types leave those views as
        // they were.
        if (roomShareAttachment.getType() == 16) {
            setMsgContent(roomShareAttachment);
        }
    }

    private void setMsgContent(BoardRoomShareAttachment attachment) {
        if (attachment == null) {
            return;
        }
        draw_detail_word_title.setText(attachment.getRoomShareBean().getHint());
        GlideUtils.loadImg(draw_detail_word_iv, attachment.getRoomShareBean().getImage());
    }

    /**
     * Both edge bounds return 380, so the maximum and minimum edges are equal.
     */
    public static int getImageMaxEdge() {
        return 380;
    }

    public static int getImageMinEdge() {
        return 380;
    }
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
