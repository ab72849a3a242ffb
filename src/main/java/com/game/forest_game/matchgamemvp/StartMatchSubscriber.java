/*
 * Handles the start-match response by running only the base success handling.
 */
package com.game.forest_game.matchgamemvp;

import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class StartMatchSubscriber extends BaseResponseSubscriber<BaseResponse> {
     /**
      * The constructor is package-private, so only code in this package can create one.
      */
     StartMatchSubscriber() {
    }

    @Override
    public void onSuccess(BaseResponse responseDto) {
        super.onSuccess(responseDto);
    }
}
