/*
 * Builds the main screen's network calls: each method creates a service with ServiceCreator, wraps
 * its call in the base callHttpMain and returns the resulting observable for MainPresenter to
 * subscribe to. Each wrapped observable is checked for null before it is returned.
 */
package com.alrorix.forest.mainmvp;

import com.obneno.app.lib_base.bean.HwPayBean;
import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.common.AdolescentResponse;
import com.alrorix.model.mall.HuaWeiPurchaseReq;
import com.alrorix.model.user.AppVersionResponse;
import com.evroro.basedata.http.CommonService;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class MainViewModel extends BaseViewModel {

    public final Observable<AppVersionResponse> checkUpdate(int versionCode) {
        // A null result from callHttpMain throws here rather than reaching the presenter.
        Observable<AppVersionResponse> observableCallHttpMain = callHttpMain(ServiceCreator.create(UserService.class).checkUpdate(versionCode));
        Intrinsics.checkNotNullExpressionValue(observableCallHttpMain, "callHttpMain(\n          …Update(version)\n        )");
        return observableCallHttpMain;
    }

    public final Observable<BaseResponse> hwPay(HwPayBean hwPayBean) {
        Intrinsics.checkNotNullParameter(hwPayBean, "hwPayBean");
        MallUrlService mallUrlService = ServiceCreator.create(MallUrlService.class);
        // Order id, purchase token and product id must all be non-null: a bean missing any of them
        // throws before the purchase request is built.
        String order_id = hwPayBean.getOrder_id();
        Intrinsics.checkNotNullExpressionValue(order_id, "hwPayBean.order_id");
        String token = hwPayBean.getToken();
        Intrinsics.checkNotNullExpressionValue(token, "hwPayBean.token");
        String product_id = hwPayBean.getProduct_id();
        Intrinsics.checkNotNullExpressionValue(product_id, "hwPayBean.product_id");
        // The three fields go into HuaWeiPurchaseReq in the order order id, token, product id;
        // swapping them would send mismatched values.
        Observable<BaseResponse> observableCallHttpMain = callHttpMain(mallUrlService.hwPay(new HuaWeiPurchaseReq(order_id, token, product_id)));
        Intrinsics.checkNotNullExpressionValue(observableCallHttpMain, "callHttpMain(\n          …an.product_id))\n        )");
        return observableCallHttpMain;
    }

    public final Observable<AdolescentResponse> getAdolescentStatus() {
        // Takes no arguments and reads the adolescent status from CommonService rather than
        // UserService.
        Observable<AdolescentResponse> observableCallHttpMain = callHttpMain(ServiceCreator.create(CommonService.class).getAdolescentStatus());
        Intrinsics.checkNotNullExpressionValue(observableCallHttpMain, "callHttpMain(\n          …lescentStatus()\n        )");
        return observableCallHttpMain;
    }
}
