/*
 * Builds the backend call that reports a completed Huawei purchase. It packs the bean's order id,
 * token and product id into a HuaWeiPurchaseReq and returns the callHttpMain-wrapped Observable
 * for HwPayPresenter to subscribe to.
 */
package com.evroro.sharepay.hwpaymvp;

import com.obneno.app.lib_base.bean.HwPayBean;
import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.mall.HuaWeiPurchaseReq;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public class HwPayViewModel extends BaseViewModel {
    Observable<BaseResponse> hwPay(HwPayBean hwPayBean) {
        return callHttpMain(ServiceCreator.create(MallUrlService.class)
                .hwPay(new HuaWeiPurchaseReq(hwPayBean.getOrder_id(), hwPayBean.getToken(), hwPayBean.getProduct_id())));
    }
}
