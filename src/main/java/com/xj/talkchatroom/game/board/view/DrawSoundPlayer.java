/*
 * Plays short sound effects for the drawing board through the shared SoundEffectPool singleton. A
 * sound is skipped when the board manager is disabled or the event is more than 3000 ms late.
 * playDelayed defers playback through a Handler. release() destroys the pool, drops pending
 * delayed plays and releases the MediaPlayer.
 */
package com.xj.talkchatroom.game.board.view;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;

import com.demo.base.audio.SoundEffectPool;
import com.demo.base.utils.ActivityStack;

public class DrawSoundPlayer extends BaseHelper {
    Handler handler = new Handler();
    MediaPlayer mediaPlayer;
    boolean muted = false;

    @Override
    public void init() {
        SoundEffectPool.getInstance().setMaxStreams2(1);
        super.init();
    }

    public void destroySoundEngine() {
        SoundEffectPool.getInstance().destroy();
    }

    @Override
    public void release() {
        destroySoundEngine();
        // A null token removes every pending playDelayed runnable, so none can fire against the
        // destroyed pool.
        handler.removeCallbacksAndMessages(null);
        releaseMediaPlayer();
        super.release();
    }

    public void playGuessResult(int result) {
        // 1: 猜对，2: 猜错
        if (result != 1 && result != 2) {
            return;
        }

        if (result == 1) {
            play(0, "d_bgm/draw_guess_right.mp3");
        } else if (result == 2) {
            play(0, "d_bgm/draw_guess_error.mp3");
        }
    }

    /**
     * delay is passed through as the lateness that playSound checks, while delayMillis is how long
     * the handler waits; playDelayed(500, url, 0, 1000) waits one second and then plays, because
     * 500 is not above 3000.
     */
    public void playDelayed(long delay, String url, int repeat, long delayMillis) {
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playSound(delay, url, repeat);
                }
            }, delayMillis);
        }
    }

    public void play(long delay, String url) {
        playSound(delay, url, 0);
    }

    public void playSound(long delay, String url, int repeat) {
        if (!getBoardManager().isEnabled()) {
            return;
        }
        // The limit is strict: a delay of 3000 still plays, and 3001 is dropped.
        if (delay > 3000) {
            // 时间差大于3S，就不播放了。
            return;
        }
        // Loading needs an Activity context, so with no current activity the sound is silently
        // skipped.
        Activity topActivity = ActivityStack.getCurrentActivity();
        if (topActivity != null) {
            SoundEffectPool.getInstance().load(topActivity, url, repeat);
        }
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                // stop() throws IllegalStateException in some player states; catching it lets
                // release() and the null reset still run.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
