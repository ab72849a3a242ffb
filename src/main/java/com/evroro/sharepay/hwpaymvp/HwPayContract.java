/*
 * Defines the MVP contract for the payment screen that HwPayPresenter implements. View lists the
 * callbacks the presenter uses to report checkout, prepay data, errors and payment outcomes, and
 * Presenter lists the actions the view can start.
 */
package com.evroro.sharepay.hwpaymvp;

import android.app.Activity;

import com.huawei.hms.support.api.pay.PayResult;
import com.obneno.app.lib_base.bean.HwPayBean;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.share.OrderCheckoutResponse;
import com.alrorix.model.share.OrderPrepayResponse;
import com.evroro.basedata.http.model.res.PayResDto;

public interface HwPayContract {
    interface View extends IBaseView<Presenter> {
        void alipayResult(PayResult payResult);

        void showOrderNo(int goodsImg , OrderCheckoutResponse orderPrepayResponse );

        void showOrderPrepay(PayResDto orderPrepayResponse);

        void showError(String msg);

        void paySuccess(String msg);

        void payFail(String msg);

        /**
         * Receives the same bean and isTipOff flag that were given to hwPms, so the view can
         * continue with the original purchase data.
         */
        void hwPaySuccess(HwPayBean hwPayBean , boolean isTipOff);
    }

    interface Presenter  {
        void orderCheckout(int goods_id, int payType, String address_id, int count);

        void orderPrepay(String order_no);

        void unionPay(OrderPrepayResponse response, int payType);

        void callAlipay(Activity activity, String orderInfo);

        //华为支付完成上报服务信息
        void hwPms(HwPayBean hwPayBean , boolean isTipOff);
    }
}
