/*
 * Prepares payment data for an order and reports a finished Huawei purchase to the backend.
 * orderPrepay asks MallUrlService.payBuy for payment data on channel 6 and passes either the
 * result or the error message to the view. hwPms delegates the report to HwPayViewModel and, on
 * success, returns the original bean and flag through view.hwPaySuccess. Results and errors travel
 * only through the view interface.
 */
package com.evroro.sharepay.hwpaymvp;

import android.app.Activity;

import com.obneno.app.lib_base.bean.HwPayBean;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.share.OrderPrepayResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.basedata.http.model.res.PayResDto;
import com.evroro.common.ServiceCreator;

public class HwPayPresenter extends BaseVMPresenter<HwPayContract.View, HwPayViewModel> implements HwPayContract.Presenter {


    public HwPayPresenter(HwPayContract.View view) {
        super(view);
    }

    @Override
    public void orderCheckout(int goods_id, int nums, String force_viewer, int payType) {

    }

    @Override
    public void orderPrepay(String buy_id) {
        // buy_id must be a decimal integer string. Integer.parseInt throws NumberFormatException
        // for null or for text such as "A12" before any request is made.
        callHttpMain(ServiceCreator.create(MallUrlService.class).payBuy(Integer.parseInt(buy_id), 6)).subscribe(new BaseResponseSubscriber<PayResDto>() {
            @Override
            public void onSuccess(PayResDto orderPrepayResponse) {
                view.showOrderPrepay(orderPrepayResponse);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void unionPay(OrderPrepayResponse response, int payType) {

    }

    @Override
    public void callAlipay(Activity activity, String orderInfo) {

    }

    @Override
    public void hwPms(HwPayBean hwPayBean , boolean isTipOff) {
        // The view model builds the request. On success the bean and isTipOff given to this call
        // are passed back unchanged.
        viewModel.hwPay(hwPayBean).subscribe(new BaseResponseSubscriber<BaseResponse>(){
            @Override
            public void onSuccess(BaseResponse bean) {
                super.onSuccess(bean);
                view.hwPaySuccess(hwPayBean , isTipOff);
            }

            @Override
            public void onFailure(int code, String msg) throws Exception {
                // super.onFailure runs before showError so the base subscriber's own failure
                // handling still takes place.
                super.onFailure(code, msg);
                view.showError(msg);
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return HwPayViewModel.class;
    }

}
