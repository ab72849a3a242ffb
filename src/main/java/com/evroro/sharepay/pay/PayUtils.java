/*
 * Runs an Alipay or WeChat payment for an order and reports the outcome to one caller-supplied
 * listener. pay stores the listener and activity and asks MallUrlService.payBuy for payment data;
 * doPayTask then starts the chosen SDK on an IO thread. Alipay's result code chooses between
 * checkPayStatus, which reports success after a delay, and driverRelease(false). driverRelease
 * notifies the listener once, clears it, cancels the retry runnable and drops the activity. All
 * state lives in the enum's single instance, so a new pay call replaces the previous listener.
 */
package com.evroro.sharepay.pay;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.demo.base.utils.LogUtils;
import com.demo.base.utils.JsonUtils;
import com.obneno.app.lib_base.event.RefreshWalletEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.basedata.http.model.res.AliPayResDto;
import com.evroro.basedata.http.model.res.PayResDto;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

/**
 * An enum with one constant gives exactly one instance, and every field below is shared by all
 * callers.
 */
public enum PayUtils {

    INSTANCE;

    /**
     * Retry budget for sendRunnable; every pay call resets it to 5.
     */
    private int num = 5;
    private PayResultListener onPayStatusListener;

    /**
     * new Handler() binds to the Looper of the thread that first initializes INSTANCE, so that
     * thread must have a Looper, as the main thread does.
     */
    private Handler checkOrderHandler = new Handler();
    private FragmentActivity activity;
    private int orderType;

    /**
     * Static so Kotlin callers can write PayUtils.payForType(..); type is the pay channel (2 Alipay,
     * any other WeChat).
     */
    public static void payForType(FragmentActivity context, int type, String orderId, PayUtils.PayResultListener listener) {
        INSTANCE.pay(context, type, orderId, listener);
    }

    /**
     * PayDialog's Alipay and WeChat buttons: the dialog's order type is kept, the goods id is
     * bought through pay with channel 2 (Alipay) or 1 (WeChat).
     */
    public void payForALi(FragmentActivity context, int orderType, String orderId, PayUtils.PayResultListener listener) {
        this.orderType = orderType;
        pay(context, 2, orderId, listener);
    }

    public void payForWX(FragmentActivity context, int orderType, String orderId, PayUtils.PayResultListener listener) {
        this.orderType = orderType;
        pay(context, 1, orderId, listener);
    }

    /**
     * The listener and activity are stored before the request so driverRelease can reach them
     * later. type is sent to payBuy as the channel and reused by doPayTask to choose the SDK.
     * orderId must parse as an int, or Integer.parseInt throws before any request.
     */
    public void pay(FragmentActivity activity, int type, String orderId, PayResultListener onPayStatusListener) {
        this.onPayStatusListener = onPayStatusListener;
        num = 5;
        PayUtils.this.activity = activity;

        RxUtils.callHttpMain(ServiceCreator.create(MallUrlService.class).payBuy(Integer.parseInt(orderId), type)).subscribe(new BaseResponseSubscriber<PayResDto>() {
            @Override
            public void onSuccess(PayResDto payResDto) {
                doPayTask(activity, type, payResDto);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed order request only shows the message; the listener is not called here.
                ToastUtils.showShort(msg);
            }
        });

    }

    String test = "app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22subject%22%3A%22%E5%85%85%E5%80%BC-0.01%22%2C%22out_trade_no%22%3A%22SLD202306021450103328516200%22%2C%22total_amount%22%3A%220.01%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22disable_pay_channels%22%3A%22creditCardExpress%2CcreditCardCartoon%2CcreditCard%22%2C%22goods_type%22%3A%220%22%2C%22timeout_express%22%3A%2210m%22%7D&charset=utf-8&format=JSON&method=alipay.trade.app.pay&notify_url=https%3A%2F%2Fapi-test.shop.example%2Fmall%2Falipay%2Fcallback&sign=FDze%2FVjpJAbnfh7kZeaQbJUaamqq08VBjz43XxED4njdlKeQTPMqY5gWk%2BPIB8iL04%2BlhO48FxLwz2KFFof7I03pG%2FJrzTmAmgVJdLEJUmi3izOjXXagrm7ZPYsR4V07LHDrlLfqXZmDGF9NQkJGIdCjXO5GO%2FSwk24AfcgzKWktRmobUE73k%2FffcfwVQ6zv8ftBP18KAnv23WzyueIwoH8D%2B8E9iaNV3I4YnNrJDOEOWqociPwt5cV3yL9scz3LeTkaG1mmQYv5YfOMCX17WQZGiEi6SnO5Jqn230e%2Be%2FJpaFHQPn5aOXe%2BVC695RVr%2BmUjKjeUgTw4yY%2FQZeLkeg%3D%3D&sign_type=RSA2&timestamp=2023-06-02+14%3A50%3A10&version=1.0";
    String test1 = "app_id=YOUR_ALIPAY_APP_ID&biz_content=dAABnqg4sSfT19p%2FXNhjBDWkEztLeCpCNiOZPewQuxt80dPoIY%2BUV4aVMNVcSOEm%2FPl7yqRUM6yHLqammkvYXbvxngKPgzmP2PXH28p2Rz%2FzoKhVOQAgEi83T9JYmYC%2Fct9ZJePbeb8jx5WIITAIR8tdNB3gHl39RI8z0LO%2Ba2Kx1N1J5Xgmk%2BJsvZ6XdKlBPglFTrFNUhMkAqgnVL8DAl0TxuxJ743R94y0DkguYsMLzXEAC%2FztnbonrdgxoiFZi9R86UBT%2BpNh1aZVoXOWktD7lymmMz2gygbjKZZXk7dZvlFJLL%2BrMc4TsTiosGiBELBPgCX5ABc1bj4hACFMAg%3D%3D&charset=utf-8&encrypt_type=AES&format=JSON&method=alipay.trade.app.pay&notify_url=https%3A%2F%2Fapi-test.shop.example%2Fmall%2Falipay%2Fcallback&sign=bvpvKBUKpXMVDMDYCwMyAxFxuRlLJ7QzRWJTpz%2BaDosBM%2FeZ1iG7qkd7pnkHlmGQsw2eNPvqzRq9%2BPtqyA7rKeNPr4xGFUm66cyWpzMDv%2FJ87X2kR2abRpvrZ1DbhC%2FdCTgQevXd2lEyvCqMpkK8wTuHo95%2F4MRJAJX6Zm%2Fqza1%2B5PjM2oCq7jYvD4CORcp9sJYXwdE8SHryDCcxmJxcKQKSEjq24GeIZSitvgbQB2suaPwCKukSYlXZDOEvH3nw89l02%2BmtxWOHB6w4DdeyuInQZl8TtB1nQlnqc%2BurG4qJO2eHV33YRDkzIg4XsW%2FiLeXcLrNxgH2cj%2B7IHPcdXw%3D%3D&sign_type=RSA2&timestamp=2023-06-02+14%3A52%3A01&version=1.0";

    PayUtils() {

    }


    /**
     * Turns backslash-u escapes with four hex digits into characters and copies everything else
     * unchanged. For the eight characters a, backslash, u, 0, 0, 4, 1, b, the backslash at index 1
     * is followed by u and the digits 0041, so A is appended and i skips past them, giving aAb. A
     * null input returns null.
     */
    public static String decode(String unicodeStr) {
        if (unicodeStr == null) {
            return null;
        }
        StringBuffer retBuf = new StringBuffer();
        int maxLoop = unicodeStr.length();
        for (int i = 0; i < maxLoop; i++) {
            if (unicodeStr.charAt(i) == '\\') {
                // i < maxLoop - 5 ensures that the four digits at i+2 to i+5 exist, so a shorter
                // escape at the end of the string is copied as it is. If the digits are not hex,
                // only the backslash is appended and the loop carries on with the following
                // characters.
                if ((i < maxLoop - 5) && ((unicodeStr.charAt(i + 1) == 'u') || (unicodeStr.charAt(i + 1) == 'U')))
                    try {
                        retBuf.append((char) Integer.parseInt(unicodeStr.substring(i + 2, i + 6), 16));
                        i += 5;
                    } catch (NumberFormatException localNumberFormatException) {
                        retBuf.append(unicodeStr.charAt(i));
                    }
                else {
                    retBuf.append(unicodeStr.charAt(i));
                }
            } else {
                retBuf.append(unicodeStr.charAt(i));
            }
        }
        return retBuf.toString();
    }

    /**
     * Returns "" for null or empty input and on any encoding error, and never returns null.
     * URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c".
     */
    public static String urlEncoded(String str) {
        if (str == null || str.equals("")) {
            return "";
        } else {
            try {
                // The bytes come from the platform default charset and are read back as UTF-8, so
                // the text stays unchanged only when the default charset is UTF-8.
                String data = URLEncoder.encode(new String(str.getBytes(), "UTF-8"), "UTF-8");
                return data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Reverses urlEncoded, so "a+b%26c" gives "a b&c". A malformed escape such as "%zz" makes
     * URLDecoder throw, and the result is "".
     */
    public static String urlDecoded(String str) {
        if (str == null || str.equals("")) {
            return "";
        } else {
            try {
                String data = URLDecoder.decode(new String(str.getBytes(), "UTF-8"), "UTF-8");
                return data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Runs the payment SDK inside Observable.create on Schedulers.io(), because PayTask.payV2
     * waits for the Alipay result. The emitted value itself is not used.
     */
    private void doPayTask(FragmentActivity activity, int type, PayResDto resDto) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {

                // Saved before either branch so that driverRelease and sendRunnable report this
                // order number.
                mOrderNo = resDto.order_no;

                // Type 2 is Alipay and any other value goes to WeChat, the same rule payForType
                // documents.
                if (type == 2) {
                    // 创建 PayTask 实例
                    PayTask alipay = new PayTask(activity);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(resDto.payment, true);

                    try {
                        String json = JsonUtils.toJson(result);
                        AliPayResDto pureStingBean = JsonUtils.fromJson(AliPayResDto.class, json);
                        // resultStatus is parsed as an int. 6001 ends as cancelled, and 9000 moves
                        // on to checkPayStatus with the out_trade_no from the result. Any other
                        // code, a missing field or a parse error ends in driverRelease(false).
                        int paySuccess = Integer.parseInt(pureStingBean.resultStatus);
                        if (paySuccess == 6001) {
                            ToastUtils.showShort("支付已取消");
                            driverRelease(false);
                        } else if (paySuccess == 9000) {
                            String tradeNo = pureStingBean.getResult().alipay_trade_app_pay_response.out_trade_no;
                            PayUtils.INSTANCE.checkPayStatus(tradeNo);
                        } else {
                            ToastUtils.showShort("支付失败");
                            driverRelease(false);
                        }
                    } catch (Exception e1) {
                        ToastUtils.showShort("支付失败");
                        driverRelease(false);
                    }

                } else {
                    // For WeChat, the app id is registered, the server's payment JSON is mapped
                    // onto a PayReq and the request is handed over with sendReq. This branch never
                    // calls driverRelease itself.
                    String Wechatid = "YOUR_WECHAT_APP_ID";
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, Wechatid);
                    iwxapi.registerApp(Wechatid);
                    PayReq req = new PayReq();
                    PayResDto.WXResDto wxResDto = JsonUtils.fromJson(PayResDto.WXResDto.class, resDto.payment);
                    req.packageValue = wxResDto.packages;
                    req.appId = Wechatid;
                    req.sign = wxResDto.sign;
                    req.partnerId = wxResDto.partnerId;
                    req.prepayId = wxResDto.prepayId;
                    req.nonceStr = wxResDto.nonceStr;
                    req.timeStamp = wxResDto.timeStamp;

                    // The checkArgs result is only logged; the request is sent whether or not the
                    // check passes.
                    LogUtils.error("返回值", req.checkArgs() + "");
                    iwxapi.sendReq(req);
                }

                e.onNext(true);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    // Errors thrown outside the Alipay try block arrive here, and the listener is
                    // not notified of them.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }


    /**
     * A class with empty method bodies rather than an interface, so callers override only the
     * callbacks they need.
     */
    public static class PayResultListener {
        public void onSuccess() {
        }

        public void onFailure(String orderNo) {
        }
    }

    /**
     * Set by doPayTask and kept until the next payment, so onFailure reports the latest order
     * number.
     */
    private String mOrderNo;
    /**
     * Each run uses up one unit of num. With num reset to 5, the first four runs call
     * checkPayStatus again (num becomes 4, 3, 2, 1), and the fifth run releases with failure.
     */
    private Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            if (--num > 0) {
                checkPayStatus(mOrderNo);
            } else {
                driverRelease(false);
            }
        }
    };

    /**
     * The delayed runnable posts RefreshWalletEvent and then ends through driverRelease(true), so
     * the listener's onSuccess runs after the wallet event is posted.
     */
    public void checkPayStatus(String orderId) {
        // 延迟一秒后按充值成功处理并刷新钱包
        RxUtils.runDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("充值成功");
                EventBusUtils.post(new RefreshWalletEvent());
                driverRelease(true);
            }
        }, 1000);
    }

    /**
     * Ends a payment: a true flag calls onSuccess, and a false flag calls onFailure with mOrderNo.
     */
    public void driverRelease(boolean flag) {
        if (onPayStatusListener != null) {
            if (flag) {
                onPayStatusListener.onSuccess();
            } else {
                onPayStatusListener.onFailure(mOrderNo);
            }
            // Clearing the listener makes any later release silent, so each listener hears at most
            // one outcome.
            onPayStatusListener = null;
        }
        // Removing sendRunnable stops any pending retry after release, and the activity reference
        // is dropped as well.
        if (checkOrderHandler != null) {
            checkOrderHandler.removeCallbacks(sendRunnable);
        }
        activity = null;
    }




}
