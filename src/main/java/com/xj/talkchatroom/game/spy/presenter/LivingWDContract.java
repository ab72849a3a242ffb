/*
 * Declares the calls between the word-game room screen and its presenter: the view asks the
 * presenter to start, vote, finish a turn, fetch status or run timers, and the presenter answers
 * through updateCountDown, showStatus and refresh.
 */
package com.xj.talkchatroom.game.spy.presenter;

import com.xj.talkchatroom.fragment.livingvoicemvp.CommonLivingView;
import com.xj.talkchatroom.fragment.livingvoicemvp.LivingVoiceContract;
import com.xj.talkchatroom.retrofit.model.WDRoomStatusResponse;

public interface LivingWDContract {
    interface Presenter2 extends LivingVoiceContract.Presenter2 {
        void vote(String roomId, int targetIndex);

        void startGame(String roomId, android.view.View view);

        void scheduleRefresh(long delayMillis, int refreshId);

        void fetchStatus(String roomId);

        void finishTurn(String roomId);

        void startCountDown(long millis);
    }

    public interface View extends CommonLivingView<Presenter2> {
        void updateCountDown(long seconds);

        void showStatus(WDRoomStatusResponse response);

        void refresh(int refreshId);
    }
}
