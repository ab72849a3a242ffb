/*
 * Sends a request to apply to a master and reacts to the reply. It keeps the request type and list
 * position so the answer can be shown and routed back. When the request succeeds, it shows one of
 * two short toasts chosen by type, then tells the presenter's view which row finished.
 */
package com.alrorix.app_mine.activity.mpnomastermvp;

import com.blankj.utilcode.util.ToastUtils;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class ApplySubscriber extends BaseResponseSubscriber<BaseResponse> {
     /**
      * A value of 1 picks the first toast text; any other value picks the second.
      */
     final int type;
     final MPNoMasterPresenter presenter;
     /**
      * Row index handed back unchanged to onApplyFinished.
      */
     final int position ;

    ApplySubscriber(int type, MPNoMasterPresenter noMasterPresenter, int position) {
        this.type = type;
        this.presenter = noMasterPresenter;
        this.position = position;
    }

    @Override
    public void onSuccess(@NotNull BaseResponse responseDto) {
        // Lets the base subscriber run its own success handling before the toast and the view
        // callback.
        super.onSuccess(responseDto);
        if (type == 1) {
            ToastUtils.showShort( "收徒申请已发送");
        } else {
            ToastUtils.showShort("拜师申请已发送");
        }
        presenter.getContractView().onApplyFinished(position);
    }
};
