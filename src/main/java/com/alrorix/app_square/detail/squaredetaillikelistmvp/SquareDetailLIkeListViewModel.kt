/*
 * Builds the like-list request for one page of one post and returns it as an Observable that the
 * presenter subscribes to.
 */
package com.alrorix.app_square.detail.squaredetaillikelistmvp

import com.demo.base.rx.RxUtil
import com.obneno.app.swtbase.BaseViewModel
import com.evroro.basedata.http.URL
import com.evroro.basedata.http.model.base.BaseRes
import com.evroro.basedata.http.model.base.FormReq
import com.evroro.basedata.http.model.res.square.SquareAllLikeBean
import io.reactivex.Observable

/**
 * 类描述：点赞列表
 */
class SquareDetailLIkeListViewModel : BaseViewModel() {

    /**
     * The fragment's squareId arrives here as squareBaseId. Both values are put in a FormReq for
     * URL.SERVICE.getAllLike, and the call is wrapped by RxUtil.callHttpMain.
     */
    fun fetchLikeList(
        squareBaseId: Long,
        pageNum: Int
    ): Observable<BaseRes<SquareAllLikeBean>> {
        return RxUtil.callHttpMain(
            URL.SERVICE.getAllLike(
                FormReq.create()
                    .addParam("squareBaseId", squareBaseId)
                    .addParam("pageNum", pageNum)
            )
        )
    }
}
