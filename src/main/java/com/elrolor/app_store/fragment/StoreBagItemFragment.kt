/*
 * Shows the store's bag list for one category and sub-tab, and lets the user pick an item and
 * apply it through a single action button. The base list calls initListAdapter, then initAllWidget
 * wires the button and row clicks, and everyThingIsOk triggers the first getBagList request. The
 * presenter answers through showBagList, which preselects any dressed item, and after a dress-up
 * call through showDressList, which may open a content popup. bagAdapter's selectPosition is the
 * state shared between the row click, the button click and the list response, with -1 meaning
 * nothing selected.
 */
package com.elrolor.app_store.fragment

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.view.shape.ShapeTextView
import com.lxj.xpopup.XPopup
import com.obneno.app.swtbase.factory.Presenter
import com.elrolor.app_store.R
import com.elrolor.app_store.activity.StoreActivity
import com.elrolor.app_store.activity.pop.BagContentPop
import com.elrolor.app_store.activity.pop.BagUseCountPop
import com.elrolor.app_store.activity.storemvp.StorePresenter
import com.elrolor.app_store.adapter.StoreBagAdapter
import com.alrorix.model.mall.BagListBean
import com.alrorix.model.mall.BagListItemBean
import com.alrorix.model.mall.DressListBean
import com.alrorix.model.mall.DressListItemBean
import com.alrorix.model.mall.Sell
import com.alrorix.model.mall.StoreListItemBean
import com.alrorix.model.mall.StoreSubMenu
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible
import com.evroro.view.show

/**
 * 背包 item界面
 *
 */
@Presenter(StorePresenter::class)
open class StoreBagItemFragment : StoreItemFragment() {

    /**
     * Typed reference to the adapter created in initListAdapter, kept so selectPosition can be
     * read and written.
     */
    var bagAdapter: StoreBagAdapter? = null

    /**
     * Reports that this list has no paging.
     */
    override fun isLoadMore(): Boolean {
        return false
    }

    /**
     * Reports that this list has no pull-to-refresh.
     */
    override fun isRefresh(): Boolean {
        return false
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        bagAdapter = StoreBagAdapter()
        return bagAdapter as BaseQuickAdapter<Any, *>
    }

    /**
     * Loads the list for this fragment's cate and subCate, passing the caller's flag through
     * unchanged.
     */
    override fun requestData(b: Boolean?) {
        presenter.getBagList(cate, subCate, b)
    }


    override fun everyThingIsOk() {
        requestData()
        // The buy button is hidden and the dress-up button becomes the only action in this view.
        requireView().findViewById<ShapeTextView>(R.id.store_buy_tv).setInvisible()
        requireView().findViewById<ShapeTextView>(R.id.dress_up_tv).show()
    }

    override fun initAllWidget() {
        initSubMenu()
        requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
            .setDebouncedClickListener(listener = {
                if ((bagAdapter?.selectPosition ?: 0) > -1) {
                    val bean = adapter.data.get(bagAdapter?.selectPosition ?: 0) as BagListItemBean
                    // Multi-use items get a count popup; single-use items are applied at once with
                    // a count of 1.
                    if (bean.use_multi) {
                        //显示数量框
                        val item = StoreListItemBean().apply {
                            this.price = bean.price
                            this.price_type = bean.price_type
                            this.id = bean.id
                            this.uri = bean.uri
                            this.name = bean.name
                        }.apply {
                            // Three fixed options are built from the unit price, for example price
                            // 10 gives 1 day at 10, 5 days at 50 and 0 days at 10.
                            val sells = ArrayList<Sell>()
                            sells.add(
                                Sell(
                                    days = 1,
                                    price = bean!!.price,
                                    price_type = bean!!.price_type
                                )
                            )
                            sells.add(
                                Sell(
                                    days = 5,
                                    price = bean!!.price * 5,
                                    price_type = bean!!.price_type
                                )
                            )
                            sells.add(
                                Sell(
                                    days = 0,
                                    price = bean!!.price,
                                    price_type = bean!!.price_type
                                )
                            )
                            this.sell = sells
                        }
                        val pop2 = BagUseCountPop(requireActivity(), item)
                        // Whatever the popup reports as pos is passed on as the count for useItem.
                        pop2.listener = { view, pos ->
                            useItem(bean, pos)
                        }
                        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(pop2)
                            .show()
                    } else {
                        //直接请求接口
                        useItem(bean, 1)
                    }
                } else {
                    ToastUtils.showShort("请选择物品")
                }
            })

        adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as BagListItemBean
            // The whole adapter is refreshed so the old highlight clears and the new row is drawn
            // as selected.
            bagAdapter?.selectPosition = position
            bagAdapter?.notifyDataSetChanged()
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
            // Categories 7 and 0 override the label set above, but keep the background chosen by
            // is_dress_up.
            if (bean.cate == 7 || bean.cate ==0){
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
                    .setText("立即使用")
            }
            (requireActivity() as StoreActivity).showSelectedItem(bean.cate, bean)
        }
    }

    /**
     * Either opens the item's uri or sends a dress-up request, never both.
     */
    private fun useItem(bean: BagListItemBean, count: Int) {
        // A non-empty uri takes priority, so count and dress state are ignored for such items.
        if (bean.uri != null && bean.uri!!.isNotEmpty()) {
            //直接跳转
            wvUrlIntercept.handleIntercaptUrl(bean.uri, requireActivity())
            return
        }
        var dressStatus = 0
        if (bean.is_dress_up) {
            dressStatus = 1
        }
        var noUse = 0
        // noUse is 1 for any has_used value other than 1.
        if (!(bean.has_used == 1)) {
            noUse = 1
        }
        // dressStatus reports the current state, 1 when the item is already dressed.
        presenter.dressUp2(bean.id, cate, dressStatus, noUse, count)
    }

    /**
     * hasMore is ignored because this list does not page.
     */
    override fun showBagList(responseDto: BagListBean, hasMore: Boolean) {
        addListData(responseDto.list)
        // Selection is cleared first, so a list with no dressed item leaves nothing selected.
        bagAdapter?.selectPosition = -1
        responseDto.list?.forEachIndexed { index, bagListItemBean ->
            if ((bagListItemBean as BagListItemBean).is_dress_up) {
                // If several items are dressed, the last one in the list stays selected. When none
                // is dressed, the button styling is left as it was.
                bagAdapter?.selectPosition = index
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
                    ?.setBackground(intArrayOf(Color.parseColor("#FFE8E8E8")))
                requireView().findViewById<ShapeTextView>(R.id.dress_up_tv)
                    ?.setText("取消装扮")
            }

        }
        bagAdapter?.notifyDataSetChanged()
    }

    override fun getCurrentTab(): Int {
        return subCate
    }

    override fun showDressList(responseDto: DressListBean, index: Int) {
        // The base handling runs first. The success toast and the popup follow only for this bag
        // view.
        super.showDressList(responseDto, index)
        ToastUtils.showShort("操作成功")
        // The popup opens only when the response has at least one entry.
        if (responseDto.list != null && responseDto.list!!.isNotEmpty()) {
            showDressContentPop(responseDto.list!!)
        }
    }

    private fun showDressContentPop(list: List<DressListItemBean>?) {
        val pop = BagContentPop(requireActivity(), list)
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(pop).show()
    }

    override fun selectDefaultItem() {
        //禁止自动选择第一项
    }

    companion object FACTORY {
        /**
         * Packs cate, index and the optional subMenu into the arguments Bundle. A null subMenu is
         * stored as is.
         */
        fun newInstance(
            cate: Int, index: Int,
            subMenu: ArrayList<StoreSubMenu>?
        ): StoreBagItemFragment {
            val bundle = Bundle()
            bundle.putInt("cate", cate)
            bundle.putInt("index", index)
            bundle.putParcelableArrayList("subMenu", subMenu)
            val fragment = StoreBagItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
