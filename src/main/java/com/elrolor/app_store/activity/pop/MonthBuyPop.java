/*
 * A bottom popup for buying or renewing a monthly card, built on RechargeBuyDiamondPop. It holds
 * an optional MonthlyBean alongside the item given to the base class. In onCreate it picks the buy
 * or renew title from the card's expiry time, hides the title diamond icon and sets a debounced
 * confirm handler. On confirm the handler reports the inherited current pay type and the card to
 * an optional listener, then dismisses. setBottomTv builds the pay label from the card's price
 * instead of the item's.
 */
package com.elrolor.app_store.activity.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.ExchangeGoldListItemBean;
import com.alrorix.model.mall.MonthlyBean;
import com.evroro.view.ViewExtKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 月卡  购买支付
 */
@Metadata
public final class MonthBuyPop extends RechargeBuyDiamondPop {
    /**
     * Optional two-argument callback that gets the pay type and the card; when it is null,
     * confirming only closes the popup.
     */
    private Function2<? super Integer, ? super MonthlyBean, Unit> monthListener;
    private final MonthlyBean monthlyBean;

    public final MonthlyBean getMonthlyBean() {
        return this.monthlyBean;
    }

    public final Function2<Integer, MonthlyBean, Unit> getMonthListener() {
        return (Function2<Integer, MonthlyBean, Unit>) this.monthListener;
    }

    public final void setMonthListener(Function2<? super Integer, ? super MonthlyBean, Unit> monthListener) {
        this.monthListener = monthListener;
    }

    public MonthBuyPop(Context context, MonthlyBean monthlyBean, ExchangeGoldListItemBean exchangeGoldListItemBean) {
        super(context, exchangeGoldListItemBean);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(exchangeGoldListItemBean, "data");
        // monthlyBean is not null-checked and may be null; onCreate and setBottomTv both handle
        // that case.
        this.monthlyBean = monthlyBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        MonthlyBean monthlyBean = this.monthlyBean;
        // A null bean gives a null expiry, which the test below treats the same as an empty string
        // and so shows the buy title.
        CharSequence expired_time = (CharSequence) (monthlyBean != null ? monthlyBean.getExpired_time() : null);
        // 没有到期时间为首次购买，否则为续费
        if (expired_time == null || expired_time.length() == 0) {
            ((TextView) findViewById(R.id.exchange_title)).setText((CharSequence) "购买月卡");
        } else {
            ((TextView) findViewById(R.id.exchange_title)).setText((CharSequence) "续费月卡");
        }
        ImageView imageView = (ImageView) findViewById(R.id.title_diamond_iv);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "title_diamond_iv");
        // Mask bit 1 means the helper's default for its boolean parameter is used, not the false
        // passed here.
        ViewExtKt.setVisible$default((View) imageView, false, 1, null);
        ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) findViewById(R.id.exchange_bottom_rl);
        Intrinsics.checkExpressionValueIsNotNull(shapeRelativeLayout, "exchange_bottom_rl");
        // 确认支付：回调支付方式与月卡信息后关闭弹窗
        @Metadata
        final class MonthClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The listener is read at click time, so one set after onCreate still takes
                // effect.
                Function2<Integer, MonthlyBean, Unit> monthListener = MonthBuyPop.this.getMonthListener();
                if (monthListener != null) {
                    // The card passed here is null if the popup was built without one.
                    monthListener.invoke(MonthBuyPop.this.getCurrentPayType(), MonthBuyPop.this.getMonthlyBean());
                }
                MonthBuyPop.this.dismiss();
            }

            MonthClick() {
                super(1);
            }
        }
        ViewExtKt.setDebouncedClickListener$default((View) shapeRelativeLayout, 0L, (Function1) new MonthClick(), 1, null);
    }

    @Override
    public void setBottomTv(int i) {
        // Pay type 1 picks the first payment label, and any other value picks the second; the
        // price part is built the same way in both branches.
        if (i == 1) {
            TextView textView = (TextView) findViewById(R.id.exchange_bottom_tv);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("微信支付￥");
            MonthlyBean monthlyBean = this.monthlyBean;
            // With a null bean the Integer is null, and StringBuilder.append(Object) writes the
            // text "null" after the currency sign. Otherwise the price is narrowed to int, so a
            // price of 30 shows as ¥30.
            stringBuilder.append(monthlyBean != null ? Integer.valueOf((int) monthlyBean.getPrice()) : null);
            textView.setText((CharSequence) stringBuilder.toString());
            return;
        }
        TextView textView = (TextView) findViewById(R.id.exchange_bottom_tv);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("支付宝支付￥");
        MonthlyBean monthlyBean = this.monthlyBean;
        stringBuilder.append(monthlyBean != null ? Integer.valueOf((int) monthlyBean.getPrice()) : null);
        textView.setText((CharSequence) stringBuilder.toString());
    }
}
