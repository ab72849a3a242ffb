/*
 * Callback that reports the key string of a selected emoji.
 */
package com.netease.nim.uikit.callback;

public interface MeMeCallback {

    void onEmojiSelected(String key);
}
