/*
 * MVP contract for the exchange screen: the view loads the exchange list for a session and
 * exchanges an item within that session, getting back the list or the exchanged item.
 */
package com.alrorix.app_home.fragment.warexchangemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.WarExchangeBean;
import com.alrorix.model.mall.WarExchangeItemBean;

public interface WarExChangeContract {
    public interface WarExChangeActions {
        void loadExchangeList(int session);
        void exchangeItem(WarExchangeItemBean item, int session);
    }

    public interface View extends IBaseView<WarExChangeActions> {
        void showExchangeList(WarExchangeBean bean);
        void showExchangeSuccess(WarExchangeItemBean item);
    }
}
