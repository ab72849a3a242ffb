/*
 * Bottom popup for choosing how many of a bag item to use, either from preset counts in a
 * three-column grid or from a count typed into the grid item at position 2. The adapter's
 * selectPosition and customEditCount are kept exclusive. A positive typed count clears the preset
 * selection, and tapping a preset empties the text and resets customEditCount. The confirm button
 * reports the item id and the chosen count through listener and then dismisses. The diamond layout
 * passes item.uri to WVUrlIntercept.
 */
package com.elrolor.app_store.activity.pop

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.ui.view.shape.ShapeTextView
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.elrolor.app_store.R
import com.elrolor.app_store.adapter.BagPopCountAdapter
import com.alrorix.model.mall.StoreListItemBean
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible

class BagUseCountPop(context: Context, val item: StoreListItemBean?) : FoBottomPopupView(context) {
    var storePopAdapter: BagPopCountAdapter? = null
    /**
     * Zero means no usable typed count, which makes confirm fall back to the preset selection.
     */
    var customEditCount: Int = 0
    var wvUrlIntercept = WVUrlIntercept()

    /**
     * Receives the item id, or -1 when item is null, together with the chosen count.
     */
    var listener: ((id: Int, count: Int) -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_bag_use
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.buy_store_name).text = item?.name
        val buyTv = findViewById<ShapeTextView>(R.id.store_pop_buy_tv)
        buyTv.setDebouncedClickListener {
            // a typed custom count wins over the selected preset
            if (customEditCount > 0) {
                listener?.invoke(item?.id ?: -1, customEditCount)
                dismiss()
            } else {
                if ((storePopAdapter?.selectPosition ?: -1) > -1) {
                    // The preset count is the selected entry's days field; for example, a selected
                    // entry with days 5 reports 5, and -1 is reported if the entry is missing.
                    listener?.invoke(item?.id ?: -1, storePopAdapter?.data?.get(storePopAdapter?.selectPosition ?: 0)?.days ?: -1)
                    dismiss()
                } else {
                    ToastUtils.showShort("请选择商品个数")
                }
            }
        }
        val diamondLayout = findViewById<LinearLayout>(R.id.diamond_layout)
        // The argument is true when the item has a non-empty uri.
        diamondLayout.setInvisible(!item?.uri.isNullOrEmpty())
        val diamondlayout = findViewById<LinearLayout>(R.id.diamond_layout)
        diamondlayout.setDebouncedClickListener {
            wvUrlIntercept.handleIntercaptUrl(item?.uri, context)
        }
        storePopAdapter = BagPopCountAdapter()
        storePopAdapter?.setCountListener {
            customEditCount = it
            if (customEditCount > 0) {
                // The old index is read before clearing it so that row can be redrawn as
                // unselected.
                val selectIndex = storePopAdapter?.selectPosition ?: 0
                storePopAdapter?.selectPosition = -1
                storePopAdapter?.notifyItemChanged(selectIndex)
                (storePopAdapter?.getViewByPosition(2, R.id.pop_buy_item) as RelativeLayout?)?.setBackgroundResource(R.drawable.bg_store_buy_item_select)
            } else {
                (storePopAdapter?.getViewByPosition(2, R.id.pop_buy_item) as RelativeLayout?)?.setBackgroundResource(R.drawable.bg_store_buy_item_normal)
            }
        }
        findViewById<RecyclerView>(R.id.buy_pop_rv).adapter = storePopAdapter
        findViewById<RecyclerView>(R.id.buy_pop_rv).layoutManager = GridLayoutManager(context, 3)
        // The preset entries come from item.sell.
        storePopAdapter?.setList(item?.sell)

        storePopAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // the item at position 2 holds the custom count input
                if (position == 2) {
                    // Tapping the input item only drops the preset highlight; the count itself
                    // arrives through the count listener.
                    storePopAdapter?.selectPosition = -1
                    storePopAdapter?.notifyDataSetChanged()
                } else {
                    val edit = adapter.getViewByPosition(2, R.id.store_pop_count_edit) as EditText
                    edit.setText("")
                    storePopAdapter?.selectPosition = position
                    storePopAdapter?.notifyDataSetChanged()
                    // Resets here as well as by clearing the text, so confirm uses the new preset.
                    customEditCount = 0
                    hideKeyboard(edit)
                }
            }
        });
    }

    /**
     * Hides the soft keyboard for the edit's window and clears its focus so it stops taking input.
     */
    fun hideKeyboard(editText: EditText) {
        val inputMethodManager = (context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager;
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

}
