/*
 * Shows a bottom sheet where the user picks how to pay for one diamond package, then reports the
 * choice through payListener. onCreate branches on UnionUtils.isUnion(). If it is true, it
 * launches HwPayActivity for a result and closes at once, so none of the picker views are set up.
 * Otherwise it fills a two-row RecyclerView of pay types, keeps the chosen id in currentPayType
 * and keeps the bottom label in step through setBottomTv. Pressing the bottom bar passes
 * currentPayType and the package to payListener, then dismisses.
 */
package com.elrolor.app_store.activity.pop

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.demo.base.ui.view.shape.ShapeRelativeLayout
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.utils.union.UnionUtils
import com.elrolor.app_store.R
import com.elrolor.app_store.adapter.RechargeBuyAdapter
import com.alrorix.model.mall.ExchangeGoldListItemBean
import com.alrorix.model.mall.RechargeBuyBean
import com.evroro.sharepay.HwPayActivity
import com.evroro.view.setDebouncedClickListener

open class RechargeBuyDiamondPop(
    context: Context,
    val exchangeGoldListItemBean: ExchangeGoldListItemBean?,
) : FoBottomPopupView(context) {

    /**
     * The host sets this before the popup is shown. It receives the selected pay type id and the
     * same package the constructor got; if it is unset, pressing the bar only dismisses.
     */
    var payListener: ((currentPayType: Int, exchangeGoldListItemBean: ExchangeGoldListItemBean?) -> Unit)? =
        null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_rechar_buy_diamond
    }

    var rechargeBuyAdapter: RechargeBuyAdapter? = null

    private var isUnion = false

    /**
     * Starts at 1, the id of the first list entry, so the label and the callback use it until
     * another row is tapped.
     */
    var currentPayType = 1

    override fun onCreate() {
        super.onCreate()
        isUnion = UnionUtils.isUnion()
        // The id and price are turned into text with toString() on a nullable value, so a null
        // bean passes the text "null" rather than failing.
        if (isUnion) {
            // 126 is the request code for the pay result
            (context as AppCompatActivity).startActivityForResult(
                HwPayActivity.start(
                    activity as Context,
                    exchangeGoldListItemBean?.id.toString(),
                    exchangeGoldListItemBean?.name,
                    exchangeGoldListItemBean?.price.toString()
                ),
                126
            )
            // Dismissed right after the launch, so the popup never stays on screen in this branch;
            // the result goes to the hosting activity.
            dismiss()
        } else {

            findViewById<TextView>(R.id.exchange_title).text = "购买${exchangeGoldListItemBean?.cnt}"

            findViewById<RecyclerView>(R.id.recharge_rv).layoutManager =
                LinearLayoutManager(context)

            // Ids 1 and 2 are the values that setBottomTv and payListener receive.
            val payWechat = RechargeBuyBean(1, R.drawable.pay_wechat_icon, "微信支付")
            val payAli = RechargeBuyBean(2, R.drawable.pay_ali_icon, "支付宝支付")
            val payList = ArrayList<RechargeBuyBean>()
            payList.add(payWechat)
            payList.add(payAli)

            rechargeBuyAdapter = RechargeBuyAdapter()
            findViewById<RecyclerView>(R.id.recharge_rv).adapter = rechargeBuyAdapter
            rechargeBuyAdapter?.setList(payList)

            // The tapped row is marked as selected and the whole list is redrawn, then the pay
            // type switches to that row's id.
            rechargeBuyAdapter?.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as RechargeBuyBean
                rechargeBuyAdapter?.setSelectPosition(position)
                rechargeBuyAdapter?.notifyDataSetChanged()
                currentPayType = item.id
                setBottomTv(currentPayType)
            }

            // Called once before any tap, so the bar shows the default type's label and price
            // straight away.
            setBottomTv(currentPayType)

            val bottomRl = findViewById<ShapeRelativeLayout>(R.id.exchange_bottom_rl)
            bottomRl.setDebouncedClickListener {
                payListener?.invoke(currentPayType, exchangeGoldListItemBean)
                dismiss()
            }
        }


    }

    /**
     * Shows the pay-method name followed by the package price. Any value other than 1 gets the
     * Alipay wording; for example, payType 2 with price 6 shows 支付宝支付￥6.
     */
    open fun setBottomTv(payType: Int) {
        if (payType == 1) {
            findViewById<TextView>(R.id.exchange_bottom_tv).text =
                "微信支付￥${exchangeGoldListItemBean?.price}"
        } else {
            findViewById<TextView>(R.id.exchange_bottom_tv).text =
                "支付宝支付￥${exchangeGoldListItemBean?.price}"
        }
    }


    companion object {

    }
}
