/*
 * Payment popup for a priced product, built on RechargeBuyDiamondPop. It shows a custom title,
 * hides the title diamond icon and makes the bottom row a pay button. A tap calls
 * PayUtils.payForType with the parent's current pay type and the product id. On success the
 * optional listener receives that pay type and the popup closes, so the listener should be set
 * before the user pays.
 */
package com.elrolor.app_store.activity.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.ExchangeGoldListItemBean;
import com.evroro.view.ViewExtKt;
import com.evroro.sharepay.pay.PayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommonPricePayPop extends RechargeBuyDiamondPop {
    private final ExchangeGoldListItemBean data;

    private final String title;

    /**
     * Called with getCurrentPayType() after a successful payment. It may be null, in which case a
     * successful payment only dismisses the popup.
     */
    private Function1<? super Integer, Unit> paySuccessListener;


    public CommonPricePayPop(Context context, String title, ExchangeGoldListItemBean data) {
        // The same data goes to the parent constructor and is also kept here for the product id
        // used at payment time.
        super(context , data);
        this.title = title;
        this.data = data;
    }

    public final ExchangeGoldListItemBean getData() {
        return this.data;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Function1<Integer, Unit> getPaySuccessListener() {
        return (Function1<Integer, Unit>) this.paySuccessListener;
    }

    public final void setPaySuccessListener(Function1<? super Integer, Unit> paySuccessListener) {
        this.paySuccessListener = paySuccessListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.exchange_title)).setText(this.title);
        ImageView imageView = (ImageView) findViewById(R.id.title_diamond_iv);
        // mask 1: the flag keeps its default value
        ViewExtKt.gone((View) imageView, false, 1, null);
        ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) findViewById(R.id.exchange_bottom_rl);
        // mask 1: the debounce interval keeps its default value
        ViewExtKt.setDebouncedClickListener((View) shapeRelativeLayout, 0, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }


            public final void onClick(View view) {
                PayUtils utils = PayUtils.INSTANCE;
                // The popup's context must be a FragmentActivity; any other context makes this
                // cast throw.
                FragmentActivity fragmentActivity = (FragmentActivity) getContext();
                CommonPricePayPop commonPricePayPop = CommonPricePayPop.this;
                // The product id is sent as a string, and it is "0" when data is null.
                utils.payForType(fragmentActivity, commonPricePayPop.getCurrentPayType(), String.valueOf(data == null ? 0 : data.getId()), new PayUtils.PayResultListener() {

                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        Function1<Integer, Unit> paySuccessListener = CommonPricePayPop.this.getPaySuccessListener();
                        if (paySuccessListener != null) {
                            // The pay type is read again when the result arrives, so the listener
                            // gets the type selected at that moment.
                            paySuccessListener.invoke(CommonPricePayPop.this.getCurrentPayType());
                        }
                        CommonPricePayPop.this.dismiss();
                    }


                    @Override
                    public void onFailure(String apiException) {
                        // A failure only runs the default handling; nothing is dismissed, so the
                        // popup stays open.
                        super.onFailure(apiException);
                    }
                });
            }
        }, 1, null);
    }
}
