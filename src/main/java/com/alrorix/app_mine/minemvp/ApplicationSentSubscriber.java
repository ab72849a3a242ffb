/*
 * Shows a short toast confirming that a mentorship application was sent, with wording chosen by
 * the request type.
 */
package com.alrorix.app_mine.minemvp;

import com.blankj.utilcode.util.ToastUtils;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class ApplicationSentSubscriber extends BaseResponseSubscriber<BaseResponse> {
    // 1: request to take an apprentice; otherwise: request to become one
    final int type;

    /**
     * The constructor is package-private, so only code in this package creates the subscriber;
     * MinePresenter.applyRelation passes the same type it sent with the request.
     */
    ApplicationSentSubscriber(int type) {
        this.type = type;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        super.onSuccess(baseResponse);
        // Any value other than 1, for example 0 or 2, falls through to the second message.
        if (this.type == 1) {
            ToastUtils.showShort("收徒申请已发送");
        } else {
            ToastUtils.showShort("拜师申请已发送");
        }
    }
}
