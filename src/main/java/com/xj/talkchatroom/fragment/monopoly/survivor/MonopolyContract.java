/*
 * Defines the screen contract for the Monopoly game. The presenter loads game info and tips, opens
 * and cancels the game-server connection, and exposes its RxManage. The view receives the results
 * and the reconnecting and error states through its show methods.
 */
package com.xj.talkchatroom.fragment.monopoly.survivor;

import com.obneno.app.lib_base.net.BasePresenter;
import com.alrorix.model.living.MonoPolyGameInfo;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.DreamGuideTipsRes;

public interface MonopolyContract {

    interface View2 extends BaseView<Presenter2> {
        public void showReconnecting();

        public void showGameInfo(MonoPolyGameInfo monoPolyGameInfo);

        public void showTips(DreamGuideTipsRes dreamGuideTipsRes);

        void showError(String errorMessage);
    }

    interface Presenter2 extends BasePresenter {
        void cancelRpcConnect();

        /**
         * The interval is the heartbeat period in milliseconds. In MonopolyPresenter, zero or a
         * negative value turns heartbeats off.
         */
        void connect(MonoPolyGameInfo res, long interval);

        void loadGameInfo(String roomId);

        public void loadTips(String version);

        RxManage getRxManage();
    }
}
