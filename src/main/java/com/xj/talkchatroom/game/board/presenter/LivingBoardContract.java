/*
 * Pairs a board view with its presenter for the room drawing game. The presenter sends room
 * requests such as loading status and words, preparing, starting and stopping a draw, and asking
 * for extra time, and it reports the results back through the view callbacks.
 */
package com.xj.talkchatroom.game.board.presenter;

import com.xj.talkchatroom.fragment.livingvoicemvp.CommonLivingView;
import com.xj.talkchatroom.fragment.livingvoicemvp.LivingVoiceContract;
import com.xj.talkchatroom.game.board.bean.DelayInfoBean;
import com.xj.talkchatroom.game.board.bean.LiveDrawStatusResponse;
import com.xj.talkchatroom.game.board.bean.LiveDrawWordsResponse;

public interface LivingBoardContract {

    interface View extends CommonLivingView<BoardPresenter> {

        void showDrawStatus(LiveDrawStatusResponse drawStatusResponse, boolean isCollect);

        void showDrawWords(LiveDrawWordsResponse response);

        void onDrawStarted();

        void onDrawPrepared();

        /**
         * Receives the remaining whole seconds from startCountdown, counting down to zero.
         */
        void updateCountdown(long time);

        void showDelayInfo(DelayInfoBean response);

        void onDrawExtraSubmitted();
    }

    interface BoardPresenter extends LivingVoiceContract.Presenter2 {

        void loadDrawStatus(String roomId);

        void loadDrawWords(String roomId, int offset, String limit);

        void pickDrawWord(String roomId, String word);

        /**
         * The view argument is a button that the implementation disables while the request is
         * pending.
         */
        void prepareDraw(String roomId, int isContinues, android.view.View view);

        void startCountdown(long delay);

        void startDraw(String roomId, android.view.View view);

        void stopDraw(String roomId);

        void loadDrawExtra(String roomId);

        void submitDrawExtra(String roomId);
    }
}
