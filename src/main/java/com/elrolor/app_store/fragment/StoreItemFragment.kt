/*
 * Shows one store category as a paged three-column grid of items, with a horizontal row of
 * sub-categories above it and a buy button below. The category id, tab index and sub-menus come in
 * through the fragment arguments set by newInstance. Every load goes through requestData to the
 * presenter's getStoreList, and the result comes back in showStoreList. Picking an item updates
 * the buy button and the hosting StoreActivity. The button then either opens the item's link or
 * shows a buy popup that calls the presenter's buyStoreForId2.
 */
package com.elrolor.app_store.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.color.ColorUtils
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.elrolor.app_store.R
import com.elrolor.app_store.activity.StoreActivity
import com.elrolor.app_store.activity.pop.BuyStoreCountPop
import com.elrolor.app_store.activity.pop.BuyStorePop
import com.elrolor.app_store.activity.storemvp.StoreContract
import com.elrolor.app_store.activity.storemvp.StorePresenter
import com.elrolor.app_store.adapter.StoreAdapter
import com.elrolor.app_store.adapter.StoreSubAdapter
import com.alrorix.model.mall.Sell
import com.alrorix.model.mall.StoreListBean
import com.alrorix.model.mall.StoreListItemBean
import com.alrorix.model.mall.StoreSubMenu
import com.evroro.view.setDebouncedClickListener

@Presenter(StorePresenter::class)
open class StoreItemFragment : BaseMVPFragment<StoreContract.Presenter2>(), StoreContract.View {
    companion object {
        /**
         * Stores the values under the keys "cate", "index" and "subMenu", and onViewCreated reads
         * them back with the same keys, so the two places must keep the same keys.
         */
        fun newInstance(id: Int, currentTab: Int, list: ArrayList<StoreSubMenu>?): StoreItemFragment {
            val arguments = Bundle()
            arguments.putInt("cate", id)
            arguments.putInt("index", currentTab)
            arguments.putParcelableArrayList("subMenu", list)
            val f = StoreItemFragment()
            f.arguments = arguments
            return f
        }
    }

    /**
     * Created in initListAdapter. Its selectPosition marks the chosen cell, and a value of -1 or
     * one beyond the data size counts as no selection.
     */
    var storeAdapter: StoreAdapter? = null
        private set
    var subAdapter: StoreSubAdapter? = null
        private set
    var cate: Int = 0
        private set
    /**
     * Sent with every list request. It changes when a sub-menu is tapped and stays 0 when there
     * are no sub-menus.
     */
    var subCate: Int = 0
    /**
     * When this is 0, showStoreList preselects the first item after every load, not only after a
     * refresh.
     */
    private var index: Int = 0
    private var subMenus: List<StoreSubMenu>? = null
    val wvUrlIntercept: WVUrlIntercept = WVUrlIntercept()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are read before handing on to super.onViewCreated, so anything the base
        // class starts from there already sees cate, index and subMenus.
        cate = arguments?.getInt("cate", 0) ?: 0
        index = arguments?.getInt("index", 0) ?: 0
        subMenus = arguments?.getParcelableArrayList("subMenu")
        // Only a non-empty list sets subCate. A null or empty list leaves it at 0, and the first
        // sub-menu's null cate also gives 0.
        if (subMenus?.isEmpty() == false) {
            subCate = subMenus?.firstOrNull()?.cate ?: 0
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initAllWidget() {
        initSubMenu()
        view!!.findViewById<ShapeTextView>(R.id.store_buy_tv).setDebouncedClickListener {
            val selectPosition = storeAdapter?.selectPosition ?: -1
            // A selection counts only when selectPosition is 0 or more and within the list.
            // Otherwise the "select an item" toast is shown.
            if (selectPosition > -1 && selectPosition < (storeAdapter?.data?.size ?: 0)) {
                val selectedItem = storeAdapter?.data?.get(selectPosition)
                // Items with price type 0 are not sold here; they open their link if one is set
                if (selectedItem?.price_type == 0) {
                    if (!selectedItem?.uri.isNullOrEmpty()) {
                        wvUrlIntercept.handleIntercaptUrl(selectedItem?.uri, requireActivity())
                    }
                    return@setDebouncedClickListener
                }
                showBuyDialog(selectedItem)
                return@setDebouncedClickListener
            }
            ToastUtils.showShort("请选择物品")
        }
        // Redrawing every cell clears the old highlight. The buy button and the host activity are
        // then updated for the tapped item.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            var item = baseQuickAdapter.getItem(position) as StoreListItemBean
            storeAdapter?.selectPosition = position
            storeAdapter?.notifyDataSetChanged()
            updateBuyButton(item)

        }
    }

    fun updateBuyButton(item: StoreListItemBean) {
        // Returns early when detached, because requireActivity would throw. The cast below needs
        // the host to be a StoreActivity.
        if (activity == null) {
            return
        }
        (requireActivity() as StoreActivity).showSelectedItem(cate, item)
        // The button has three states. A price type 0 item without a uri gets gray styling and a
        // not-for-sale label. A price type 0 item with a uri gets purple styling and a go-get-it
        // label. Any other item gets green styling and a buy label.
        if (item.price_type == 0) {
            if (item.uri.isNullOrEmpty()) {
                view!!.findViewById<ShapeTextView>(R.id.store_buy_tv).setTextColor(ColorUtils.getColor(requireActivity(), R.color.black))
                view!!.findViewById<ShapeTextView>(R.id.store_buy_tv).setBackground(ColorUtils.getColor(requireActivity(), R.color.gray))
                view!!.findViewById<ShapeTextView>(R.id.store_buy_tv).text = "非卖品"
            } else {
                view!!.findViewById<ShapeTextView>(R.id.store_buy_tv).setTextColor(ColorUtils.getColor(requireActivity(), R.color.white))
                view!!.findViewById<ShapeTextView>(R.id.store_buy_tv).setBackground(ColorUtils.getColor(requireActivity(), R.color.cFF8D6DFE))
                view!!.findViewById<ShapeTextView>(R.id.store_buy_tv).text = "前往获取"
            }
        } else {
            view!!.findViewById<ShapeTextView>(R.id.store_buy_tv).setTextColor(ColorUtils.getColor(requireActivity(), R.color.black))
            view!!.findViewById<ShapeTextView>(R.id.store_buy_tv).setBackground(ColorUtils.getColor(requireActivity(), R.color.c80fb94))
            view!!.findViewById<ShapeTextView>(R.id.store_buy_tv).text = "立即购买"
        }
    }

    fun showBuyDialog(item: StoreListItemBean?) {
        if (item == null) {
            return
        }
        if (item.sell.isNullOrEmpty()) {
            // No sell options given: offer buying 1, 5 or a custom count at the item's price
            val countItem = StoreListItemBean()
            countItem.price = item.price
            countItem.price_type = item.price_type
            countItem.id = item.id
            countItem.name = item.name
            val sellList = ArrayList<Sell>()
            sellList.add(Sell(1, item.price, item.price_type))
            // For example, a price of 20 gives the entries Sell(1, 20), Sell(5, 100) and Sell(0,
            // 20).
            sellList.add(Sell(5, item.price * 5, item.price_type))
            sellList.add(Sell(0, item.price, item.price_type))
            countItem.sell = sellList
            var countPop = BuyStoreCountPop(requireActivity(), countItem).apply {
                // Both popups report the chosen id and count straight to the presenter's
                // buyStoreForId2.
                this.listener = { id, count ->
                    presenter.buyStoreForId2(id, count)
                }
            }
            // The popup is destroyed when it is dismissed, so each tap builds a new one.
            XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(countPop).show()
            return
        }
        val pop = BuyStorePop(requireActivity(), item).apply {
            this.setListener { id, count ->
                presenter.buyStoreForId2(id, count)
            }
        }
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(pop).show()
    }


    /**
     * Builds the horizontal sub-category row. A tap marks the position, stores that sub-menu's
     * cate in subCate and reloads with isRefresh set to true, so showStoreList then selects the
     * first item again.
     */
    fun initSubMenu() {
        subAdapter = StoreSubAdapter()
        view!!.findViewById<RecyclerView>(R.id.sub_rv).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.sub_rv).adapter = subAdapter
        subAdapter?.setList(subMenus)
        subAdapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            val item = baseQuickAdapter.getItem(position) as StoreSubMenu
            subAdapter?.setSelectedPosition(position)
            subAdapter?.notifyDataSetChanged()
            subCate = item.cate ?: 0
            requestData(true)
        }
    }

    /**
     * Pull-to-refresh and load-more both call requestData with isRefresh left at false. The page
     * number comes from the base class's page().
     */
    override fun onRefresh() {
        super.onRefresh()
        requestData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        requestData()
    }

    /**
     * The base class shows the list through this adapter, and storeAdapter keeps a typed reference
     * to the same object for selection handling.
     */
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        storeAdapter = StoreAdapter(cate)
        return storeAdapter as BaseQuickAdapter<Any, *>
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // The grid has three columns.
        return GridLayoutManager(requireActivity(), 3)
    }

    override fun getSwipeLayout(): SmartRefreshLayout? {
        return view!!.findViewById(R.id.refresh_layout)
    }

    override fun getRecycler(): RecyclerView? {
        return view!!.findViewById(R.id.store_rv)
    }

    /**
     * Runs the first load once the base class reports it is ready.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        requestData()
    }

    /**
     * Open so that subclasses can change how a page is requested. isRefresh is nullable and is
     * passed to the presenter unchanged.
     */
    open fun requestData(isRefresh: Boolean? = false) {
        presenter.getStoreList(cate, page(), subCate, isRefresh)
    }

    /**
     * Turns on load-more, pull-to-refresh and list mode in the base class.
     */
    override fun isLoadMore(): Boolean {
        return true
    }

    override fun isRefresh(): Boolean {
        return true
    }

    override fun isListModel(): Boolean {
        return true
    }


    override fun setLayout(): Int {
        return R.layout.frament_store
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }


    /**
     * The new items are always appended first. Selection only resets when index is 0 or the load
     * was a refresh. An empty page returns before anything is selected. A non-empty page selects
     * the adapter's first item, which may come from an earlier page.
     */
    override fun showStoreList(result: StoreListBean, isRefresh: Boolean) {
        addListData(result.list)
        if (index == 0 || isRefresh) {
            if (result?.list.isNullOrEmpty()) {
                return
            }
            storeAdapter?.selectPosition = 0
            storeAdapter?.notifyDataSetChanged()
            (activity as StoreActivity?)?.showSelectedItem(cate, storeAdapter?.data?.firstOrNull()!!)
            updateBuyButton(storeAdapter?.data?.firstOrNull()!!)
        }

    }

    /**
     * Does nothing when the adapter has no data. Otherwise it selects the first item and updates
     * the button, which also passes that item to the host activity.
     */
    open fun selectDefaultItem() {
        if (storeAdapter?.data.isNullOrEmpty()) {
            return
        }
        storeAdapter?.data?.firstOrNull()?.let { updateBuyButton(it) }
        storeAdapter?.selectPosition = 0
        storeAdapter?.notifyDataSetChanged()
    }

}
