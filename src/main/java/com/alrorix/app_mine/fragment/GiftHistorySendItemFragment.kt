package com.alrorix.app_mine.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.alrorix.app_mine.adapter.GiftHisItemAdapter
import com.alrorix.model.mall.GiftSendListBean
import com.evroro.basedata.http.MallUrlService
import com.evroro.common.ServiceCreator
import io.reactivex.Observable

/**
 * 送礼记录: the gifts the signed-in user sent, a page of 20 at a time.
 */
class GiftHistorySendItemFragment : GiftHistoryReceiveItemFragment() {

    /** Sent rows read "送给 nickname". */
    override fun initListAdapter(): BaseQuickAdapter<Any, *> = GiftHisItemAdapter(false) as BaseQuickAdapter<Any, *>

    override fun request(page: Int): Observable<GiftSendListBean> =
        ServiceCreator.create(MallUrlService::class.java).getGiftSend(page, 20)

    companion object factory {
        fun newInstance(): GiftHistorySendItemFragment = GiftHistorySendItemFragment()
    }
}
