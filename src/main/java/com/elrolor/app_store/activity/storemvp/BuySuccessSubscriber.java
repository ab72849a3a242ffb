/*
 * A response subscriber for purchase requests: after the base success handling it shows a short
 * purchase-succeeded toast, and it leaves every other outcome to the base subscriber.
 */
package com.elrolor.app_store.activity.storemvp;

import com.blankj.utilcode.util.ToastUtils;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class BuySuccessSubscriber extends BaseResponseSubscriber<BaseResponse> {
    @Override
    public void onSuccess(BaseResponse baseResponse) {
        Intrinsics.checkParameterIsNotNull(baseResponse, "responseDto");
        super.onSuccess(baseResponse);
        ToastUtils.showShort("购买成功");
    }

    BuySuccessSubscriber() {
    }
}
