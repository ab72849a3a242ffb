/*
 * Shows store items in a two-column grid where one item can be selected, with a buy button that
 * acts on the current selection. The base class gets the list adapter from initListAdapter, and
 * this class keeps the same instance as enterAdapter so it can read and set selectPosition.
 * Tapping a cell stores its position and refreshes the buy button. Pressing buy either passes the
 * item's uri to wvUrlIntercept or opens the buy dialog. selectDefaultItem marks index 0 as the
 * starting selection.
 */
package com.elrolor.app_store.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.ui.view.shape.ShapeTextView
import com.obneno.app.swtbase.factory.Presenter
import com.elrolor.app_store.R
import com.elrolor.app_store.activity.storemvp.StoreContract
import com.elrolor.app_store.activity.storemvp.StorePresenter
import com.elrolor.app_store.adapter.StoreEnterAdapter
import com.alrorix.model.mall.StoreListItemBean
import com.alrorix.model.mall.StoreSubMenu
import com.evroro.view.setDebouncedClickListener

@Presenter(StorePresenter::class)
class StoreEnterItemFragment : StoreItemFragment(), StoreContract.View {

    companion object FragmentFactory {
        fun newInstance(cate: Int, index: Int, list: ArrayList<StoreSubMenu>): StoreEnterItemFragment {
            val args = Bundle()
            args.putInt("cate", cate)
            args.putParcelableArrayList("subMenu", list)
            args.putInt("index", index)
            val customFragment = StoreEnterItemFragment()
            customFragment.setArguments(args)
            return customFragment
        }
    }

    var enterAdapter :StoreEnterAdapter?= null
        private set

    /**
     * enterAdapter and the returned adapter are the same object, so selection changes made through
     * enterAdapter show in the grid the base class drives.
     */
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        enterAdapter=StoreEnterAdapter(cate)
        return enterAdapter as BaseQuickAdapter<Any, *>
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireActivity(),2)
    }

    override fun initAllWidget() {
        super.initAllWidget()

        requireView().findViewById<ShapeTextView>(R.id.store_buy_tv).setDebouncedClickListener {
            // A selectPosition of -1 means nothing is selected. A null adapter also falls back to
            // -1, so the user gets the toast instead of a dialog.
            var position=enterAdapter?.selectPosition?:-1
            if (position > -1) {
                var bean = enterAdapter?.data?.get(enterAdapter?.selectPosition?:0)
                // Only price_type 0 with a non-empty uri goes to the URL handler. Every other
                // item, including price_type 0 with an empty uri, opens the buy dialog.
                if (bean?.price_type==0&&!bean.uri.isNullOrEmpty()){
                    wvUrlIntercept?.handleIntercaptUrl(bean.uri, requireActivity())
                }else{
                    showBuyDialog(bean)
                }
            }else{
                ToastUtils.showShort("请选择物品")
            }
        }

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast assumes every grid item is a StoreListItemBean and throws otherwise.
                var bean:StoreListItemBean= adapter.getItem(position) as StoreListItemBean
                enterAdapter?.selectPosition=position
                // A full refresh rebinds every cell against the new selectPosition.
                enterAdapter?.notifyDataSetChanged()

                updateBuyButton(bean)
            }
        })
    }

    override fun selectDefaultItem() {
        enterAdapter?.selectPosition=0
        enterAdapter?.notifyDataSetChanged()
        // On an empty list selectPosition is still set to 0, but the buy button is left unchanged.
        if (!enterAdapter?.data.isNullOrEmpty()) {
            enterAdapter?.data?.firstOrNull()?.let { updateBuyButton(it) }
        }
    }

}
