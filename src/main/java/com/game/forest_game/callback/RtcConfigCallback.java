/*
 * Reports the outcome of an RTC config request: the loaded response on success, or a bare failure
 * signal.
 */
package com.game.forest_game.callback;

import com.alrorix.forest.Room;

public interface RtcConfigCallback {
    void onConfigLoaded(Room.GetRtcConfigResponse response);

    void onFailed();
}
