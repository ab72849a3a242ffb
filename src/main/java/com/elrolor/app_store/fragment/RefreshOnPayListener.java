/*
 * Payment callback that, on success, calls refresh on the RechargeListFragment it was built with;
 * failure runs only the parent's handling.
 */
package com.elrolor.app_store.fragment;

import com.evroro.sharepay.pay.PayUtils;

public final class RefreshOnPayListener extends PayUtils.PayResultListener {

  @Override
  public void onSuccess() {
    super.onSuccess();
    listFragment.refresh();
  }

  @Override
  public void onFailure(String chargeId) {
    super.onFailure(chargeId);
  }

  RefreshOnPayListener(RechargeListFragment listFragment) {
    this.listFragment = listFragment;
  }

  final RechargeListFragment listFragment;
}
