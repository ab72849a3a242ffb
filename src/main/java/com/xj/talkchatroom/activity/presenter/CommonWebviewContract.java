/*
 * Declares the callbacks a payment screen implements and the actions its presenter offers.
 * PaymentActions starts an Alipay payment, a prepay or a checkout, and View receives the matching
 * result.
 */
package com.xj.talkchatroom.activity.presenter;

import android.app.Activity;
import android.content.Context;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.CheckoutResponse;
import com.xj.talkchatroom.retrofit.model.PayResult;
import com.xj.talkchatroom.retrofit.model.PrepayResponse;

import java.util.HashMap;

public interface CommonWebviewContract {

    /**
     * Every callback has an empty default, so a view overrides only the results it handles. The
     * type string comes back unchanged from prepay2 or checkout2, so the view can match a result
     * to its request.
     */
    interface View extends IBaseView<PaymentActions> {

        default void onPayResult(PayResult result) {

        }

        default void onCheckoutResult(String type, CheckoutResponse checkoutResponse) {

        }

        default void onPrepayResult(String type, PrepayResponse prepayResponse) {

        }
    }

    interface PaymentActions {

        void pay(Activity activity, String orderInfo);

        void prepay2(Context context, HashMap<String, Object> params, String type);

        void checkout2(HashMap<String, Object> params, String type);

    }
}
