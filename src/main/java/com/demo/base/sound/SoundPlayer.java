package com.demo.base.sound;

import android.content.Context;

import com.demo.base.audio.SoundEffectPool;

/**
 * Short sound effects from assets, played once through SoundEffectPool.
 */
public class SoundPlayer {

    private static SoundPlayer instance;

    private SoundPlayer() {
    }

    public static synchronized SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    /** Plays the asset (e.g. "mp3/game_reward.mp3") once, as soon as it has loaded. */
    public void playAsset(Context context, String assetPath) {
        if (context == null || assetPath == null) {
            return;
        }
        SoundEffectPool.getInstance().load(context, assetPath, 0);
    }
}
