/*
 * Shows a paged list of comments on one square post and handles taps on each comment's avatar,
 * text, follow, like and more buttons. The base fragment drives refresh and load-more, and both
 * call loadComments. That method sends the post id read in everyThingIsOk, the current page and a
 * page size of 20 to the presenter. The presenter answers through showComments, onLiked and
 * onCommentDeleted. Tapping a comment body goes through the binder's callback to selectComment,
 * which opens the reply detail screen.
 */
package com.alrorix.app_square.detail

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.view.CommonRefreshLayout
import com.demo.base.utils.TextViewUtils
import com.demo.base.utils.image.drawable.ImageResUtils
import com.lxj.xpopup.XPopup
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alrorix.app_square.R
import com.alrorix.app_square.detail.adapter.SquareCommentBinder
import com.alrorix.app_square.detail.adapter.SquareCommentListAdapter
import com.alrorix.app_square.detail.squarecommentdetailmvp.SquareCommentDetailContract
import com.alrorix.app_square.detail.squarecommentdetailmvp.SquareCommentDetailPresenter
import com.alrorix.app_square.pop.SquareDeletePop
import com.alrorix.model.square.SquareCommentBean
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setGone

@Presenter(SquareCommentDetailPresenter::class)
open class SquareCommentDetailFragment :
    BaseMVPFragment<SquareCommentDetailContract.CommentActions>(), SquareCommentDetailContract.View {
    /**
     * Starts at 0 and is filled from the arguments only in everyThingIsOk, so a load before that
     * would send "0" as the post id.
     */
    private var squareBaseId: Long? = 0L
    private var listAdapter: SquareCommentListAdapter? = null
    private var currentBean: SquareCommentBean? = null

    override fun isLoadMore() = true

    override fun isRefresh() = true

    override fun setLayout(): Int {
        return R.layout.fragment_square_item_comment_detail
    }

    override fun getRecycler(): RecyclerView? {
        // Relies on the fragment's view already existing; the !! throws if this is called before
        // the view is created.
        return view!!.findViewById(R.id.comment_detail_rv)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadComments()
    }

    override fun getSwipeLayout(): SmartRefreshLayout? {
        return view!!.findViewById<CommonRefreshLayout>(R.id.comment_swipe_layout)
    }

    override fun onRefresh() {
        super.onRefresh()
        loadComments()
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *>? {
        listAdapter =
            SquareCommentListAdapter()
        // Only SquareCommentBean rows get a binder, which is why the click listener can cast every
        // item to that type.
        listAdapter?.addItemBinder(
            SquareCommentBean::class.java,
            SquareCommentBinder().apply {
                commentClickListener = {
                    selectComment(it)
                }
            })
        return listAdapter
    }

    override fun initAllWidget() {
        // Child clicks are dispatched by the clicked view's id, and the item at the tapped
        // position is cast to SquareCommentBean first, so any other item type would fail the cast.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as SquareCommentBean
            when (view.id) {

                R.id.iv_avatar_layout_item_square_display -> {
                    AppRouter.openUserDetail(
                        requireActivity(),
                        bean.user_id.toString()
                    )

                }
                R.id.iv_btn_more -> {
                    AppRouter.openReport(
                        requireActivity(),
                        5,
                        bean.nickname,
                        bean.user_id.toString()
                    )
                }
                // These taps cast the host activity to NewSquareCommentDetailActivity, so they
                // throw ClassCastException if the fragment sits in any other activity.
                R.id.tv_text_layout_item_square_display,
                R.id.tv_comment_layout_item_square_display -> {
                    (requireActivity() as NewSquareCommentDetailActivity).showCommentDialog(
                        true,
                        bean.comment_id
                    )
                }
                R.id.square_follow_tv -> {
                    val follow = view.findViewById<TextView>(R.id.square_follow_tv)
                    // The bean is marked followed and the button hidden only inside the success
                    // callback, so a failed follow leaves the row as it was.
                    FollowUtil.follow(bean.user_id.toString()) {
                        bean.is_followed = true
                        follow.setGone()
                    }
                }
                R.id.comment_more_iv -> {
                    // The current user's own comments get a delete popup; anyone else's open the
                    // report screen with the same arguments as the more button above.
                    if(UserInfo.getInstance().userId == bean.user_id){
                        val deletePop = SquareDeletePop(requireActivity())
                        deletePop.setDeleteListener {
                            // The position captured at tap time is passed through the presenter
                            // and comes back to onCommentDeleted as the row to remove.
                            presenter.deleteComment2(bean.comment_id.toString(),position)
                        }
                        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(deletePop).show()
                    }else
                    AppRouter.openReport(
                        requireActivity(),
                        5,
                        bean.nickname,
                        bean.user_id.toString()
                    )
                }
                R.id.tv_like_layout_item_square_display  -> {
                    val view = view.findViewById<TextView>(R.id.tv_like_layout_item_square_display)
                    // The bean and its label change before the server replies, and onLiked is
                    // empty, so the reply does not alter the row.
                    val like = toggleLike(bean, view)
                    presenter
                        .likeComment2(bean.comment_id.toString(),like,position)
                }
            }
        }
    }

    // Returns 1 when the like was removed, 0 when it was added.
    private fun toggleLike(bean: SquareCommentBean, view: TextView): Int {
        var count = bean.like_count
        val result: Int
        val res: Int
        // For example, a liked comment with 3 likes becomes unliked with 2 and returns 1, while an
        // unliked comment with 0 likes becomes liked with 1 and returns 0.
        if (bean.is_liked) {
            bean.is_liked = false
            count--
            view.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_b9c0cf))
            res = R.mipmap.community_dianzan_icon
            result = 1
        } else {
            count++
            result = 0
            bean.is_liked = true
            view.setTextColor(ContextCompat.getColor(requireActivity(), R.color.cFFf53172))
            res = R.mipmap.community_mine_dianzan_icon
        }
        bean.like_count = count
        // A zero count shows a fixed text label instead of "0".
        if (count == 0) {
            view.text = "点赞"
        } else {
            view.text = TextViewUtils.formatCount(count)
        }
        ImageResUtils.setIconDrawable(view, res)
        return result
    }

    fun selectComment(bean: SquareCommentBean) {
        currentBean = bean
        openReplyDetail(bean)
    }

    /**
     * Open so a subclass can change where a tapped comment leads; the comment id falls back to 0
     * when the bean is null.
     */
    open fun openReplyDetail(bean: SquareCommentBean?) {
        ARouter.getInstance().build("/square/NewSquareCommentReplayDetailActivity")
            .withLong("square_base_replay_id", bean?.comment_id ?:0L)
            .withParcelable("detail_replay", bean)
            .navigation(context)
    }

    /**
     * The request is skipped until the presenter exists, so a refresh or load-more that fires too
     * early does nothing.
     */
    open fun loadComments() {
        if (isPresenterInitialized()) {
            presenter
                .loadComments(squareBaseId.toString(), page(), 20)
        }
    }

    override fun showComments(list: List<SquareCommentBean>) {
        addListData(list)
        // A page shorter than the requested 20 ends paging: 20 items keep load-more on, while 7
        // turn it off.
        if (list.size < 20) {
            getSwipeLayout()?.setNoMoreData(true)
        }
    }

    override fun onLiked(position: Int, count: Int) {

    }

    /**
     * Removes the row at the index captured when delete was tapped.
     */
    override fun onCommentDeleted(position: Int) {
        adapter.removeAt(position)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        squareBaseId = arguments?.getLong("square_base_id")
        // A missing, -1 or 0 id closes the host activity instead of loading comments.
        if (squareBaseId == null || squareBaseId == -1L || squareBaseId == 0L) {
            activity?.finish()
            return
        }
        loadComments()
    }

    override fun isListModel(): Boolean {
        return true
    }

    fun getSquareBaseId(): Long? {
        return this.squareBaseId
    }

    companion object {
        /**
         * Stores the id under "square_base_id", the key that everyThingIsOk reads.
         */
        fun newInstance(id: Long): SquareCommentDetailFragment {
            return SquareCommentDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong("square_base_id", id)
                }
            }
        }
    }
}
