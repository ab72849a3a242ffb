/*
 * Subscriber for requests whose only success feedback is a short toast with a fixed message, shown
 * after the superclass handles the response.
 */
package com.alrorix.app_square.squarelistmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class ToastSuccessSubscriber extends BaseResponseSubscriber<BaseResponse> {
    ToastSuccessSubscriber() {
    }

    @Override
    public void onSuccess(BaseResponse responseDto) {
        super.onSuccess(responseDto);
        ToastUtils.showShort("修改成功");
    }
}
