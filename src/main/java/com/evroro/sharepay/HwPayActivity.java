/*
 * Runs a purchase of one product through Huawei in-app payments and reports the outcome to the
 * caller through the activity result. Setup reads the product extras and normalises the price. It
 * then checks payment support, then looks for unfinished purchases: each pending one is sent to
 * the presenter and consumed before a new order is prepaid, while an empty list goes straight to
 * prepay. The prepay response stores its order number in MMKV under orderSet, and the payment
 * result later reads it back to report the purchase token. Callbacks in these steps return early
 * once the activity is finishing or destroyed.
 */
package com.evroro.sharepay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.pay.PayResult;
import com.obneno.app.lib_base.bean.HwPayBean;
import com.obneno.app.lib_base.utils.LogUtil;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.obneno.app.lib_base.utils.union.UnionUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.alrorix.model.share.OrderCheckoutResponse;
import com.evroro.basedata.http.model.res.PayResDto;
import com.evroro.sharepay.hwpaymvp.HwPayContract;
import com.evroro.sharepay.hwpaymvp.HwPayPresenter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The annotation names HwPayPresenter as the presenter class for this view; its callbacks arrive
 * through the HwPayContract.View methods below.
 */
@Presenter(value = HwPayPresenter.class)
public class HwPayActivity extends BaseMVPActivity<HwPayContract.Presenter> implements HwPayContract.View {

    /**
     * productId, productName and price come from the launch intent; price is then replaced by its
     * two-decimal form before it is passed to prepareHwPurchase.
     */
    private String productId = "";
    private String productName = "";
    private String price = "";
    /**
     * Set to true only when pending purchases are found, so the final consume callback starts a
     * new prepay instead of reporting success.
     */
    private boolean shouldPurchase;

    /**
     * Returns the intent rather than starting it; the three extra keys must match the ones read in
     * initAllWidget.
     */
    public static Intent start(Context context, String productId, String productName, String price) {
        Intent intent = new Intent(context, HwPayActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productName", productName);
        intent.putExtra("price", price);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_hw_pay;
    }

    @Override
    public void initAllWidget() {
        productId = getIntent().getStringExtra("productId");
        productName = getIntent().getStringExtra("productName");
        price = getIntent().getStringExtra("price");
        // 开始判断是否支持华为支付
        try {
            //格式化一下
            DecimalFormat df = new DecimalFormat("#0.00");
            price = df.format(new BigDecimal(price));
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            payFail(e.getLocalizedMessage());
        }

        // Starts the chain support check, then pending-purchase check, then prepay; each step runs
        // from the previous step's callback.
        checkHWSurpport();

    }

    /**
     * 检查系统是否支持华为支付
     */
    private void checkHWSurpport() {
        showDialog("正在检查是否支持华为支付");
        // Reports whether Huawei payment can run; extraStatus means the user must act first, and
        // notSurpport ends the flow as fatal.
        UnionUtils.HwPaySurpportListener listener = new UnionUtils.HwPaySurpportListener() {
            @Override
            public void extraStatus(Status status) {
                // Callbacks may arrive after the user has left; acting on a finishing or destroyed
                // activity is skipped.
                if (errorState()) return;
                try {
                    // Request code 127 makes onActivityResult rerun the pending-purchase check
                    // once the resolution screen returns.
                    status.startResolutionForResult(HwPayActivity.this, 127);
                } catch (Exception e) {
                    payFail(true, "检查失败");
                }
            }

            @Override
            public void isSurpport() {
                if (errorState()) return;
                // 继续检查是否有未结束订单
                checkHwLeftPurchase();
            }

            @Override
            public void notSurpport(int returnCode) {
                if (errorState()) return;
                HwPayActivity.this.dissmissDialog();
                // Fatal failure: payFail(true, …) sets RESULT_FIRST_USER with no message extra.
                payFail(true, "当前状态不支持华为支付 " + returnCode);
            }
        };
        UnionUtils.Companion.checkHwPay(this, listener);
    }

    private void checkHwLeftPurchase() {
        showDialog("正在检查是否存在未完成订单");
        // Reports the unfinished purchases found, or that there are none, or that the check
        // failed.
        UnionUtils.LeftPurchaseListener listener = new UnionUtils.LeftPurchaseListener() {
            @Override
            public void extraStatus(Status status) {
                if (errorState()) return;
                try {
                    status.startResolutionForResult(HwPayActivity.this, 127);
                } catch (Exception e) {
                    payFail(true, "检查失败");
                }
            }

            @Override
            public void CheckFailed(int returnCode) {
                if (errorState()) return;
                // A failed check is fatal and appends the numeric return code to the message.
                payFail(true, "检查失败" + returnCode);
            }

            @Override
            public void emptyPurchase() {
                if (errorState()) return;
                dissmissDialog();
                // No pending purchases, so a new order can be prepaid right away.
                startHwPay();
            }

            @Override
            public void showPurcahses(
                    ArrayList<HwPayBean> purchases
            ) {
                if (errorState()) {
                    return;
                }
                // Set before forwarding so that hwPaySuccess, after the last consume, calls
                // startHwPay instead of paySuccess.
                shouldPurchase = true;
                dissmissDialog();
                // The second argument is true only for the last element: with three purchases the
                // calls pass false, false, true, and an empty list sends nothing.
                Iterator<HwPayBean> iterator = purchases.iterator();
                while (iterator.hasNext()) {
                    // 最后一笔处理完成后才结束
                    presenter.hwPms(iterator.next(), !iterator.hasNext());
                }
            }
        };
        UnionUtils.Companion.checkLeftPurchase(this, listener);
    }

    /**
     * 华为支付
     */
    private void startHwPay() {
        // The presenter answers with showOrderPrepay, which launches the Huawei purchase.
        presenter.orderPrepay(productId);
    }


    private boolean errorState() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 126 carries the Huawei payment result; 127 is the code used by every
        // resolution started in this class.
        if (requestCode == 126) {
            // 华为支付结果回调
            if (data == null) {
                // Without result data there is nothing to parse, so only a log line is written and
                // the activity stays open.
                LogUtil.e("onActivityResult hw pay null data");
                return;
            }
            try {
                PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this)
                        .parsePurchaseResultInfoFromIntent(data);
                //支付成功
                if (purchaseResultInfo.getReturnCode() == 0) {
                    HwPayBean hwPayBean = new HwPayBean();
                    // The purchase data is a JSON string; getString throws JSONException when
                    // productId or purchaseToken is missing, and that is caught below as a pay
                    // failure.
                    String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                    JSONObject purchaseData = new JSONObject(inAppPurchaseData);

                    hwPayBean.setProduct_id(purchaseData.getString("productId"));
                    // Reads the order number written by showOrderPrepay; the default is an empty
                    // string.
                    String orderNo = MMKV.defaultMMKV().getString(orderSet, "");
                    // The bean goes to the presenter only when an order number was stored, with
                    // shouldfinish true so the consume in hwPaySuccess ends the flow.
                    if (!orderNo.isEmpty()) {
                        hwPayBean.setOrder_id(orderNo);
                        hwPayBean.setToken(purchaseData.getString("purchaseToken"));
                        //获取到三个参数
                        presenter.hwPms(hwPayBean, true);
                    }

                } else {
                    //支付返回码
                    switch (purchaseResultInfo.getReturnCode()) {
                        // Each mapped return code ends the flow as non-fatal, with RESULT_CANCELED
                        // and a message matching that code.
                        case 60000:
                            payFail("已取消支付");
                            break;
                        case 60001:
                            payFail(StringUtil.getString(R.string.request_fail_relation_service));
                            break;
                        case 60005:
                            payFail("网络连接超时");
                            break;
                        case 60050:
                            payFail("未登录华为账号");
                            break;
                        case 60051:
                            payFail("已购买,由于网络问题可能没有到账,请重启app等待到账");
                            break;
                        case 60055:
                            payFail("请同意支付协议");
                            break;
                        default:
                            // Codes without their own case get the numeric code appended to the
                            // generic failure text.
                            payFail(StringUtil.getString(R.string.pay_failed) + purchaseResultInfo.getReturnCode());
                            break;
                    }
                }
            } catch (Exception e) {
                // Parsing and JSON errors end the flow the same way, with the exception text
                // appended.
                payFail(StringUtil.getString(R.string.pay_failed) + e.getLocalizedMessage());
            }

        } else if (requestCode == 127) {
            // 返回此code重新检测一次支付
            checkHwLeftPurchase();
        }
    }


    /**
     * 消耗掉购买信息
     */
    @Override
    public void hwPaySuccess(HwPayBean bean, boolean shouldfinish) {
        // Consumes the purchase in bean; only a call made with shouldfinish true may end the flow
        // or start the next purchase.
        UnionUtils.ConsumeCallback listener = new UnionUtils.ConsumeCallback() {
            @Override
            public void extraStatus(Status status) {
                if (errorState()) return;
                try {
                    status.startResolutionForResult(HwPayActivity.this, 127);
                } catch (Exception e) {
                    // Unlike the other listeners in this class, a failed resolution here is
                    // reported as non-fatal.
                    payFail("检查失败");
                }
            }

            @Override
            public void consuemSuccess(String payload) {
                if (errorState()) {
                    return;
                }
                // With shouldfinish false the consume result is ignored; otherwise shouldPurchase
                // picks a new prepay over the success result.
                if (shouldfinish) {
                    if (shouldPurchase) {
                        startHwPay();
                    } else {
                        // 消耗成功并且更新服务器成功，前端支付成功
                        paySuccess(StringUtil.getString(R.string.pay_success));
                    }
                }
            }

            @Override
            public void consumeFailed(String errorInfo) {
                if (errorState()) {
                    return;
                }
                // This toast is shown for every failed consume, including ones for purchases that
                // are not last.
                ToastUtils.showShort(StringUtil.getString(R.string.commodity_buy_fail) + (TextUtils.isEmpty(
                        errorInfo
                ) ? "error" : errorInfo));
                if (shouldfinish) {
                    if (shouldPurchase) {
                        startHwPay();
                    } else {
                        // A failed consume on the normal path ends as non-fatal with the
                        // issue-failure text.
                        payFail(StringUtil.getString(R.string.issue_diamond_fail));
                    }
                }
            }
        };
        UnionUtils.Companion.consumeHWPay(this, bean, listener);
    }


    @Override
    public void showError(String error) {
        // Presenter errors end the flow as non-fatal, with the error text as the message.
        payFail(error);
    }

    @Override
    public void paySuccess(String msg) {
        ToastUtils.showShort(msg);
        // Success returns RESULT_OK with no data.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; the activity closes through payFail's finish with a cancel
        // message.
        payFail(false, "取消支付");
    }


    @Override
    public void payFail(String msg) {
        payFail(false, msg);

    }


    /**
     * Left empty: this activity never uses Alipay results.
     */
    @Override
    public void alipayResult(PayResult payResult) {
    }

    /**
     * Shows a toast with a fixed failure prefix. Fatal sets RESULT_FIRST_USER with no data;
     * otherwise it sets RESULT_CANCELED with the message under "msg". Either way the activity
     * finishes.
     */
    private void payFail(boolean fatal, String msg) {
        ToastUtils.showShort("华为支付失败," + msg);
        if (fatal) {
            setResult(Activity.RESULT_FIRST_USER);
        } else {
            Intent data = new Intent();
            data.putExtra("msg", msg);
            setResult(Activity.RESULT_CANCELED, data);
        }
        finish();
    }


    /**
     * MMKV key shared by showOrderPrepay, which writes the order number, and the 126 branch of
     * onActivityResult, which reads it.
     */
    String orderSet = "orderSet";


    /**
     * Left empty: order checkout results are not used by this activity.
     */
    @Override
    public void showOrderNo(int code, OrderCheckoutResponse data) {
    }

    PayResDto payResDto;

    /**
     * 申请支付
     */
    @Override
    public void showOrderPrepay(PayResDto payResDto) {

        this.payResDto = payResDto;
        // The order number is stored before the Huawei purchase starts, so the result handler can
        // pair the purchase token with this order.
        MMKV.defaultMMKV().putString(orderSet, "" + payResDto.order_no);
        UnionUtils.UnionPayListener listener = new UnionUtils.UnionPayListener() {
            @Override
            public void extraStatus(Status status) {
                if (errorState()) return;
                try {
                    status.startResolutionForResult(HwPayActivity.this, 127);
                } catch (Exception e) {
                    payFail(true, "检查失败");
                }
            }

            @Override
            public void paySuccess(String msg) {
                if (errorState()) {
                    return;
                }
            }

            @Override
            public void payFailed(String reason) {
                if (errorState()) {
                    return;
                }
                // A failed purchase start is non-fatal and passes the reason text on unchanged.
                payFail(reason);
            }
        };
        // price here is the two-decimal string made in initAllWidget.
        UnionUtils.Companion.prepareHwPurchase(this, productId, productName, price, listener);
    }

}
