/*
 * Lists the diamond packages that can be bought in a three-column grid and starts a payment for
 * the one the user picks. It shares ExchangeListPresenter and its contract with the exchange
 * screen but calls loadPaymentList. The result arrives in showPaymentList, which sends the package
 * list to the adapter and the monthly data to an optional MonthlyListener set by the host. Tapping
 * a package opens RechargeBuyDiamondPop. Confirming a pay type there calls PayUtils.payForType
 * with that type and the package id.
 */
package com.elrolor.app_store.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.elrolor.app_store.R
import com.elrolor.app_store.activity.pop.RechargeBuyDiamondPop
import com.elrolor.app_store.adapter.ExchangePaymentAdapter
import com.elrolor.app_store.fragment.exchangelistmvp.ExchangeListContract
import com.elrolor.app_store.fragment.exchangelistmvp.ExchangeListPresenter
import com.alrorix.model.mall.ExchangeGoldListBean
import com.alrorix.model.mall.ExchangeGoldListItemBean
import com.alrorix.model.mall.MonthlyBean
import com.evroro.sharepay.pay.PayUtils

@Presenter(value = ExchangeListPresenter::class)
class RechargeListFragment : BaseMVPFragment<ExchangeListContract.ExchangeListActions>(),
    ExchangeListContract.View {

    companion object {

        fun newInstance(): RechargeListFragment {
            return RechargeListFragment()
        }

    }

    /**
     * Uses view!!, so it throws if called before the fragment's view exists.
     */
    override fun getRecycler(): RecyclerView? =
        view!!.findViewById(R.id.rvr_layout)

    override fun setLayout(): Int {
        return R.layout.fragment_mall_list
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireActivity(), 3)

    /**
     * After this cast, every item the adapter returns is treated as an ExchangeGoldListItemBean by
     * the click handler.
     */
    override fun initListAdapter() = ExchangePaymentAdapter() as BaseQuickAdapter<Any, *>
    override fun initAllWidget() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ExchangeGoldListItemBean
            val pop = RechargeBuyDiamondPop(requireActivity(), item)
            // The popup returns the pay type chosen in it and the same item. A null item would
            // send the text "null" as the id, because toString() is called on a nullable value.
            pop.payListener = { currentPayType, exchangeGoldListItemBean ->
                PayUtils.payForType(
                    this@RechargeListFragment.requireActivity(),
                    currentPayType,
                    exchangeGoldListItemBean?.id.toString(),
                    object : PayUtils.PayResultListener() {
                        // Both overrides only call through to PayResultListener's own handling, so
                        // this screen adds nothing of its own on success or failure.
                        override fun onSuccess() {
                            super.onSuccess()

                        }

                        override fun onFailure(msg: String?) {
                            super.onFailure(msg)

                        }
                    })

            }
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
     * Runs the contract's default first, then adds data.list and passes data.monthly on. If no
     * listener has been set, the monthly data goes nowhere.
     */
    override fun showPaymentList(data: ExchangeGoldListBean) {
        super.showPaymentList(data)
        this.addListData(data.list)
        monthlyListener?.onMonthly(data.monthly)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter.loadPaymentList()
    }

    /**
     * Lets the host screen receive the monthly data that arrives with each payment list load.
     */
    interface MonthlyListener {
        fun onMonthly(monthly: MonthlyBean)
    }

    private var monthlyListener: MonthlyListener? = null
    fun setMonthlyListener(listener: MonthlyListener) {
        this.monthlyListener = listener
    }


    /**
     * Requests the payment list again; the new result goes through showPaymentList just like the
     * first load.
     */
    fun refresh() {
        presenter.loadPaymentList()
    }
}
