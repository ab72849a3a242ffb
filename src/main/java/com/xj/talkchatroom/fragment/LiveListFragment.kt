/*
 * Shows the rooms for one live tab as a paged list that can be refreshed. createForTag stores the
 * tab's content and type as arguments, and onViewCreated reads them into tagName and roomType,
 * which drive every request and the behaviour for each type. The first page is reloaded on resume,
 * on pull-to-refresh and on each ConfigHolder event. Further pages load on load-more, and page
 * tracks which one comes next. A long press on a type-600 tab offers to remove the room, and a
 * type-200 tab passes its first row's view up to LiveFragment once the list arrives.
 */
package com.xj.talkchatroom.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.rx.RxUtils
import com.demo.base.utils.LogUtils
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.dialog.CommonNoTitlePop
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evroro.basedata.utils.EventBusUtils
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.LoadRoominfoActivity
import com.xj.talkchatroom.events.ConfigHolder
import com.xj.talkchatroom.fragment.adapter.LivingListAdapter
import com.xj.talkchatroom.fragment.livelistmvp.LiveListContract
import com.xj.talkchatroom.fragment.presenter.LiveListPresenter
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse
import com.xj.talkchatroom.retrofit.model.LiveTabResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Presenter(LiveListPresenter::class)
class LiveListFragment : BaseMVPFragment<LiveListContract.Presenter2>(), LiveListContract.View {
    private var listAdapter: LivingListAdapter? = null
    private var roomType = 0
    private var tagName: String? = null
    /**
     * Reset to 1 when the first page loads, set to 2 when showRoomList delivers it, and advanced
     * by each page appendRoomList adds.
     */
    private var page = 1
    /**
     * Rows requested per page, for the first page and for later ones.
     */
    private val LIMIT = 20
    private var pageSize = 10

    companion object {
        /**
         * The bundle keys "tag" and "type" must match the keys read in onViewCreated.
         */
        fun createForTag(tag: LiveTabResponse.ListDTO): LiveListFragment {
            val liveFragment = LiveListFragment()
            val bundle = Bundle()
            bundle.putString("tag", tag.content)
            bundle.putInt("type", tag.type)
            liveFragment.arguments = bundle
            return liveFragment
        }
    }

    override fun getRecycler(): RecyclerView {
        return view!!.findViewById<RecyclerView>(R.id.rv_lives)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun getSwipeLayout(): SmartRefreshLayout? {
        return view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        listAdapter = LivingListAdapter()
        return listAdapter as BaseQuickAdapter<Any, *>
    }

    override fun setLayout(): Int {
        return R.layout.fragment_piaxi_list
    }

    override fun onResume() {
        super.onResume()
        loadFirstPage()
        LogUtils.d("swt", "我是onResume")
    }

    override fun onRefresh() {
        super.onRefresh()
        loadFirstPage()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadNextPage()
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun isRefresh(): Boolean {
        return true
    }

    override fun initAllWidget() {
        // Tapping a row opens LoadRoominfoActivity with the room id as text; a null item is
        // ignored.
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = this.listAdapter?.getItem(position) as LiveRoomDetailResponse?
            if (item != null) {
                LoadRoominfoActivity.startWithRoomId(requireActivity(), item.id.toString())
            }
        }
        listAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val response = adapter.getItem(position) as LiveRoomDetailResponse
            // Only type-600 tabs show the confirmation, and confirming sends the room id and row
            // position to the presenter. The listener's boolean result consumes the long press
            // only for those tabs.
            if (roomType == 600) {
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(object : CommonNoTitlePop(requireContext(), "是否取消收藏", "是", "否") {
                        override fun onPositiveClick() {
                            super.onPositiveClick()
                            presenter.loadChannelRooms(response.id, position)
                        }
                    }).show()
            }
            roomType == 600
        }
    }

    /**
     * Removes the row at position from the adapter's data and animates its removal before showing
     * the success toast.
     */
    override fun showRoomCount(position: Int) {
        listAdapter?.data?.removeAt(position)
        listAdapter?.notifyItemRemoved(position)
        ToastUtils.showShort("取消收藏成功")
    }

    fun scrollToTopAndRefresh() {
        view?.findViewById<RecyclerView>(R.id.rv_lives)?.scrollToPosition(0)
        loadFirstPage()
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
    }

    /**
     * The arguments are read before super, so tagName and roomType are already set for anything
     * the base class runs here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tagName = arguments?.getString("tag")
        roomType = arguments?.getInt("type") ?: 0
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is registered from onCreate until onDestroy, so a ConfigHolder event
        // reloads the list whenever the fragment exists, even when it is off screen.
        EventBusUtils.register(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConfigHolder) {
        scrollToTopAndRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    fun loadFirstPage() {
        // The load is skipped while isSetPresenter is false, so an early onResume does nothing.
        if (!isSetPresenter) {
            return
        }
        page = 1
        presenter?.loadRoomsByKeyword(tagName, 0, 0, page, LIMIT)
    }

    private fun loadNextPage() {
        // Requests whatever page now holds. The sequence runs: first load asks for 1, showRoomList
        // sets 2, load-more asks for 2, and appendRoomList sets 3.
        presenter!!.loadRoomsByFilter(tagName, 0, 0, page, LIMIT)
    }

    override fun appendRoomList(list: MutableList<LiveRoomDetailResponse>?) {
        page++
        addListData(list)
    }

    override fun showRoomList(list: MutableList<LiveRoomDetailResponse>?) {
        page = 2
        addListData(list)
        // For type-200 tabs, 200 ms after the list is shown, row 0's item_live_sl view goes to
        // LiveFragment.forwardToParent, or null if the list is empty. Nothing happens if the
        // parent is not a LiveFragment.
        if (roomType == 200) {
            RxUtils.runDelayed({
                val viewByPosition = adapter.getViewByPosition(0, R.id.item_live_sl)
                if (list == null || list.isEmpty()) {
                    val liveFragment: LiveFragment? = parentFragment as? LiveFragment
                    liveFragment?.forwardToParent(null)
                } else {
                    val liveFragment: LiveFragment? = parentFragment as? LiveFragment
                    liveFragment?.forwardToParent(viewByPosition)
                }
            }, 200)
        }
    }

}
