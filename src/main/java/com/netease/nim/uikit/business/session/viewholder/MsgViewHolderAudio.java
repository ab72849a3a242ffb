/*
 * Shows a voice message's length and plays it on tap through one MediaPlayer kept in a static
 * field, so all voice rows share a single playback. A tap while that player exists only releases
 * it; otherwise a new player is prepared asynchronously and started when ready.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

import java.io.IOException;

/**
 * A voice message: its length in seconds; a tap plays it (a second tap stops).
 */
public class MsgViewHolderAudio extends MsgViewHolderBase {

    /**
     * Shared by every instance; null means nothing is preparing or playing.
     */
    private static MediaPlayer player;

    private TextView durationLabel;

    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    @Override
    protected void inflateContentView() {
        durationLabel = findViewById(R.id.message_item_audio_duration);
    }

    @Override
    protected void bindContentView() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // Milliseconds to whole seconds, at least 1: 400 ms shows 1", 2500 ms shows 2"; no
        // attachment shows 0".
        long seconds = attachment == null ? 0 : Math.max(1, attachment.getDuration() / 1000);
        durationLabel.setText(seconds + "\"");
    }

    @Override
    protected void onItemClick() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // Any existing player, even one started from another row, is stopped and the tap ends
        // there.
        if (player != null) {
            player.release();
            player = null;
            return;
        }
        if (attachment == null) {
            return;
        }
        // The local path wins; the url is used when the path is empty.
        String source = TextUtils.isEmpty(attachment.getPath()) ? attachment.getUrl() : attachment.getPath();
        if (TextUtils.isEmpty(source)) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(source);
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                if (player == mp) {
                    player = null;
                }
            });
            // Returning false makes MediaPlayer call the completion listener, which releases the
            // player.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.w("MsgViewHolderAudio", "audio playback error " + what + "/" + extra);
                return false;
            });
            mediaPlayer.setOnPreparedListener(mp -> {
                // Skips starting when a tap released this player during preparation.
                if (player == mp) {
                    mp.start();
                }
            });
            player = mediaPlayer;
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // The field may already hold this player if prepareAsync threw, so it is cleared
            // first.
            if (player == mediaPlayer) {
                player = null;
            }
            mediaPlayer.release();
            Log.w("MsgViewHolderAudio", "cannot play audio", e);
        }
    }
}
