/*
 * Handles a successful relation dissolution for ApprenticeDetailPresenter: it shows a toast for
 * every type and reports to the view only for one type, reaching the view through the presenter's
 * viewOf accessor.
 */
package com.alrorix.app_mine.activity.apprenticedetailmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class DissolveSubscriber extends BaseResponseSubscriber<BaseResponse> {
  final int type;
  /**
   * Held so the view is looked up through viewOf when the response arrives, not when the request
   * starts.
   */
  final ApprenticeDetailPresenter presenter;

  DissolveSubscriber(int type, ApprenticeDetailPresenter presenter) {
    super();
    this.type = type;
    this.presenter = presenter;
  }

  @java.lang.Override
  public void onSuccess(BaseResponse responseDto) {
    super.onSuccess(responseDto);
    ToastUtils.showShort("\u64cd\u4f5c\u6210\u529f");
    // Only type 1 is reported back to the view.
    if (type == 1) {
      ((ApprenticeDetailContract.View) ApprenticeDetailPresenter.viewOf(presenter)).onRelationDissolved();
    }
  }
}
