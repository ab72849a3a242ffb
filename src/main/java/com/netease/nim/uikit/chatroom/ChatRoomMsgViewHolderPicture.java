/*
 * Draws chat room image rows without a bubble, loading the local file when it exists, else the
 * url; the length label stays hidden here and ChatRoomMsgViewHolderVideo shows it after calling
 * this bind.
 */
package com.netease.nim.uikit.chatroom;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.obneno.app.lib_base.imageloader.GlideUtils;

import java.io.File;

/**
 * A chat room image: the local file, else its url.
 */
public class ChatRoomMsgViewHolderPicture extends ChatRoomMsgViewHolderBase {

    /**
     * Protected so the video subclass can fill the same views.
     */
    protected ImageView thumbnail;
    protected TextView durationLabel;

    public ChatRoomMsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
        durationLabel = findViewById(R.id.message_item_video_duration);
    }

    @Override
    protected void bindContentView() {
        // Hidden first so a reused row drops a previous video's length.
        durationLabel.setVisibility(View.GONE);
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        if (attachment == null) {
            thumbnail.setImageDrawable(null);
            return;
        }
        String path = attachment.getPath();
        // An empty path or a file that no longer exists falls back to the url.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            GlideUtils.loadImg(thumbnail, new File(path));
        } else {
            GlideUtils.loadImg(thumbnail, attachment.getUrl());
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
