/*
 * Pairs the like-list view, which receives a possibly null result, with a presenter that fetches
 * one page per call for a post id.
 */
package com.alrorix.app_square.detail.squaredetaillikelistmvp

import com.obneno.app.swtbase.IBaseView
import com.evroro.basedata.http.model.res.square.SquareAllLikeBean

interface SquareDetailLIkeListContract {

    interface View : IBaseView<Presenter2> {

        fun showLikeList(bean: SquareAllLikeBean?)
    }

    interface Presenter2 {
        fun loadLikeList(squareId: Long, page: Int)
    }
}
