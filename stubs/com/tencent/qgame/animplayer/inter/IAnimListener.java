// Stand-in for VAP's (Tencent animplayer) inter.IAnimListener (playback events of an AnimView); not served.
// Listeners override what they need; a config is accepted unless onVideoConfigReady says otherwise.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    /** Return true to play with this config, false to cancel. */
    default boolean onVideoConfigReady(AnimConfig config) {
        return true;
    }

    default void onVideoStart() {
    }

    default void onVideoRender(int frameIndex, AnimConfig config) {
    }

    default void onVideoComplete() {
    }

    default void onVideoDestroy() {
    }

    default void onFailed(int errorType, String errorMsg) {
    }
}
