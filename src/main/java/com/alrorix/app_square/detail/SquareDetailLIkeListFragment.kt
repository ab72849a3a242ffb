/*
 * Shows the paged list of users who liked one square post, whose id comes from the "square_id"
 * argument. On first visibility, refresh and load-more, loadData asks the presenter for page() of
 * that post. The presenter calls showLikeList back, which passes likeList to addListData. Tapping
 * a row opens that user's detail page.
 */
package com.alrorix.app_square.detail

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.view.CommonRefreshLayout
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alrorix.app_square.R
import com.alrorix.app_square.detail.adapter.LikeAdapter
import com.alrorix.app_square.detail.squaredetaillikelistmvp.SquareDetailLIkeListContract
import com.alrorix.app_square.detail.squaredetaillikelistmvp.SquareDetailLIkeListPresenter
import com.evroro.basedata.http.model.res.square.SquareAllLikeBean
import com.evroro.basedata.http.model.res.square.SquareCommentListBean
import com.evroro.basedata.utils.router.AppRouter

/**
 * 描述
 * 点赞列表
 */
@Presenter(SquareDetailLIkeListPresenter::class)
class SquareDetailLIkeListFragment :
    BaseMVPFragment<SquareDetailLIkeListContract.Presenter2>(),
    SquareDetailLIkeListContract.View {

    companion object {}

    override fun setLayout(): Int {
        return R.layout.fragment_square_list_like
    }

    /**
     * Uses view!!, so calling this before the fragment's view exists throws.
     */
    override fun getSwipeLayout(): SmartRefreshLayout? {
        return view!!.findViewById<CommonRefreshLayout>(R.id.like_swipe_layout)
    }

    override fun getRecycler(): RecyclerView? {
        return view!!.findViewById<RecyclerView>(R.id.like_rv)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadData()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    /**
     * Kept so initAllWidget can attach the item click listener to the same adapter that is
     * returned here.
     */
    private var likeAdapter: LikeAdapter? = null
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        likeAdapter = LikeAdapter()
        return likeAdapter as BaseQuickAdapter<Any, *>
    }


    /**
     * Stays 0 when no arguments are set, and is sent to the presenter as the post id.
     */
    private var squareId: Long = 0L
    override fun initAllWidget() {
        squareId = arguments?.getLong("square_id") ?: 0
        // The listener is attached only if initListAdapter has already run; otherwise likeAdapter
        // is null and this call is skipped.
        likeAdapter?.setOnItemClickListener { adapter, _, position ->
            // 点击条目进入该用户页面
            AppRouter.openUserDetail(
                requireActivity(),
                (adapter.data[position] as SquareCommentListBean).userGuid
            );
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        loadData()
    }

    /**
     * First display, refresh and load-more all send the same request, and only page() decides
     * which page is fetched.
     */
    fun loadData() {
        presenter.loadLikeList(
            squareId,
            page()
        )
    }

    override fun showLikeList(bean: SquareAllLikeBean?) {
        addListData(bean?.likeList)
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun isRefresh(): Boolean {
        return true
    }

    override fun isLoadMore(): Boolean {
        return true
    }
}
