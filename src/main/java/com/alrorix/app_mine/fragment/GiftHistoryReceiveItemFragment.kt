/*
 * Loads the paged list of received gifts and hands each page to the list base class, which owns
 * the recycler, pull-to-refresh and load-more. The first load, a refresh and a load-more all run
 * the same loadData(), which asks request() for the page the base class reports. The send-list
 * fragment reuses all of this by overriding only request() and the adapter.
 */
package com.alrorix.app_mine.fragment

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.rx.RxUtils
import com.obneno.app.swtbase.BaseMVPFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alrorix.app_mine.R
import com.alrorix.app_mine.adapter.GiftHisItemAdapter
import com.alrorix.model.mall.GiftSendListBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.MallUrlService
import com.evroro.common.ServiceCreator
import io.reactivex.Observable

/**
 * 收礼记录: the gifts others sent the signed-in user, a page of 20 at a time.
 */
open class GiftHistoryReceiveItemFragment : BaseMVPFragment<Any>() {

    override fun setLayout(): Int = R.layout.fragment_gift_history_item

    override fun isListModel(): Boolean = true

    override fun isRefresh(): Boolean = true

    override fun isLoadMore(): Boolean = true

    override fun getRecycler(): RecyclerView? = rootView.findViewById(R.id.gift_history_rv)

    override fun getSwipeLayout(): SmartRefreshLayout? = rootView.findViewById(R.id.gift_history_swipe)

    /** Received rows read "nickname 送出". */
    override fun initListAdapter(): BaseQuickAdapter<Any, *> = GiftHisItemAdapter(true) as BaseQuickAdapter<Any, *>

    /**
     * Open so a subclass can point the same paging at another endpoint; the page size of 20 is
     * fixed here.
     */
    protected open fun request(page: Int): Observable<GiftSendListBean> =
        ServiceCreator.create(MallUrlService::class.java).getGiftReceive(page, 20)

    override fun initAllWidget() {
    }

    override fun initData() {
        loadData()
    }

    /**
     * The base call runs before loadData, so whatever the base class does on refresh is done
     * before the request is made.
     */
    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadData()
    }

    private fun loadData() {
        // The same request serves both gestures, so success and failure each stop the refresh and
        // the load-more indicator; a null list is added as an empty one.
        RxUtils.callHttpMain(request(page())).subscribe(object : BaseResponseSubscriber<GiftSendListBean>() {
            override fun onSuccess(data: GiftSendListBean) {
                super.onSuccess(data)
                finishRefresh()
                finishLoadMore()
                addListData(data.list ?: emptyList<Any>())
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                finishRefresh()
                finishLoadMore()
            }
        })
    }

    companion object factory {
        fun newInstance(): GiftHistoryReceiveItemFragment = GiftHistoryReceiveItemFragment()
    }
}
