/*
 * Shows a paged, refreshable feed of square posts in a RecyclerView and hides posts whose senders
 * are in a stored block list. Taps on a row open detail screens, toggle likes, follow users, or
 * open visibility, delete, block and report menus. The presenter named in the Presenter annotation
 * delivers each page to showSquareList, which appends it and saves the last item's blog id and
 * updated time. requestList sends those two values as the cursor for the next page. Refresh,
 * everyThingIsOk and SquareRefreshEvent reset the cursor before requesting, while load-more reuses
 * it. When scrolling stops, the video of the first fully visible row plays and the shared player
 * is released otherwise.
 */
package com.alrorix.app_square

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.base.router.RouteNavigator
import com.demo.base.rx.RxUtils
import com.demo.base.utils.TextViewUtils
import com.demo.base.utils.view.drawable.ImageResUtils
import com.obneno.app.lib_base.nicevideoplayer.NiceVideoPlayerManager
import com.obneno.app.lib_base.nicevideoplayer.XJNiceVideoPlayer
import com.obneno.app.lib_base.utils.SquareMMKVUtil
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.alrorix.app_square.binder.SquareListAdapter
import com.alrorix.app_square.dialog.SquareDeleteMoreDialog
import com.alrorix.app_square.dialog.SquareMoreBlackDialog
import com.alrorix.app_square.dialog.SquareMyPermissionDialog
import com.alrorix.app_square.event.SquareRefreshEvent
import com.alrorix.app_square.squarelistmvp.SquareListContract
import com.alrorix.app_square.squarelistmvp.SquareListPresenter
import com.alrorix.model.square.SquareListBean
import com.alrorix.model.square.SquareListReq
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.basedata.utils.RoomStatusHelper
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setInvisible
import com.evroro.view.show
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.TreeSet

@Presenter(SquareListPresenter::class)
open class SquareListFragment : BaseMVPFragment<SquareListContract.SquareListActions>(), SquareListContract.View {
    /**
     * Paging cursor paired with lastBlogId. Zero means the first page; showSquareList takes it
     * from the last item of the unfiltered page.
     */
    private var lastUpdatedTime: Long = 0
    private var lastBlogId: Long = 0
    private var squareAdapter: SquareListAdapter? = null
    /**
     * Feed condition read from the arguments in initAllWidget and sent with every request; only 0
     * lets onResume schedule the guide.
     */
    private var condition: Int = 0

    override fun setLayout(): Int = R.layout.fragment_square_tab_list

    /**
     * Ordered by BlogIdComparator, so the set keeps at most one bean per blog_id.
     */
    private val sortedBeans = TreeSet<SquareListBean>(BlogIdComparator())
    /**
     * Row last opened by openItem; -1 until a row has been opened.
     */
    private var currentPosition = -1


    /**
     * Compares beans by blog_id alone, so two beans with the same id count as equal.
     */
    internal class BlogIdComparator : Comparator<SquareListBean> {

        override fun compare(o1: SquareListBean, o2: SquareListBean): Int {
            return o1.blog_id.compareTo(o2.blog_id)
        }
    }
    /**
     * Looks the list up on every call and returns null once the fragment has no view.
     */
    override fun getRecycler(): RecyclerView? = view?.findViewById(R.id.square_rv)

    override fun isRefresh(): Boolean = true

    override fun isLoadMore(): Boolean = true


    override fun initAllWidget() {
        condition = arguments?.getInt("condition", 0) ?: 0
        view!!.findViewById<RecyclerView>(R.id.square_rv).run {
            // Attaches the adapter made in initListAdapter; if that has not run yet, the field is
            // null and the list gets no adapter.
            adapter = this@SquareListFragment.squareAdapter
            // When a row is recycled, its player is released if it is the manager's current
            // player.
            setRecyclerListener { holder -> releaseVideoHolder(holder) }
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        @NonNull recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Checks only on idle, so videos are not started while the list is still
                        // moving.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            postPlayCheck(recyclerView, newState)
                        }
                    }

                    override fun onScrolled(
                        @NonNull recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                    }
                })
        }
        // Passes every child click to onItemChildClick together with its adapter position.
        squareAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    /**
     * Keeps a typed reference for this class and returns the same adapter cast so the base class
     * can treat its items as Any.
     */
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        squareAdapter = SquareListAdapter()
        return squareAdapter as BaseQuickAdapter<Any, *>
    }

    /**
     * Removes the row at index through the adapter, which also updates the list.
     */
    override fun removeItem(index: Int) {
        squareAdapter?.removeAt(index)
    }

    /**
     * Each choice becomes a numeric visibility code for setPermission: public 0, friends 1,
     * followers 2, self 3.
     */
    private fun showPermissionDialog(
        position: Int,
        squareListBean: SquareListBean,
        isSuccess: Boolean
    ) {
        SquareMyPermissionDialog(requireActivity()).apply {
            setListener(object : SquareMyPermissionDialog.MyPermissionListener {
                override fun setFriendsOnly() {
                    setPermission(position, squareListBean, 1, isSuccess)
                }

                override fun setSelfOnly() {
                    setPermission(position, squareListBean, 3, isSuccess)
                }

                override fun setFollowersOnly() {
                    setPermission(position, squareListBean, 2, isSuccess)
                }

                override fun setPublic() {
                    setPermission(position, squareListBean, 0, isSuccess)
                }
            })
        }.show()
    }

    /**
     * Sends the blog id as a string, the visibility code and the row position to the presenter.
     */
    fun setPermission(
        position: Int,
        squareListBean: SquareListBean,
        type: Int,
        isSuccess: Boolean
    ) {
        presenter.changeBlogVisibility(
            squareListBean.blog_id.toString(),
            type, position
        )
    }



    override fun updateLikeState(position: Int, isUseless: Int) {

    }

    /**
     * Clears the cursor before requesting, so the first page is loaded again.
     */
    override fun onRefresh() {
        super.onRefresh()
        resetPaging()
        requestList()
    }

    /**
     * for reFresh
     */

    fun resetPaging() {
        lastUpdatedTime = 0
        lastBlogId = 0
    }

    /**
     * Requests with the cursor saved from the last page that arrived.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        requestList()
    }

    override fun isListModel(): Boolean = true

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        // Casts the tapped item to SquareListBean, so a row holding any other type throws
        // ClassCastException.
        val squareListBean = adapter.getItem(position) as SquareListBean
        when (view.id) {
            R.id.tv_text_layout_item_square_display -> {
                openItem(position, squareListBean)
            }
            R.id.fl_content_layout_item_square_display -> {
                openItem(position, squareListBean)
            }
            // The text, content, header, bottom and comment areas all lead to openItem.
            R.id.square_item_head_layout, R.id.square_common_bottom -> {
                openItem(position, squareListBean)
            }
            R.id.square_living_layout -> {
                RoomStatusHelper.jumpToRoom(
                    view.context, "" + squareListBean.room_type,
                    squareListBean.room_id,
                    squareListBean.user_id.toString()
                )
            }
            // Updates the bean and label before the request is sent. For example, with like_count
            // 5 and is_liked true, the count becomes 4 and likeState 1 is sent; with is_liked
            // false it becomes 6 and likeState 0 is sent.
            R.id.tv_like_layout_item_square_display -> {
                val tvLike: TextView =
                    view.findViewById(R.id.tv_like_layout_item_square_display)
                val likeNum = squareListBean.like_count
                var likeNew: Int
                var icondianzanRes: Int
                var likeState = 0
                if (squareListBean.is_liked) {
                    likeNew = likeNum - 1
                    squareListBean.is_liked = false
                    tvLike.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_b9c0cf
                        )
                    )
                    icondianzanRes = R.mipmap.community_dianzan_icon
                    likeState = 1
                } else {
                    likeNew = likeNum + 1
                    squareListBean.is_liked = true
                    tvLike.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.cFFf53172
                        )
                    )
                    icondianzanRes = R.mipmap.community_mine_dianzan_icon
                }
                squareListBean.like_count = likeNew
                // A count of zero shows a fixed label instead of a number, for example after
                // unliking a post that had one like.
                if (likeNew == 0) {
                    tvLike.text = "点赞"
                } else {
                    tvLike.text = TextViewUtils.formatCount(likeNew)
                }
                ImageResUtils.setIcon(tvLike, icondianzanRes)
                presenter.likeBlog2(
                    squareListBean.blog_id.toString(), likeState, position
                )
            }

            R.id.tv_comment_layout_item_square_display -> {
                openItem(position, squareListBean)
            }

            R.id.square_list_chat_tv -> {
                AppRouter.openChat(requireActivity(), squareListBean.user_id.toString())
            }
            R.id.square_follow_tv -> {
                val tvFollow: TextView =
                    view.findViewById(R.id.square_follow_tv)
                // Gives null when the row's chat view cannot be found, so the chat view is shown
                // only if it was found.
                val tvChat: View? = adapter.getViewByPosition(
                    position,
                    R.id.square_list_chat_tv
                )
                // The bean and the follow and chat views change only inside the callback passed to
                // FollowUtil.follow.
                FollowUtil.follow(
                    squareListBean.user_id.toString()
                ) {
                    squareListBean.is_followed = true
                    tvFollow.setInvisible()
                    if (tvChat != null) tvChat.show()
                }
            }

            R.id.iv_btn_more -> {
                // The user's own posts get the delete menu, while other users' posts get the
                // block-and-report menu.
                if (UserInfo.getInstance().userId == squareListBean.user_id) {
                    SquareDeleteMoreDialog(requireActivity(),false).apply {
                        setListener(object :SquareDeleteMoreDialog.DeleteMoreListener{
                            override fun report() {
                                // In this menu, the report callback opens the visibility dialog.
                                showPermissionDialog(position, squareListBean,false)
                            }

                            override fun edit() {
                                // 关于编辑暂且不实现

                            }

                            override fun delete() {
                                presenter.deleteBlog2(squareListBean.blog_id.toString(), position)
                            }
                        })
                    }.show()


                } else {
                    SquareMoreBlackDialog(requireActivity()).apply {

                        setListener(object : SquareMoreBlackDialog.MoreBlackListener {
                            override fun deleteSquare() {
                                // Asks the presenter to block this post, passing its blog id and
                                // row position.
                                presenter.blockBlog(
                                    squareListBean.blog_id.toString(),
                                    position
                                )
                            }

                            override fun addToBlacklist() {
                                // Opens the report screen with type 4, the sender's nickname and
                                // the sender's user id.
                                AppRouter.openReport(
                                    requireActivity(), 4,
                                    squareListBean.nickname, squareListBean.user_id.toString()
                                )
                            }

                        })
                    }.show()

                }
            }

            R.id.iv_avatar_layout_item_square_display -> {
                AppRouter.openUserDetail(requireActivity(), squareListBean.user_id.toString())
            }
        }
    }




    /**
     * Looks only at the first fully visible row. If that row has a player, the current shared
     * player is resumed, or else the row's player is started. With no layout manager, no fully
     * visible row, or a row without a player, the shared player is released.
     */
    private fun checkVisibleVideo(
        recyclerView: RecyclerView
    ) {
        val layoutManager =
            recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            val firstPosition =
                layoutManager.findFirstCompletelyVisibleItemPosition()
            // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible. A
            // null adapter counts as 0 items, so the check fails and playback is released.
            if (firstPosition >= 0 && firstPosition < squareAdapter?.itemCount?:0) {
                val holder =
                    recyclerView.findViewHolderForLayoutPosition(firstPosition)
                val videoPlayer =
                    holder?.itemView?.findViewById<XJNiceVideoPlayer>(
                        R.id.video_player
                    )
                if (videoPlayer != null) {
                    if (videoPlayer === NiceVideoPlayerManager.instance()
                            .currentNiceVideoPlayer
                    ) {
                        NiceVideoPlayerManager.instance()
                            .resumeVideoPlayer(recyclerView.context)
                    } else {
                        videoPlayer.start()
                    }
                } else {
                    NiceVideoPlayerManager.instance().releaseVideoPlayer()
                }
            } else {
                NiceVideoPlayerManager.instance().releaseVideoPlayer()
            }
        } else {
            NiceVideoPlayerManager.instance().releaseVideoPlayer()
        }
    }

    private fun postPlayCheck(recycler: RecyclerView, newState: Int) {
        // Waits 100 ms after scrolling stops before checking which row is visible.
        recycler.postDelayed({

            checkVisibleVideo(recycler)
        }, 100)

    }


    /**
     * Saves the position. Video posts with media open the video play route with the current
     * playback time and blog id, and other posts open comment detail. The row must be laid out,
     * since its holder is cast with no null check.
     */
    fun openItem(position: Int, item: SquareListBean) {
        this.currentPosition = position
        if (item.media != null && item.type == SquareListBean.ITEM_TYPE_VIDEO) {
            var currentPlayTime: Long = 0
            val videoPlayer = (view!!.findViewById<RecyclerView>(R.id.square_rv)
                .findViewHolderForLayoutPosition(currentPosition) as BaseViewHolder)
                .getView<android.view.View>(R.id.video_player)
            if (videoPlayer is XJNiceVideoPlayer) {
                // The playback time stays 0 when the view found is not an XJNiceVideoPlayer.
                currentPlayTime = videoPlayer.getCurrentPosition().toLong()
            }
            val args = Bundle()
            args.putLong("currentPlayTime", currentPlayTime)
            args.putLong("squareBaseId", item.blog_id)
            RouteNavigator.navigate("/square/SquareVideoPlayActivity", args)
        } else {
            AppRouter.openCommentDetail(requireActivity(),item.blog_id)
        }
    }

    /**
     * Releases only when this holder's player is the manager's current one, so recycling another
     * row does not stop playback.
     */
    private fun releaseVideoHolder(holder: RecyclerView.ViewHolder) {
        val videoPlayer: XJNiceVideoPlayer? =
            holder.itemView
                .findViewById(R.id.video_player)
        if (videoPlayer != null && videoPlayer === NiceVideoPlayerManager.instance()
                .currentNiceVideoPlayer
        ) {
            NiceVideoPlayerManager.instance().releaseVideoPlayer()
        }
    }


    /**
     * Throws if the fragment has no view.
     */
    override fun getSwipeLayout(): SmartRefreshLayout? = view!!.findViewById(R.id.square_swipe)


    /**
     * Exposes the paging cursor that the next request will send.
     */
    fun getLastUpdatedTime(): Long {
        return lastUpdatedTime
    }

    fun getLastBlogId(): Long {
        return lastBlogId
    }

    /**
     * Subclasses can return false so that posts from blocked senders are kept.
     */
    open fun shouldFilterBlocked(): Boolean {
        return true
    }


    /**
     * Sends the current cursor and the condition; a cursor of 0 and 0 asks for the first page.
     */
    open fun requestList(){
        presenter.loadSquareList(
            SquareListReq(
                lastUpdatedTime, lastBlogId, condition
            )
        )
    }


    /**
     * Takes the cursor from the unfiltered page, so paging continues past hidden posts. For
     * example, if a page of three ends with blog 42 from a blocked sender, two rows are added and
     * lastBlogId still becomes 42. An empty page leaves the cursor unchanged.
     */
    override fun showSquareList(list: MutableList<SquareListBean>) {
        val filterList: MutableList<SquareListBean> =
            ArrayList<SquareListBean>()
        val blockedSenderIDList =
            SquareMMKVUtil.INSTANCE.squareList
        // Filtering is skipped when the block list is empty or a subclass opts out; sender ids are
        // compared as strings.
        if (blockedSenderIDList.isNotEmpty() && shouldFilterBlocked()) {
            val length = list.size
            for (i in 0 until length) {
                if (!blockedSenderIDList.contains(list.get(i).user_id.toString())) {
                    filterList.add(list[i])
                }
            }
        } else {
            filterList.addAll(list)
        }


        addListData(filterList)
        if (list.isNotEmpty()) {
            lastBlogId = list.last().blog_id
            lastUpdatedTime = list.last().updated_time
        }
    }

    override fun onResume() {
        super.onResume()
        // Only condition 0 schedules the guide, after a 200 ms delay.
        if(condition==0)
            RxUtils.runDelayed(Runnable { showSquareGuide() }, 200)
    }


    /**
     * Shows the guide at most once. It stops if skipAppGuide is nonzero or squareGuide is already
     * false, and it clears squareGuide before showing. The like and comment views come from the
     * list's first child and may be null. The guide appears only when the parent is a
     * SquareMainFragment.
     */
    private fun showSquareGuide() {

        if (MMKV.defaultMMKV()?.getInt("skipAppGuide", 0) != 0) {
            return
        }
        if (MMKV.defaultMMKV()?.getBoolean("squareGuide", true) != true) {
            return
        }
        MMKV.defaultMMKV()?.putBoolean("squareGuide", false)
        val recyclerView = getRecycler()?.getChildAt(0)
        val likeView =
            recyclerView?.findViewById<TextView>(R.id.tv_like_layout_item_square_display)
        val commentView =
            recyclerView?.findViewById<TextView>(R.id.tv_comment_layout_item_square_display)
        (parentFragment as? SquareMainFragment)
            ?.showGuide(likeView, commentView)
    }

    /**
     * Loads the first page once the base class calls everyThingIsOk.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        requestList()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers here in onCreate and is unregistered in onDestroy, so events arrive for as
        // long as the fragment exists.
        EventBusUtils.register(this)
    }

    /**
     * On the main thread, clears the cursor, reloads the feed and scrolls to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SquareRefreshEvent?) {
        resetPaging()
        requestList()
        getRecycler()?.scrollToPosition(0)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    companion object Factory {
        /**
         * Stores the condition in the fragment's arguments, where initAllWidget reads it.
         */
        fun create(condition: Int): SquareListFragment {
            val args = android.os.Bundle()
            val fragment = SquareListFragment()
            args.putInt("condition", condition)
            fragment.setArguments(args)
            return fragment
        }
    }
}
