/*
 * Callbacks to set and query a mute flag, plus the smallRoom, dismiss and quit actions.
 */
package com.xj.talkchatroom.callback;

public interface RoomRecommendCallback {
    void onDrawVolumeNotify(boolean mute);

    boolean DrawVolumeNotify();

    void smallRoom();

    void dismiss();

    void quit();
}
