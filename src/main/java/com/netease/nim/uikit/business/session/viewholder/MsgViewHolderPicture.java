/*
 * Draws image and video messages without a bubble: the picture loads from the local file when it
 * exists, else from the url, and video rows add an m:ss length label.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.obneno.app.lib_base.imageloader.GlideUtils;

import java.io.File;

/**
 * An image or video message: the picture (a video's first frame) from the local file, else from
 * its url; videos also show their length.
 */
public class MsgViewHolderPicture extends MsgViewHolderBase {

    private ImageView thumbnail;
    private TextView durationLabel;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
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
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        // A reused row is cleared so it does not keep the previous message's picture or length.
        if (attachment == null) {
            thumbnail.setImageDrawable(null);
            durationLabel.setVisibility(View.GONE);
            return;
        }
        String path = attachment.getPath();
        // A stored path whose file no longer exists falls back to the url.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            GlideUtils.loadImg(thumbnail, new File(path));
        } else {
            GlideUtils.loadImg(thumbnail, attachment.getUrl());
        }
        if (attachment instanceof VideoAttachment) {
            // Milliseconds cut to whole seconds, then minutes and zero-padded seconds: 125000 ms
            // gives 125 s and shows 2:05.
            long seconds = ((VideoAttachment) attachment).getDuration() / 1000;
            durationLabel.setVisibility(View.VISIBLE);
            durationLabel.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
        } else {
            // Images hide the label a previous video row may have shown.
            durationLabel.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
