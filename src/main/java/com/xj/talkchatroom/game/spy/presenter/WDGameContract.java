/*
 * Groups a presenter contract and a view contract that add no members to BasePresenter and
 * BaseView.
 */
package com.xj.talkchatroom.game.spy.presenter;

import com.obneno.app.lib_base.net.BasePresenter;
import com.xj.talkchatroom.base.BaseView;

public interface WDGameContract {
    interface WDGamePresenter extends BasePresenter {
    }

    interface WDGameView extends BaseView {
    }
}
