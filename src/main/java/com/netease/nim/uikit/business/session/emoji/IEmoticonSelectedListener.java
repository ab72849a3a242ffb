package com.netease.nim.uikit.business.session.emoji;

/**
 * An emoji was picked; "/DEL" stands for the delete key.
 */
public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);
}
