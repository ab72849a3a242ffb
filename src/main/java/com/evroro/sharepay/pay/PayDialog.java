/*
 * Asks the user to pay for an order with either Alipay or WeChat Pay and passes the choice to
 * PayUtils. The constructors store the order id, order type, price, goods name and an optional
 * image URL. init shows the image from the URL if there is one, otherwise the diamond icon for
 * type 2, and then writes the description and the price. A click on either payment view starts
 * that payment with the current result listener and then dismisses the dialog. Every click is then
 * passed to Sensors Data tracking.
 */
package com.evroro.sharepay.pay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import com.demo.base.ui.base.BaseDialog;
import com.demo.base.utils.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.sharepay.R;

public class PayDialog extends BaseDialog {

    /**
     * Order type codes passed through to PayUtils. Here only type 2 chooses a local icon.
     */
    public static final int ORDER_TYPE_1 = 1;
    public static final int ORDER_TYPE_2 = 2;//钻石
    public static final int ORDER_TYPE_4 = 4;

    TextView tvAli;
    TextView tvWx;
    TextView tvType;
    ImageView ivPayIcon;
    TextView tvDescribe;
    TextView tvMoney;
    LinearLayout llBuy;
    LinearLayout payView;
    private String mDiamondId;
    private int mOrderType;
    private String mPrice;
    private String mGoodsName;
    private String mMonthUrl;

    /**
     * A default listener is set, so the payment calls get a listener even if setPayStatusListener
     * is never called.
     */
    PayUtils.PayResultListener payStatusListener = new PayUtils.PayResultListener();

    public PayDialog(Context context, String mDiamondId, int mOrderType, String mPrice, String mGoodsName) {
        super(context);
        this.mDiamondId = mDiamondId;
        this.mOrderType = mOrderType;
        this.mPrice = mPrice;
        this.mGoodsName = mGoodsName;
    }

    public PayDialog(Context context, String mDiamondId, int mOrderType, String mPrice, String mGoodsName, String mMonthUrl) {
        super(context);
        this.mDiamondId = mDiamondId;
        this.mOrderType = mOrderType;
        this.mPrice = mPrice;
        this.mGoodsName = mGoodsName;
        this.mMonthUrl = mMonthUrl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A non-empty URL wins over the diamond icon. Other types with no URL keep the icon set in
        // the layout.
        if (!TextUtils.isEmpty(mMonthUrl)) ImageLoader.getInstance().loadImage(mMonthUrl, ivPayIcon);
        else if (mOrderType == ORDER_TYPE_2)
            ivPayIcon.setImageResource(R.mipmap.shop_diamond_icon_54);
        // For example, goods name "100钻石" becomes "100钻石需支付".
        tvDescribe.setText(String.format("%s需支付", mGoodsName));
        tvMoney.setText(String.format("%s", mPrice));
    }

    /**
     * Only changes payments started after this call, because onClick reads the field when the
     * click happens.
     */
    public void setPayStatusListener(PayUtils.PayResultListener payStatusListener) {
        this.payStatusListener = payStatusListener;
    }

    @Override
    protected float getWidthRate() {
        return 0.84f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * mContext must be a FragmentActivity, or the cast throws ClassCastException. Tracking runs
     * for every click, including ids that match neither branch.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ali) {
            PayUtils.INSTANCE.payForALi((FragmentActivity) mContext, mOrderType, mDiamondId, payStatusListener);
            dismiss();
        } else if (view.getId() == R.id.tv_wx) {
            PayUtils.INSTANCE.payForWX((FragmentActivity) mContext, mOrderType, mDiamondId, payStatusListener);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
