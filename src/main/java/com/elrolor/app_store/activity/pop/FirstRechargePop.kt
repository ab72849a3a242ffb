/*
 * Shows a centered first-recharge popup with a close button and a background image loaded from
 * `image`. Its button logs a click event and opens `FirstChargeBuyPop` for a fixed entry built
 * around `firstId`. When a pay type is picked there, union-channel users are sent to
 * `HwPayActivity` through `startActivityForResult`. Other users pay through `PayUtils.payForType`,
 * whose success shows a toast, calls `rechargeSuccessListener` and closes this popup.
 */
package com.elrolor.app_store.activity.pop

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.lib_base.utils.union.UnionUtils
import com.elrolor.app_store.R
import com.alrorix.model.mall.ExchangeGoldListItemBean
import com.evroro.sharepay.HwPayActivity
import com.evroro.sharepay.pay.PayUtils
import com.evroro.view.setDebouncedClickListener

class FirstRechargePop(
    context: Context,
    val firstId: Int,
    val image: String
) : FoCenterPopView(context) {
    /**
     * Called only from the `PayUtils` success path. The union branch returns its result to the
     * host activity instead.
     */
    var rechargeSuccessListener: (() -> Unit)? = null
    private var isUnionUser = false

    override fun getImplLayoutId(): Int {
        return R.layout.pop_first_recharge
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.recharge_close).setDebouncedClickListener {
            dismiss()
        }
        // Read once when the popup is created, and used later when the buy callback fires.
        isUnionUser = UnionUtils.isUnion()
        GlideUtils.loadImg(findViewById<ImageView>(R.id.recharge_bg), image)
        findViewById<ImageView>(R.id.first_recharge_btn).setDebouncedClickListener {
            SensorUtils.trackMallClick("firstchargevalue_click")
            val pop = FirstChargeBuyPop(
                context,
                ExchangeGoldListItemBean("", firstId, "", "首充", "", "", 1, 0, 1, 1.0)
            )
            // `payType` comes from `FirstChargeBuyPop`. The union branch does not use it.
            pop.firstChargeListener = { payType ->
                if (isUnionUser) {
                    // 联运渠道通过 HwPayActivity 支付
                    (context as AppCompatActivity).startActivityForResult(
                        HwPayActivity.start(activity, firstId.toString(), "1元首充", "1"), 126
                    )
                } else {
                    // `context` must be a `FragmentActivity` here. The union branch casts it to
                    // `AppCompatActivity` instead.
                    PayUtils.payForType(
                        context as FragmentActivity?, payType, firstId.toString(), object : PayUtils.PayResultListener() {
                            override fun onSuccess() {
                                super.onSuccess()
                                ToastUtils.showShort("充值成功")
                                rechargeSuccessListener?.invoke()
                                // The qualified `this` dismisses the outer popup, not the result
                                // listener object.
                                this@FirstRechargePop.dismiss()
                            }

                            override fun onFailure(s: String?) {
                                super.onFailure(s)
                            }

                        }
                    )
                }
            }
            // The buy popup is destroyed when dismissed and closes on an outside touch.
            XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(pop).show()
        }
    }
}
