/*
 * Callback with a single no-argument hook for an @ user request.
 */
package com.netease.nim.uikit.callback;

public interface UserPPWCallBack {

    void onAitUser();
}
