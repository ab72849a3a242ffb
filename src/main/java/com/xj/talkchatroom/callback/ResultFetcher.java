/*
 * Returns the current lottery result, takes a delay and an id string for showing results later,
 * and receives a gifted user.
 */
package com.xj.talkchatroom.callback;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.xj.talkchatroom.retrofit.model.SignalLotteryBean;

public interface ResultFetcher {
    SignalLotteryBean fetchLotteryresult();
    void delayShowLotteryResult(int delay, final String ids);
    void onGiftUser(LiveUserResponse user);
}
