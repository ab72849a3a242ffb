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
   * The bean argument is ignored and the id comes from the owner's current selection. With no
   * selection the id string is "null".
   */
  public void payMonth(int type, MonthlyBean bean) {
    MonthlyBean selected = owner.getSelectedMonth();
    PayUtils.INSTANCE.payForType(owner.requireActivity(), type, String.valueOf(selected != null ? Integer.valueOf(selected.getId()) : null), new RefreshOnPayListener(listFragment));
  }

  MonthPayListener(RechargeFragment owner, RechargeListFragment listFragment) {
    this.owner = owner;
    this.listFragment = listFragment;
  }

  final RechargeFragment owner;
  final RechargeListFragment listFragment;
}
