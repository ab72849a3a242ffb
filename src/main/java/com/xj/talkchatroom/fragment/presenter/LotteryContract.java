/*
 * Pairs the lottery presenter, which starts creating a lottery for a room, with the view it
 * notifies once that request succeeds.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.lib_base.net.BasePresenter;
import com.xj.talkchatroom.base.BaseView;

public interface LotteryContract {
    public interface Presenter2 extends BasePresenter {
        void createLottery(String roomId, int numTimes, int optionType);
    }

    public interface View2 extends BaseView<Presenter2> {
        void onLotteryCreated();
    }

}
