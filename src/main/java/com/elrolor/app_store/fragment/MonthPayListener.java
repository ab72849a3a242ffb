package com.elrolor.app_store.fragment;

import com.alrorix.model.mall.MonthlyBean;
import com.evroro.sharepay.pay.PayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Called by MonthBuyPop with the chosen payment type and card.
 */
public final class MonthPayListener implements Function2<Integer, MonthlyBean, Unit> {

  @Override
  public Unit invoke(Integer rechargeType, MonthlyBean bean) {
    payMonth(rechargeType.intValue(), bean);
    return Unit.INSTANCE;
  }

  /**
   * The id is read from the bean the pop passes, else from the owner's current selection; with
   * neither, no payment is started.
   */
  public void payMonth(int type, MonthlyBean bean) {
    MonthlyBean selected = bean != null ? bean : owner.getSelectedMonth();
    if (selected == null) {
      return;
    }
    PayUtils.INSTANCE.payForType(owner.requireActivity(), type, String.valueOf(selected.getId()), new RefreshOnPayListener(listFragment));
  }

  MonthPayListener(RechargeFragment owner, RechargeListFragment listFragment) {
    this.owner = owner;
    this.listFragment = listFragment;
  }

  final RechargeFragment owner;
  final RechargeListFragment listFragment;
}
