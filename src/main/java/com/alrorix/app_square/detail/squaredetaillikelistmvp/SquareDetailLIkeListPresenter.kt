/*
 * Connects the fragment to SquareDetailLIkeListViewModel. getViewModelClass tells the base
 * presenter which view model type to supply. loadLikeList subscribes to that view model's request
 * and, on success, passes the bean to view.showLikeList. Failures go only to ResponseSubscriber's
 * own onFailure, so the view gets no callback for them.
 */
package com.alrorix.app_square.detail.squaredetaillikelistmvp

import com.obneno.app.swtbase.BaseVMPresenter
import com.evroro.basedata.http.ResponseSubscriber
import com.evroro.basedata.http.model.res.square.SquareAllLikeBean

class SquareDetailLIkeListPresenter(view: SquareDetailLIkeListContract.View) :
    BaseVMPresenter<SquareDetailLIkeListContract.View, SquareDetailLIkeListViewModel>(view),
    SquareDetailLIkeListContract.Presenter2 {
    override fun getViewModelClass(): Class<SquareDetailLIkeListViewModel> {
        return SquareDetailLIkeListViewModel::class.java
    }

    override fun loadLikeList(squareId: Long, page: Int) {
        viewModel.fetchLikeList(squareId, page)
            .subscribe(object : ResponseSubscriber<SquareAllLikeBean>() {
                override fun onSuccess(data: SquareAllLikeBean) {
                    view.showLikeList(data)
                }

                override fun onFailure(code: Int, message: String) {
                    super.onFailure(code, message)
                }
            })
    }


}
