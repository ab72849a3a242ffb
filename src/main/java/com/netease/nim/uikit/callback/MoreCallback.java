/*
 * Callback that reports a clicked item as an action string.
 */
package com.netease.nim.uikit.callback;

public interface MoreCallback {

    void onItemClick(String action);
}
