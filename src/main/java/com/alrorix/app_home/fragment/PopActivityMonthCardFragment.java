/*
 * Month-card pop-up. It loads the wallet and the payment list through its presenter and shows the
 * monthly card's price label, expiry, open or not-open layouts and the diamond balance. The
 * monthly field holds the last MonthlyBean from showExchangeGoldList. The price button reads that
 * field to build the purchase pop and as a fallback for payment. After a successful payment
 * refreshData runs again, so the data is reloaded. The diamond area opens recharge, and a protocol
 * line links to two web pages.
 */
package com.alrorix.app_home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.base.ui.view.shape.ShapeLinearLayout;
import com.demo.base.utils.TextViewUtils;
import com.demo.base.utils.res.DrawableUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.obneno.app.swtbase.factory.Presenter;
import com.elrolor.app_store.activity.pop.MonthBuyPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_home.R;
import com.alrorix.app_home.fragment.popactivitymonthcardmvp.PopActivityMonthCardContract;
import com.alrorix.app_home.fragment.popactivitymonthcardmvp.PopActivityMonthCardPresenter;
import com.alrorix.model.mall.ExchangeGoldListBean;
import com.alrorix.model.mall.ExchangeGoldListItemBean;
import com.alrorix.model.mall.MonthlyBean;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.sharepay.pay.PayUtils;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

// 月卡弹窗
@Presenter(PopActivityMonthCardPresenter.class)
public final class PopActivityMonthCardFragment extends BaseMVPFragment<PopActivityMonthCardContract.PopActivityMonthCardActions> implements PopActivityMonthCardContract.View {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Latest monthly card from showExchangeGoldList. It is null before the first result or when a
     * result carries none; a purchase pop built then gets id 0 and count 0.
     */
    private MonthlyBean monthly;

    public PopActivityMonthCardFragment() {
    }

    public int setLayout() {
        return R.layout.fragment_pop_activity_month_card;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void initAllWidget() {
        View diamondClickView = this.getView().findViewById(R.id.diamond_click_view);
        // Uses the shared DiamondClickAction instance, so a tap opens recharge whatever view was
        // clicked.
        ViewExtKt.setDebouncedClickListener$default(diamondClickView, 0L, (Function1) DiamondClickAction.instance, 1, (Object) null);
        // The protocol line is a plain prefix, a clickable user-agreement span, "&" and a
        // clickable privacy span. Together they are set on month_scheme_tv below.
        SpannableStringBuilder protocolSsb = new SpannableStringBuilder();
        protocolSsb.append((CharSequence) "开通前请阅读");
        FragmentActivity activity = this.requireActivity();
        // The span color comes from cFF8D6DFE. updateDrawState removes the underline. A tap opens
        // the web activity route with the agreement page's url as the "url" extra, then reports
        // the click to the analytics helper.
        protocolSsb.append((CharSequence) TextViewUtils.createSpannable("《用户协议》", (activity != null ? Integer.valueOf(DrawableUtil.getColor((Context) activity, R.color.cFF8D6DFE)) : null).intValue(), (ClickableSpan) (new ClickableSpan() {
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            public void onClick(View widget) {
                ARouter.getInstance().build("/app/AndroidWebActivity")
                        .withString("url", "https://m.app.example/mobile/announcement/1003")
                        .navigation((Context) PopActivityMonthCardFragment.this.requireActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        })));
        protocolSsb.append((CharSequence) "&");
        activity = this.requireActivity();
        // Built the same way as the agreement span; only the label and the url differ.
        protocolSsb.append((CharSequence) TextViewUtils.createSpannable("《隐私政策》", (activity != null ? Integer.valueOf(DrawableUtil.getColor((Context) activity, R.color.cFF8D6DFE)) : null).intValue(), (ClickableSpan) (new ClickableSpan() {
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            public void onClick(View widget) {
                ARouter.getInstance().build("/app/AndroidWebActivity")
                        .withString("url", "https://m.app.example/mobile/announcement/1002")
                        .navigation((Context) PopActivityMonthCardFragment.this.requireActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        })));
        TextView schemeView = (TextView) this.getView().findViewById(R.id.month_scheme_tv);
        // LinkMovementMethod lets the ClickableSpans receive taps; without it the text does not
        // react. Highlight color 0 is transparent, so a tapped span shows no highlight box.
        MovementMethod movementMethod = LinkMovementMethod.getInstance();
        schemeView.setMovementMethod(movementMethod);
        schemeView = (TextView) this.getView().findViewById(R.id.month_scheme_tv);
        schemeView.setHighlightColor(0);
        schemeView = (TextView) this.getView().findViewById(R.id.month_scheme_tv);
        schemeView.setText((CharSequence) protocolSsb);
        ShapeLinearLayout monthPriceSl = (ShapeLinearLayout) this.getView().findViewById(R.id.month_price_sl);
        // The price button opens a MonthBuyPop for the current monthly card and sets up its
        // payment callback.
        ViewExtKt.setDebouncedClickListener$default((View) monthPriceSl, 0L, (Function1) (new Function1() {
            public Object invoke(Object view) {
                this.invoke((View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                FragmentActivity activity = requireActivity();
                Context context = (Context) activity;
                MonthlyBean currentMonthly = monthly;
                // The id, the Integer count and the double count each fall back to 0 when monthly
                // is null, so the pop always receives a filled item bean.
                MonthlyBean bean = monthly;
                int monthlyId;
                if (bean != null) {
                    monthlyId = bean.getId();
                } else {
                    monthlyId = 0;
                }

                bean = monthly;
                Integer cnt;
                if (bean != null) {
                    cnt = bean.getCnt();
                } else {
                    cnt = 0;
                }

                bean = monthly;
                double cntAsDouble;
                if (bean != null) {
                    cntAsDouble = bean.getCnt();
                } else {
                    cntAsDouble = 0.0;
                }

                // The text fields are empty except the card label. The id and both forms of the
                // count come from the values read above.
                ExchangeGoldListItemBean itemBean = new ExchangeGoldListItemBean("", monthlyId, "", "月卡", "", "", 1, 0, cnt, cntAsDouble);
                MonthBuyPop pop = new MonthBuyPop(context, currentMonthly, itemBean);
                final PopActivityMonthCardFragment fragment = PopActivityMonthCardFragment.this;
                // The pop reports the chosen pay type as a Number and the bean as a MonthlyBean;
                // both are unpacked here before paying.
                pop.setMonthListener((Function2) (new Function2() {
                    public Object invoke(Object payType, Object bean) {
                        this.pay(((Number) payType).intValue(), (MonthlyBean) bean);
                        return Unit.INSTANCE;
                    }

                    public void pay(int payType, MonthlyBean monthly) {
                        // The id is read from the bean the pop passes, else from the fragment's
                        // current monthly; with neither, no payment is started.
                        MonthlyBean payMonthly = monthly != null ? monthly : fragment.getMonthly();
                        if (payMonthly == null) {
                            return;
                        }
                        // The monthly id is sent as a string. On success, refreshData asks the
                        // presenter to reload the wallet and the payment list.
                        PayUtils.INSTANCE.payForType(fragment.requireActivity(), payType, String.valueOf(payMonthly.getId()), (PayUtils.PayResultListener) (new PayUtils.PayResultListener() {
                            public void onSuccess() {
                                super.onSuccess();
                                fragment.refreshData();
                            }
                        }));
                    }
                }));
                Context popContext = (Context) fragment.requireActivity();
                (new XPopup.Builder(popContext)).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom((BasePopupView) pop).show();
            }
        }), 1, (Object) null);
    }

    public final MonthlyBean getMonthly() {
        return this.monthly;
    }

    @Override
    public void showExchangeGoldList(ExchangeGoldListBean responseDto) {
        // The field is overwritten even with null, so the purchase flow always uses the latest
        // result.
        MonthlyBean monthly = responseDto.getMonthly();
        this.monthly = responseDto.getMonthly();
        String expiredTime;
        if (monthly != null) {
            expiredTime = monthly.getExpired_time();
        } else {
            expiredTime = null;
        }

        boolean notOpened;
        // A null or empty expiry means the card is not active. The price label then ends with the
        // opening word; otherwise it ends with the renewal word, after the fixed price prefix.
        if (expiredTime == null || expiredTime.length() == 0) {
            notOpened = true;
        } else {
            notOpened = false;
        }

        String action;
        if (notOpened) {
            action = "开通";
        } else {
            action = "续费";
        }

        TextView textView = (TextView) this.getView().findViewById(R.id.month_price_tv);
        textView.setText((CharSequence) ("\u00a530/月  立即" + action));
        if (monthly != null) {
            expiredTime = monthly.getExpired_time();
        } else {
            expiredTime = null;
        }

        boolean empty;
        if (expiredTime == null || expiredTime.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        // The expiry label is written only when an expiry exists; with none, month_date_tv keeps
        // its earlier text.
        if (!empty) {
            textView = (TextView) this.getView().findViewById(R.id.month_date_tv);
            StringBuilder dateBuilder = (new StringBuilder()).append("    有效期至\n");
            String expiredText;
            if (monthly != null) {
                expiredText = monthly.getExpired_time();
            } else {
                expiredText = null;
            }

            dateBuilder = dateBuilder.append(expiredText);
            textView.setText(dateBuilder.toString());
        }

        // not_open_rl and month_open_rl use the same empty-expiry test, so exactly one of them is
        // visible. For example, a null monthly shows not_open_rl and hides month_open_rl.
        RelativeLayout notOpenLayout = (RelativeLayout) this.getView().findViewById(R.id.not_open_rl);
        View layoutView = (View) notOpenLayout;
        if (monthly != null) {
            expiredTime = monthly.getExpired_time();
        } else {
            expiredTime = null;
        }

        if (expiredTime == null || expiredTime.length() == 0) {
            notOpened = true;
        } else {
            notOpened = false;
        }

        ViewExtKt.setVisible(layoutView, notOpened);
        RelativeLayout openLayout = (RelativeLayout) this.getView().findViewById(R.id.month_open_rl);
        layoutView = (View) openLayout;
        if (monthly != null) {
            expiredTime = monthly.getExpired_time();
        } else {
            expiredTime = null;
        }

        if (expiredTime == null || expiredTime.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        ViewExtKt.setVisible(layoutView, !empty);
    }

    @Override
    public void showBalance(UserBalanceRes res) {
        TextView diamondView = (TextView) this.getView().findViewById(R.id.tv_pop_month_diamond);
        // The lookup is null-checked, so if tv_pop_month_diamond is not found the balance is
        // skipped. The diamond count is formatted by TextViewUtils.formatCount.
        if (diamondView != null) {
            diamondView.setText((CharSequence) TextViewUtils.formatCount(res.getDiamond()));
        }
    }

    /**
     * Asks the presenter for both data sets. It runs when the base class signals readiness and
     * again after each successful payment.
     */
    public final void refreshData() {
        this.getPresenter().loadWallet();
        this.getPresenter().loadPaymentList();
    }

    public void everyThingIsOk() {
        // The base class's readiness hook is where the first load starts.
        super.everyThingIsOk();
        this.refreshData();
    }

    public static final class Companion {
        public final PopActivityMonthCardFragment newInstance() {
            Bundle bundle = new Bundle();
            PopActivityMonthCardFragment fragment = new PopActivityMonthCardFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
