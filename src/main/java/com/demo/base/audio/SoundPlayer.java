/*
 * Plays one asset audio track at a time with MediaPlayer and reports errors as background music
 * errors. load releases any current player, sets up a new one for the asset, and prepares it
 * asynchronously; playback starts in onPrepared. When playback finishes, onCompletion releases the
 * player and then notifies the listener. On an error, onError releases the player, loads the track
 * again for one specific error code, and shows a toast. The singleton holds a single player, so
 * each load stops whatever was playing before.
 */
package com.demo.base.audio;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.app.AppInitializer;

public class SoundPlayer {
    static SoundPlayer instance;
    MediaPlayer mediaPlayer;
    private String audioPath;
    /**
     * Read only in load, so a change made during playback applies from the next load.
     */
    private float volume = 1.0f;


    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * Called after playback ends; a looping player does not complete, so it is not notified then.
     */
    CompletionListener completionListener;

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public interface CompletionListener{
        void complete();
    }

    public static SoundPlayer getInstance(){
        if (instance == null){
            instance = new SoundPlayer();
        }
        return instance;
    }

    /**
     * Any exception during setup is only printed, and the caller gets no sign that it failed.
     */
    public void load(final String audioPath, final boolean loop) {
        try {
            // Releasing first frees the previous player, so only one track plays at a time.
            release();
            this.audioPath = audioPath;
            this.mediaPlayer = new MediaPlayer();
            // Try-with-resources closes the descriptor after setDataSource; the offset and length
            // pick out the asset's bytes inside the APK.
            try (AssetFileDescriptor fd = AppInitializer.getInstance().getApplication().getAssets().openFd(audioPath)) {
                this.mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mediaPlayer.setLooping(loop);
            this.mediaPlayer.setVolume(this.volume, this.volume);
            this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    play();
                }
            });
            // The lambda captures the path and loop flag so that onError can load the same track
            // again.
            this.mediaPlayer.setOnErrorListener((mp, what, extra) -> onError(audioPath, loop, mp, what, extra));
            this.mediaPlayer.setOnCompletionListener((mp) -> onCompletion(mp));
            // Returns at once; playback begins in onPrepared once preparation ends.
            this.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onError(String audioPath, boolean loop, MediaPlayer mp, int what, int extra) {
        release();
        // Only this code loads the track again; after any other error the player stays released,
        // and the toast shows the code either way.
        if(what == -38){//非法状态
            load(audioPath, loop);
        }
        ToastUtils.showShort("播放背景音乐错误："+what);
        return false;
    }

    private void onCompletion(MediaPlayer player) {
        // Release happens before notifying, so the listener can start a new load without the
        // finished player still in place.
        release();
        if(completionListener != null){
            completionListener.complete();
        }
    }

    /**
     * Does nothing to the player when none exists. An IllegalStateException from reset is printed,
     * and the player is still released and cleared.
     */
    public void release() {
        this.audioPath = null;
        if(this.mediaPlayer != null) {
            try {
                this.mediaPlayer.reset();
                this.mediaPlayer.setOnCompletionListener((MediaPlayer.OnCompletionListener)null);
                this.mediaPlayer.setOnPreparedListener((MediaPlayer.OnPreparedListener)null);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

    }

    /** Loads the asset and plays it as soon as it is prepared; same as load(audioPath, loop). */
    public void play(String audioPath, boolean loop) {
        load(audioPath, loop);
    }

    /** Same as setCompletionListener. */
    public void setOnCompletionListener(CompletionListener completionListener) {
        setCompletionListener(completionListener);
    }

    /**
     * Does nothing when no player exists; a start in the wrong state is caught and printed.
     */
    public void play() {
        try {
            if(mediaPlayer != null) {
                mediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
