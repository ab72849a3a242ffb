/*
 * A bottom popup that shows one gold-exchange item and asks the user to confirm it. onCreate fills
 * three labels from the item's price and gold count and puts a debounced click handler on the
 * confirm area. The item is fixed at construction, while the confirm listener is a field a caller
 * may set at any time before the click. On click the handler reads the listener at that moment,
 * passes it the same item and then dismisses the popup, whether or not a listener was set.
 */
package com.elrolor.app_store.activity.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.ExchangeGoldListItemBean;
import com.evroro.view.ViewExtKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 金币购买Pop
 */
@Metadata
public final class ExchangeGoldPop extends FoBottomPopupView {
    /**
     * Optional callback; when it is null, confirming only closes the popup.
     */
    private Function1<? super ExchangeGoldListItemBean, Unit> confirmChangeListener;
    private final ExchangeGoldListItemBean exchangeGoldListItemBean;

    public final ExchangeGoldListItemBean getExchangeGoldListItemBean() {
        return this.exchangeGoldListItemBean;
    }

    public final Function1<ExchangeGoldListItemBean, Unit> getConfirmChangeListener() {
        // The unchecked cast only narrows the static generic type; the stored object is returned
        // unchanged.
        return (Function1<ExchangeGoldListItemBean, Unit>) this.confirmChangeListener;
    }

    public final void setConfirmChangeListener(Function1<? super ExchangeGoldListItemBean, Unit> confirmChangeListener) {
        this.confirmChangeListener = confirmChangeListener;
    }

    public ExchangeGoldPop(Context context, ExchangeGoldListItemBean exchangeGoldListItemBean) {
        super(context);
        // These null checks run after the base constructor, so a null argument throws only after
        // super(context) has finished.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(exchangeGoldListItemBean, "exchangeGoldListItemBean");
        this.exchangeGoldListItemBean = exchangeGoldListItemBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_exhange_gold;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ShapeTextView shapeTextView = (ShapeTextView) findViewById(R.id.exchange_diamond_tv);
        StringBuilder stringBuilder = new StringBuilder();
        // The price is narrowed to int before display, and the bottom label repeats the same
        // narrowing, so both labels show the same figure.
        stringBuilder.append((int) this.exchangeGoldListItemBean.getPrice());
        stringBuilder.append("钻石");
        shapeTextView.setText(stringBuilder.toString());
        shapeTextView = (ShapeTextView) findViewById(R.id.exchange_gold_tv);
        stringBuilder = new StringBuilder();
        // The gold count is appended as returned, with no cast.
        stringBuilder.append(this.exchangeGoldListItemBean.getNumber());
        stringBuilder.append("金币");
        shapeTextView.setText(stringBuilder.toString());
        TextView textView = (TextView) findViewById(R.id.exchange_bottom_tv);
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("花费");
        stringBuilder2.append((int) this.exchangeGoldListItemBean.getPrice());
        textView.setText(stringBuilder2.toString());
        ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) findViewById(R.id.exchange_bottom_rl);
        // Throws if the layout has no confirm view, before any listener is attached.
        Intrinsics.checkExpressionValueIsNotNull(shapeRelativeLayout, "exchange_bottom_rl");
        // 确认兑换：回调监听后关闭弹窗
        @Metadata
        final class ConfirmChangeClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // Bridges the untyped Function1 entry point to the View overload below and always
                // returns Unit.
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The listener is read at click time, so one set after onCreate still takes
                // effect.
                Function1<ExchangeGoldListItemBean, Unit> confirmChangeListener = ExchangeGoldPop.this.getConfirmChangeListener();
                if (confirmChangeListener != null) {
                    confirmChangeListener.invoke(ExchangeGoldPop.this.getExchangeGoldListItemBean());
                }
                // Dismissal comes after the callback, so the callback runs while the popup is
                // still showing.
                ExchangeGoldPop.this.dismiss();
            }

            ConfirmChangeClick() {
                super(1);
            }
        }
        // Mask bit 1 makes the helper use its own default debounce interval in place of the 0L
        // passed here; the trailing null fills the marker slot of a Kotlin default-argument call.
        ViewExtKt.setDebouncedClickListener$default((View) shapeRelativeLayout, 0L, (Function1) new ConfirmChangeClick(), 1, null);
    }
}
