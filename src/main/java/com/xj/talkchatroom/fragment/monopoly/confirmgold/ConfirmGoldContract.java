/*
 * Pairs a view that displays a user balance with a presenter that loads it, under the shared
 * BasePresenter lifecycle.
 */
package com.xj.talkchatroom.fragment.monopoly.confirmgold;

import com.obneno.app.lib_base.net.BasePresenter;
import com.alrorix.model.user.UserBalanceRes;
import com.xj.talkchatroom.base.BaseView;

public interface ConfirmGoldContract {
    public interface View2 extends BaseView<Presenter2> {
        void showBalance(UserBalanceRes response);
    }

    public interface Presenter2 extends BasePresenter {
        void loadBalance();
    }
}
