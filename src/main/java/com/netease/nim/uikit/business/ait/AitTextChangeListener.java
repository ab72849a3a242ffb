package com.netease.nim.uikit.business.ait;

/**
 * Edits the @-mention logic makes in an input field.
 */
public interface AitTextChangeListener {
    /** Insert content at start (length: length of the mention it stands for). */
    void onTextAdd(String content, int start, int length);

    /** Remove length characters from start. */
    void onTextDelete(int start, int length);
}
