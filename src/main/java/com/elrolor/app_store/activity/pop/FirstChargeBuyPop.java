/*
 * A bottom popup for the first-charge purchase, built on RechargeBuyDiamondPop. After the base
 * onCreate has run, this class retitles the dialog, hides the title diamond icon and sets its own
 * debounced click handler on the confirm area. A click passes the inherited current pay type to an
 * optional listener and then dismisses. setBottomTv overrides the base label writer so that it
 * always shows a fixed amount of 1 for either pay type.
 */
package com.elrolor.app_store.activity.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.ExchangeGoldListItemBean;
import com.evroro.view.ViewExtKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 首冲购买支付
 */
@Metadata
public final class FirstChargeBuyPop extends RechargeBuyDiamondPop {
    private Function1<? super Integer, Unit> firstChargeListener;

    public FirstChargeBuyPop(Context context, ExchangeGoldListItemBean exchangeGoldListItemBean) {
        super(context, exchangeGoldListItemBean);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The item is checked only after super has already received it; it is passed on to the
        // base class unchanged.
        Intrinsics.checkParameterIsNotNull(exchangeGoldListItemBean, "data");
    }

    public final Function1<Integer, Unit> getFirstChargeListener() {
        return (Function1<Integer, Unit>) this.firstChargeListener;
    }

    public final void setFirstChargeListener(Function1<? super Integer, Unit> firstChargeListener) {
        this.firstChargeListener = firstChargeListener;
    }

    @Override
    protected void onCreate() {
        // Base setup runs first, so the title, icon visibility and click handler set below are
        // applied after it.
        super.onCreate();
        ((TextView) findViewById(R.id.exchange_title)).setText((CharSequence) "购买首充");
        ImageView imageView = (ImageView) findViewById(R.id.title_diamond_iv);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "title_diamond_iv");
        // Mask bit 1 means the helper's default for its boolean parameter is used, not the false
        // passed here.
        ViewExtKt.setVisible$default((View) imageView, false, 1, null);
        ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) findViewById(R.id.exchange_bottom_rl);
        Intrinsics.checkExpressionValueIsNotNull(shapeRelativeLayout, "exchange_bottom_rl");
        // 确认支付：回调当前支付方式后关闭弹窗
        @Metadata
        final class FirstChargeClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                Function1<Integer, Unit> firstChargeListener = FirstChargeBuyPop.this.getFirstChargeListener();
                if (firstChargeListener != null) {
                    // getCurrentPayType is inherited and read at click time, so the listener gets
                    // the pay type selected at that moment.
                    firstChargeListener.invoke(FirstChargeBuyPop.this.getCurrentPayType());
                }
                FirstChargeBuyPop.this.dismiss();
            }

            FirstChargeClick() {
                super(1);
            }
        }
        ViewExtKt.setDebouncedClickListener$default((View) shapeRelativeLayout, 0L, (Function1) new FirstChargeClick(), 1, null);
    }

    @Override
    public void setBottomTv(int i) {
        // Pay type 1 selects the first payment label, and every other value falls through to the
        // second one. Both labels show a fixed amount of 1, whatever item was passed in.
        if (i == 1) {
            ((TextView) findViewById(R.id.exchange_bottom_tv)).setText((CharSequence) "微信支付￥1");
        } else {
            ((TextView) findViewById(R.id.exchange_bottom_tv)).setText((CharSequence) "支付宝支付￥1");
        }
    }
}
