/*
 * Declares the contract between a popup and its presenter: the presenter offers two loads, wallet
 * and payment list, and the view gets each result through its own show method.
 */
package com.alrorix.app_home.fragment.popactivitymonthcardmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.ExchangeGoldListBean;
import com.alrorix.model.user.UserBalanceRes;

public interface PopActivityMonthCardContract {
  public interface PopActivityMonthCardActions {
    public abstract void loadWallet();

    public abstract void loadPaymentList();
  }

  public interface View extends IBaseView<PopActivityMonthCardActions> {
    public void showExchangeGoldList(ExchangeGoldListBean exchangeGoldList);

    public void showBalance(UserBalanceRes res);
  }
}
