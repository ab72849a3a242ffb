/*
 * Callback that receives the pull offset during a drag, then the release.
 */
package com.obneno.app.lib_base.view.flexible;

public interface OnPullListener {
    void onPull(int mOffset);
    void onRelease();
}
