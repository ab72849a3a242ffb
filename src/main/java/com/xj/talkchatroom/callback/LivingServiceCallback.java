/*
 * Receives a quit-room response, a recording check or a request error.
 */
package com.xj.talkchatroom.callback;

import com.xj.talkchatroom.base.BaseResponse;

public interface LivingServiceCallback {
    void quitRoomSuccess(BaseResponse response);

    void checkRecording();

    void requestError();
}
