/*
 * Shows the gold exchange items in a three-column grid and lets the user confirm an exchange from
 * a popup. The @Presenter annotation ties the fragment to ExchangeListPresenter. When
 * everyThingIsOk runs, it asks the presenter to load the list, and the items come back through
 * showGoldList. Tapping an item opens ExchangeGoldPop for that item, and confirming there calls
 * exchangeGold2 with the item's id.
 */
package com.elrolor.app_store.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.elrolor.app_store.R
import com.elrolor.app_store.activity.pop.ExchangeGoldPop
import com.elrolor.app_store.adapter.ExchangeAdapter
import com.elrolor.app_store.fragment.exchangelistmvp.ExchangeListContract
import com.elrolor.app_store.fragment.exchangelistmvp.ExchangeListPresenter
import com.alrorix.model.mall.ExchangeGoldListItemBean

@Presenter(value = ExchangeListPresenter::class)
class ExchangeListFragment : BaseMVPFragment<ExchangeListContract.ExchangeListActions>(),
    ExchangeListContract.View {

    companion object {

        fun newInstance(): ExchangeListFragment {
            return ExchangeListFragment()
        }

    }

    /**
     * Uses view!!, so it must be called only once the fragment's view exists; before that it
     * throws.
     */
    override fun getRecycler(): RecyclerView? =
        view!!.findViewById(R.id.rvr_layout)

    override fun setLayout(): Int {
        return R.layout.fragment_mall_list
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireActivity(), 3)

    /**
     * The cast lets the base class hold the adapter as BaseQuickAdapter<Any, *>. Every item it
     * returns is then cast to ExchangeGoldListItemBean in the click handler.
     */
    override fun initListAdapter() = ExchangeAdapter() as BaseQuickAdapter<Any, *>
    override fun initAllWidget() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ExchangeGoldListItemBean
            val pop = ExchangeGoldPop(requireActivity(), item)
            pop.setConfirmChangeListener {
                presenter.exchangeGold2(it.id)
            }
            // A new popup is built for each tap and destroyed when it is dismissed, so nothing
            // carries over from one item to the next.
            XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(pop)
                .show()

        }
    }

    override fun isListModel(): Boolean {
        return true
    }

    /**
     * Hands the items to the base class's addListData.
     */
    override fun showGoldList(list: List<ExchangeGoldListItemBean>) {
        this.addListData(list)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter.loadGoldList()
    }
}
