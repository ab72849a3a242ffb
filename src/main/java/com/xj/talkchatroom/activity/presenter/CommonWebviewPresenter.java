/*
 * Carries out the payment actions as RxJava streams and reports each result to the view. checkout2
 * and prepay2 send their parameter maps through PropService and hand the typed response, plus the
 * caller's payId, back to the view. pay runs the Alipay SDK's payV2 inside Observable.create,
 * wraps the returned map in a PayResult and delivers it to onPayResult. Every stream is composed
 * with RxSchedulers.io_main() and consumed by a BaseObserver whose onSuccess casts the response to
 * the type expected for that call.
 */
package com.xj.talkchatroom.activity.presenter;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.xj.talkchatroom.retrofit.model.CheckoutResponse;
import com.xj.talkchatroom.retrofit.model.PayResult;
import com.xj.talkchatroom.retrofit.model.PrepayResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.PropService;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CommonWebviewPresenter extends BaseVMPresenter<CommonWebviewContract.View, BaseViewModel> implements CommonWebviewContract.PaymentActions {

    public CommonWebviewPresenter(CommonWebviewContract.View view) {
        super(view);
    }

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * payId is captured as final so the observer can return it alongside the response. The
     * disposable goes to the presenter through add. A response that is not a CheckoutResponse
     * makes onSuccess throw ClassCastException.
     */
    @Override
    public void checkout2(HashMap<String, Object> params, final String payId) {
        PropService.getInstance().checkout(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleCheckout((CheckoutResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, true);
                        add(d);
                    }

                    public void handleCheckout(CheckoutResponse checkoutResponse) {
                        view.onCheckoutResult(payId, checkoutResponse);
                    }
                });

    }

    /**
     * Follows the same flow as checkout2, but calls PropService.prepay and reports a
     * PrepayResponse to onPrepayResult with the same payId.
     */
    @Override
    public void prepay2(Context context, HashMap<String, Object> params, final String payId) {
        PropService.getInstance().prepay(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handlePrepay((PrepayResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, true);
                        add(d);
                    }

                    public void handlePrepay(PrepayResponse prepayResponse) {
                        view.onPrepayResult(payId, prepayResponse);
                    }
                });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it is wrapped in Observable.create and the
     * stream is composed with io_main instead of being called directly. Errors thrown by run go
     * through RxSchedulers.HttpResponseFunc via onErrorResumeNext before they reach the observer.
     */
    @Override
    public void pay(final Activity activity, final String orderInfo) {
        Observable.create((ObservableOnSubscribe<Map<String, String>>) e -> run(activity, orderInfo, e))
                .map(PayResult::new)
                .onErrorResumeNext(new RxSchedulers.HttpResponseFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handlePayResult((PayResult) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                    }

                    public void handlePayResult(PayResult payResult) {
                        view.onPayResult(payResult);
                    }
                });
    }

    /**
     * Emits exactly one result map, then completes. The true argument is the SDK's flag for
     * showing its loading UI. Exceptions from PayTask propagate out of the create lambda and
     * become an error on the stream.
     */
    private static void run(Activity activity, String orderInfo, ObservableEmitter<Map<String, String>> emitter) throws Exception {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        emitter.onNext(result);
        emitter.onComplete();
    }
}
