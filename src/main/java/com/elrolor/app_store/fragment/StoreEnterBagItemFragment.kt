/*
 * Shows a variant of the bag in a two-column grid with its own adapter, reusing the parent's
 * request, dress-up response and popup handling. It replaces the parent's button and row handlers.
 * The button always sends a dress-up request with a count of 1, without the uri jump or the count
 * popup. bagEnterAdapter's selectPosition is the shared selection, and the parent's bagAdapter
 * stays null here because initListAdapter is overridden.
 */
package com.elrolor.app_store.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.view.shape.ShapeTextView
import com.obneno.app.swtbase.factory.Presenter
import com.elrolor.app_store.R
import com.elrolor.app_store.activity.StoreActivity
import com.elrolor.app_store.activity.storemvp.StorePresenter
import com.elrolor.app_store.adapter.StoreBagEnterAdapter
import com.alrorix.model.mall.BagListBean
import com.alrorix.model.mall.BagListItemBean
import com.alrorix.model.mall.StoreSubMenu
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.show

/**
 * 背包 item界面
 *
 */
@Presenter(StorePresenter::class)
class StoreEnterBagItemFragment : StoreBagItemFragment() {
    var bagEnterAdapter: StoreBagEnterAdapter? = null
    /**
     * Because this override never creates a StoreBagAdapter, the inherited bagAdapter is always
     * null in this class.
     */
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        bagEnterAdapter = StoreBagEnterAdapter()
        return bagEnterAdapter as BaseQuickAdapter<Any, *>
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireActivity(), 2)
    }


    /**
     * super.initAllWidget() still sets up the sub-menu. The handlers below are registered after
     * the parent's, on the same button and adapter.
     */
    override fun initAllWidget() {
        super.initAllWidget()
        requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
            .setDebouncedClickListener(listener = {
                if ((bagEnterAdapter?.selectPosition ?: 0) > -1) {
                    // The index falls back to 0 when bagEnterAdapter is null.
                    val bean = adapter.data.get(bagEnterAdapter?.selectPosition ?: 0) as BagListItemBean
                    var dressStatus = 0
                    if (bean.is_dress_up) {
                        dressStatus = 1
                    }
                    var noUse = 0
                    if (!(bean.has_used == 1)) {
                        noUse = 1
                    }
                    // The count is always 1, and the item's uri and use_multi are not consulted.
                    presenter.dressUp2(bean.id, cate, dressStatus, noUse, 1)
                } else {
                    ToastUtils.showShort("请选择物品")
                }
            })

        adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as BagListItemBean
            bagEnterAdapter?.selectPosition = position
            bagEnterAdapter?.notifyDataSetChanged()
            // The button is revealed on selection unless this fragment's category is 7.
            if (cate != 7) {
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv).show()
            }
            if (bean.is_dress_up) {
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
                    .setBackground(intArrayOf(Color.parseColor("#FFE8E8E8")))
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
                    .setText("取消装扮")
            } else {
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
                    .setText("立即装扮")
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
                    .setBackground(intArrayOf(Color.parseColor("#FF80FB94")))
            }
            (requireActivity() as StoreActivity).showSelectedItem(cate, bean)
        }
    }


    /**
     * Same preselection as the parent, but it also reveals the button when a dressed item is
     * found. With several dressed items, the last one stays selected.
     */
    override fun showBagList(responseDto: BagListBean, hasMore: Boolean) {
        addListData(responseDto.list)
        bagEnterAdapter?.selectPosition = -1
        responseDto.list?.forEachIndexed { index, bagListItemBean ->
            if ((bagListItemBean as BagListItemBean).is_dress_up) {
                bagEnterAdapter?.selectPosition = index
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
                    .setBackground(intArrayOf(Color.parseColor("#FFE8E8E8")))
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
                    .setText("取消装扮")
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv).show()
            }

        }
        bagEnterAdapter?.notifyDataSetChanged()
    }

    override fun selectDefaultItem() {
        //禁止自动选择第一项
    }

    /**
     * A separate companion, so StoreEnterBagItemFragment.newInstance builds this class with the
     * same argument keys as the parent.
     */
    companion object FACTORY2 {
        fun newInstance(
            cate: Int, index: Int,
            subMenu: ArrayList<StoreSubMenu>?
        ): StoreEnterBagItemFragment {
            val bundle = Bundle()
            bundle.putInt("cate", cate)
            bundle.putInt("index", index)
            bundle.putParcelableArrayList("subMenu", subMenu)
            val fragment = StoreEnterBagItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
