/*
 * Keeps a single app-wide reference to the player that is currently active, so that only one
 * XJNiceVideoPlayer plays at a time. A player registers itself here when it starts from idle,
 * which releases whichever player was registered before. Screens call suspend and resume with
 * their own Context, so only the player that belongs to that screen is paused or restarted.
 */
package com.obneno.app.lib_base.nicevideoplayer;

import android.content.Context;

/**
 * 单例类,管理当前播放的VideoView
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;

    private XJNiceVideoPlayer mNiceVideoPlayer;

    private NiceVideoPlayerManager() {
    }

    /**
     * Lazily creates the shared instance; the method is synchronized so concurrent first calls
     * cannot build two managers.
     */
    public synchronized static NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    public XJNiceVideoPlayer getCurrentNiceVideoPlayer() {
        return mNiceVideoPlayer;
    }

    public void setCurrentNiceVideoPlayer(XJNiceVideoPlayer niceVideoPlayer) {
        // Registering the same player again is a no-op; a different player causes the old one to
        // be released first, so two players never hold decoders together.
        if (mNiceVideoPlayer != niceVideoPlayer) {
            releaseVideoPlayer();
            mNiceVideoPlayer = niceVideoPlayer;
        }
    }

    public void suspendVideoPlayer(Context context) {
        // Any active or about-to-play state counts, and the context check keeps one screen from
        // pausing a player owned by another.
        if (mNiceVideoPlayer != null && (mNiceVideoPlayer.isPlaying() ||
                mNiceVideoPlayer.isBufferingPlaying()||
                mNiceVideoPlayer.isPreparing()||
                mNiceVideoPlayer.isPrepared())
                && mNiceVideoPlayer.getContext() == context) {
            mNiceVideoPlayer.pause();
        }
    }

    public void resumeVideoPlayer(Context context) {
        // Only a paused player that belongs to the given context is resumed.
        if (mNiceVideoPlayer != null && mNiceVideoPlayer.isPaused() && mNiceVideoPlayer.getContext() == context) {
            mNiceVideoPlayer.restart();
        }
    }

    public void releaseVideoPlayer() {
        if (mNiceVideoPlayer != null) {
            mNiceVideoPlayer.release();
            mNiceVideoPlayer = null;
        }
    }
}
