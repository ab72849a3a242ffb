/*
 * Handles a successful gold exchange response. The base subscriber's success handling runs first;
 * then a RefreshWalletEvent is posted on the event bus so listeners can refresh the wallet, and a
 * short toast saying the exchange succeeded is shown.
 */
package com.elrolor.app_store.fragment.exchangelistmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.lib_base.event.RefreshWalletEvent;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.utils.EventBusUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClassName: ExchangeGoldSubscriber.java
 */
@Metadata
public final class ExchangeGoldSubscriber extends BaseResponseSubscriber<BaseResponse> {
    /**
     * Package-private, so only code in this package, such as ExchangeListPresenter.exchangeGold2,
     * can create one, and it creates one per exchange request.
     */
    ExchangeGoldSubscriber() {
    }

    @Override
    public void onSuccess(BaseResponse responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        super.onSuccess(responseDto);
        //刷新钱包
        EventBusUtils.post(new RefreshWalletEvent());
        ToastUtils.showShort("兑换成功");
    }
}
