/*
 * Wraps the three mall HTTP endpoints used by the exchange list. Each method gets a MallUrlService
 * client through ServiceCreator.create, which is called again on every method call, and passes the
 * endpoint's Observable through the inherited callHttpMain. It then returns the result for
 * ExchangeListPresenter to subscribe to.
 */
package com.elrolor.app_store.fragment.exchangelistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.mall.ExchangeGoldListBean;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClassName: ExchangeListViewModel.java
 */
@Metadata
public final class ExchangeListViewModel extends BaseViewModel {

    //获取金币列表
    public final Observable<ExchangeGoldListBean> fetchGoldList(){
        // The gold list and the payment list share the ExchangeGoldListBean response type.
        Observable<ExchangeGoldListBean> onsErrMainOb = callHttpMain(ServiceCreator.
                create(MallUrlService.class).getGoldList());
        // Throws if callHttpMain returned null; the string is only the error message text and has
        // no effect on the request.
        Intrinsics.checkNotNullExpressionValue(onsErrMainOb,
                "callHttpMain(\n" +
                        "          \u2026).getGoldList()\n" +
                        "        )");
        return  onsErrMainOb;
    }

    //获取Payment列表
    public final Observable<ExchangeGoldListBean> getPaymentList(){
        Observable<ExchangeGoldListBean> onsErrMainOb = callHttpMain(ServiceCreator.
                create(MallUrlService.class).getPaymentList());
        Intrinsics.checkNotNullExpressionValue(
                onsErrMainOb,"callHttpMain(\n" +
                        "          \u2026etPaymentList()\n" +
                        "        )");
        return onsErrMainOb;
    }
    //兑换金币
    public final Observable<BaseResponse> exchangeGold(int id){
        // The id goes to the endpoint unchanged. The result is typed as a plain BaseResponse,
        // because ExchangeGoldSubscriber uses it only to signal success.
        Observable<BaseResponse> onsErrMainOb = callHttpMain(ServiceCreator.
                create(MallUrlService.class).exchangeGold(id));

        Intrinsics.checkNotNullExpressionValue(
                onsErrMainOb,"callHttpMain(\n" +
                        "          \u2026xchangeGold(id)\n" +
                        "        )");
        return onsErrMainOb;
    }

}
