/*
 * Runs the base success handling and then shows a short toast with a fixed success message.
 */
package com.alrorix.app_mine.activity.relationdefaultmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class ToastSuccessSubscriber extends BaseResponseSubscriber<BaseResponse> {
    /**
     * The constructor is package-private, so only classes in this package, such as
     * RelationDefaultPresenter, can create one.
     */
    ToastSuccessSubscriber() {
    }

    @Override
    public void onSuccess(BaseResponse responseDto) {
        super.onSuccess(responseDto);
        ToastUtils.showShort("操作成功");
    }
}
