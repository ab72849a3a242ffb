/*
 * Subscriber for the room-follow report; its success handler only hands the response on to
 * BaseResponseSubscriber's own handling.
 */
package com.evroro.basedata.utils;

import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class RoomFollowSubscriber extends BaseResponseSubscriber<BaseResponse> {

    RoomFollowSubscriber() {
    }

    @Override
    public void onSuccess(BaseResponse responseDto) {
        super.onSuccess(responseDto);
    }
}
