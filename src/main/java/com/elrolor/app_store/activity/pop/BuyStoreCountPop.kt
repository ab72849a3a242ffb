/*
 * Shows a bottom popup where the user picks a purchase quantity for a store item, either from
 * preset cells in a three-column grid or by typing a custom count into the cell at position 2. It
 * then reports the item id and chosen count to `listener`. The two choices are kept mutually
 * exclusive: the adapter's `selectPosition` holds the preset, and `customEditCount` holds the
 * typed count. A positive typed count clears the preset, and tapping a preset clears the typed
 * count. `onCreate` also starts the diamond balance request.
 */
package com.elrolor.app_store.activity.pop

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.TextViewUtils
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.utils.PriceTypeUtils
import com.elrolor.app_store.R
import com.elrolor.app_store.adapter.StorePopCountAdapter
import com.alrorix.model.mall.StoreListItemBean
import com.alrorix.model.user.UserBalanceRes
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.MallUrlService
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener
import io.reactivex.disposables.Disposable

class BuyStoreCountPop(context: Context, val item: StoreListItemBean?) : FoBottomPopupView(context) {
    /**
     * Created in `onCreate`, so it is null until the popup is built.
     */
    var storePopAdapter: StorePopCountAdapter? = null
    /**
     * Holds the typed count from the adapter's count callback, with 0 meaning none. A positive
     * value wins over any preset when buying.
     */
    var customEditCount = 0
    /**
     * Receives the item id (-1 when `item` is null) and the count. It is invoked only right before
     * `dismiss`.
     */
    var listener: ((Int, Int) -> Unit)? = null


    override fun getImplLayoutId(): Int {
        return R.layout.pop_buy_store
    }

    fun getWallet() {
        RxUtils.callHttpMain(ServiceCreator.create(MallUrlService::class.java).getWallet())
            .subscribe(object : BaseResponseSubscriber<UserBalanceRes>() {
                // On success the formatted diamond balance is written into `diamond_tv`. There is
                // no failure override here.
                override fun onSuccess(responseDto: UserBalanceRes) {
                    super.onSuccess(responseDto)
                    findViewById<TextView>(R.id.diamond_tv).text =
                        "钻石余额：" + TextViewUtils.formatCount(responseDto.diamond)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    // The subscription is passed to the base popup's `addReqDisposable`.
                    addReqDisposable(disposable)
                }
            })
    }

    override fun onCreate() {
        super.onCreate()
        getWallet()
        findViewById<TextView>(R.id.buy_type_tv).text =
            PriceTypeUtils.getPriceType(item?.price_type ?: 0) + "购买"
        findViewById<TextView>(R.id.buy_store_name).text = item?.name
        findViewById<ShapeTextView>(R.id.store_pop_buy_tv).setDebouncedClickListener {
            // The custom count is checked first. With `customEditCount` = 5, the listener gets
            // (id, 5) even if a preset is highlighted.
            if (customEditCount > 0) {
                listener?.invoke(item?.id ?: -1, customEditCount)
                dismiss()
            } else {
                // -1 means no preset is chosen. With `selectPosition` = 1, the listener gets the
                // `days` field of `data[1]` as the count, or -1 if that is null.
                val i = storePopAdapter?.selectPosition ?: -1
                if (i > -1) {
                    listener?.invoke(
                        item?.id ?: -1, storePopAdapter?.data?.get(storePopAdapter?.selectPosition ?: 0)
                            ?.days ?: -1
                    )
                    dismiss()
                } else {
                    // Neither choice is set, so the toast shows and the popup stays open.
                    ToastUtils.showShort("请选择商品个数")
                }
            }
        }

        findViewById<TextView>(R.id.goto_recharge_tv).setDebouncedClickListener { _ ->
            AppRouter.openRecharge()
            dismiss()
        }

        storePopAdapter = StorePopCountAdapter()
        storePopAdapter?.setCountChangeListener { count ->
            customEditCount = count
            if (customEditCount > 0) {
                // The old preset index is saved before clearing so that only that row is redrawn
                // without its highlight.
                val i = storePopAdapter?.selectPosition ?: 0
                storePopAdapter?.selectPosition = -1
                storePopAdapter?.notifyItemChanged(i)
                val customItem =
                    storePopAdapter?.getViewByPosition(2, R.id.pop_buy_item) as RelativeLayout?
                customItem?.setBackgroundResource(R.drawable.bg_store_buy_item_select)
            } else {
                val customItem =
                    storePopAdapter?.getViewByPosition(2, R.id.pop_buy_item) as RelativeLayout?
                customItem?.setBackgroundResource(R.drawable.bg_store_buy_item_normal)
            }
        }
        findViewById<RecyclerView>(R.id.buy_pop_rv).adapter = storePopAdapter
        // With 3 columns, position 2 is the last cell of the first row, which is the custom-count
        // cell.
        findViewById<RecyclerView>(R.id.buy_pop_rv).layoutManager = GridLayoutManager(context, 3)
        // A null `item` passes a null list.
        storePopAdapter?.setList(item?.sell)
        storePopAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position == 2) {
                // 点击自定义数量项，取消已选规格
                storePopAdapter?.selectPosition = -1
                // Tapping the custom cell only clears the preset. `customEditCount` stays as the
                // typed value.
                storePopAdapter?.notifyDataSetChanged()
            } else {
                // Tapping a preset empties the custom `EditText` and selects that preset.
                val customCountView = adapter.getViewByPosition(2, R.id.store_pop_count_edit)
                (customCountView as EditText).setText("")
                storePopAdapter?.selectPosition = position
                storePopAdapter?.notifyDataSetChanged()
                // This is set after `setText`, so it ends at 0 whatever the text change reports.
                // The buy button then uses the preset.
                customEditCount = 0
                hideKeyboard(customCountView)
            }
        }
    }

    // 隐藏软键盘
    fun hideKeyboard(editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the `EditText`'s window token. `clearFocus` then drops its input focus.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
    }
}
