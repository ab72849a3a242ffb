/*
 * Paged list of live rooms with a header of forest-channel messages. everyThingIsOk asks the
 * presenter for page one and for the channel history. The presenter answers through showRoomList
 * and showChannelList. The socket listener is tied to the view's lifetime and the EventBus
 * subscription to the fragment's. A refresh event scrolls to the top and reloads page one, and
 * forest messages pushed over the socket are parsed and appended to the header.
 */
package com.xj.talkchatroom.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.router.RouteNavigator
import com.obneno.app.lib_base.event.RefreshFragmentAndScrollTopEvent
import com.obneno.app.lib_base.socketconnect.SocketConnector
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alrorix.model.common.ForestChannelBean
import com.alrorix.model.common.ForestParamsBean
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.basedata.utils.GameRouter
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setDebouncedClickListener
import com.xj.talkchatroom.R
import com.xj.talkchatroom.fragment.adapter.HomeForestChannelAdapter
import com.xj.talkchatroom.fragment.adapter.HomeLivingListAdapter
import com.xj.talkchatroom.fragment.livelistmvp.LiveListContract
import com.xj.talkchatroom.fragment.presenter.LiveListPresenter
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse
import com.xj.talkchatroom.widght.RoomDiffCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Presenter(LiveListPresenter::class)
@Route(path = "/living/HomeLiveListFragment")
class HomeLiveListFragment : BaseMVPFragment<LiveListContract.Presenter2>(),
    SocketConnector.MessageListener ,LiveListContract.View{

    private var livingListAdapter: HomeLivingListAdapter? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Page size sent with every presenter request, together with the base class's page().
     */
    private val LIMIT = 20

    override fun getSwipeLayout(): SmartRefreshLayout? {
        return requireView().findViewById(R.id.refresh_layout)
    }

    override fun getRecycler(): RecyclerView? {
        return requireView().findViewById(R.id.rv_lives)
    }

    override fun isListModel(): Boolean = true
    override fun isLoadMore(): Boolean = true

    /**
     * Requests whatever page() currently reports and does not reset it, unlike loadFirstPage.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        loadNextPage()
    }

    /**
     * Keeps a typed reference to the same adapter instance. The later diff-callback and
     * header-with-empty setup go through this reference.
     */
    override fun initListAdapter(): BaseQuickAdapter<Any, *>? {
        return HomeLivingListAdapter().apply {
            livingListAdapter = this
        } as BaseQuickAdapter<Any, *>
    }

    override fun setLayout(): Int {
        return R.layout.fragment_piaxi_list
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SocketConnector.get().removeListener(this)
    }

    /**
     * Maps room modes 1 to 4 onto analytics event names. Any other mode sends nothing.
     */
    fun trackPartyClick(type: Int) {
        when(type){
            1 -> SensorUtils.trackPartyClick("homegame6_click")
            2 -> SensorUtils.trackPartyClick("homegame10_click")
            3 -> SensorUtils.trackPartyClick("homegame10-2_click")
            4 -> SensorUtils.trackPartyClick("homegame11_click")
        }
    }

    override fun initAllWidget() {
        SocketConnector.get().registerListener(this)
        // Rooms with a season above zero open the season game, with the room id passed as a
        // string. All others start a normal game with the room id and its password.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item: LiveRoomDetailResponse? = adapter?.getItem(position) as LiveRoomDetailResponse
            trackPartyClick(item!!.mode)
            if (item.season > 0) {
                GameRouter.startSeasonGame(0, "", item.season, item.id.toString())
            } else {
                GameRouter.startGame("" + item.id, 1, item.password)
            }

        }


        // Only the owner-avatar child view is handled, and it opens that owner's profile.
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View, position: Int
            ) {
                val item = adapter.getItem(position) as LiveRoomDetailResponse
                if (view.id == R.id.room_list_room_owner_iv) {
                    AppRouter.openUserDetail(requireActivity(), item.user_id)
                }
            }
        })

        livingListAdapter?.setDiffCallback(RoomDiffCallback())

        // Load-more stays enabled when the content doesn't fill the screen. A short first page can
        // then still trigger the next request.
        getSwipeLayout()?.setEnableLoadMoreWhenContentNotFull(true)

        val headView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.home_item_forest_channel, null)
        recyclerView = headView.findViewById(R.id.forest_home_rv)
        val forestChannelCl = headView.findViewById<LinearLayout>(R.id.forest_channel_cl)
        forestChannelCl.setDebouncedClickListener {
            openForestChannel()
        }
        // Vertical scrolling is turned off so drags go to the outer room list. The header list
        // moves only through the scrollToPosition calls below.
        recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView?.adapter = forestChannelAdapter
        // Tapping the header box or any single message opens the same forest channel screen.
        forestChannelAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                openForestChannel()
            }
        })

        var emptyView = LayoutInflater.from(context).inflate(R.layout.forest_channel_recyclerview_empty, null)
        forestChannelAdapter.setEmptyView(emptyView)
        addHeaderView(headView)
        // the forest channel stays above an empty room list
        livingListAdapter?.headerWithEmptyEnable = true
    }

    fun openForestChannel() {
        SensorUtils.trackHomeClick("world_click")
        RouteNavigator.navigate("/message/ForestChannelMsgActivity")
    }

    /**
     * A property initializer, so it already exists when initAllWidget runs, even though it is
     * declared further down.
     */
    private val forestChannelAdapter = HomeForestChannelAdapter()


    /**
     * Page one and the channel history are only requested once the base class reports its setup is
     * complete.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        loadFirstPage()
        presenter.getChannelHis()
    }

    private fun loadFirstPage() {
        resetPage()
        presenter.loadMoreChannelRooms(page(), LIMIT)
    }

    private fun loadNextPage() {
        presenter.loadMoreChannelRooms(page(), LIMIT)
    }

    /**
     * Returns early when no view exists, so nothing is loaded before creation or after
     * destruction.
     */
    fun refreshAndScrollTop() {
        val recyclerView: RecyclerView? = (view ?: return).findViewById(R.id.rv_lives)
        recyclerView?.scrollToPosition(0)
        loadFirstPage()
    }

    override fun showRoomList(list: MutableList<LiveRoomDetailResponse>) {
        val emptyView: View = RecyclerViewEmptyViewUtil.getEmptyView(mContext)
        addListData(list, emptyView, false)
    }

    /**
     * Collects history across every call and is never cleared. Each showChannelList appends and
     * then reverses the whole collection.
     */
    private val forestChannelList = ArrayList<ForestChannelBean>()
    override fun showChannelList(list: MutableList<ForestChannelBean>) {
        if (list.isNotEmpty()) {
            list.forEach {
                // param is a JSON string. FOREST_MESSAGE takes content and type 0, and
                // FOREST_ROOM_MESSAGE takes text and type 2. Other actions keep their own fields
                // but are still added.
                val forestParamsBean = GsonUtils.fromJson(it.param, ForestParamsBean::class.java)
                when (it.action) {
                    SocketConnector.FOREST_MESSAGE -> {//消息
                        it.content = forestParamsBean.content
                        it.type = 0
                    }
                    SocketConnector.FOREST_ROOM_MESSAGE -> {
                        it.content = forestParamsBean.text
                        it.type = 2

                    }
                }
                forestChannelList.add(it)
            }
            // With a first call of [a, b, c], the header shows c, b, a, and a ends up in the
            // bottom row.
            forestChannelList.reverse()
            forestChannelAdapter.setList(forestChannelList)
            if (forestChannelList.isNotEmpty()) {
                // Jumps to the last index so the bottom row is visible. With three messages, that
                // is position 2.
                recyclerView?.scrollToPosition(forestChannelAdapter.data.size - 1)
            }
        }
    }

    /**
     * Appends at the end with no size limit and jumps to it. The message is not added to
     * forestChannelList.
     */
    fun addForestMessage(bean: ForestChannelBean) {
        forestChannelAdapter.addData(bean)
        recyclerView?.scrollToPosition(forestChannelAdapter.data.size - 1)
    }

    private var cacheMessage = "cache_message"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtils.register(this)
    }

    /**
     * MAIN thread mode, so the refresh touches views on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshFragmentAndScrollTopEvent) {
        refreshAndScrollTop()
    }

    companion object {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Applies the same action-to-content mapping as showChannelList. The parsed message then goes
     * straight into the header adapter.
     */
    override fun onReceivedForestMsg(msg: String) {
        val channelBean = GsonUtils.fromJson(msg, ForestChannelBean::class.java)
        val forestParamsBean = GsonUtils.fromJson(channelBean.param, ForestParamsBean::class.java)
        when (channelBean.action) {
            SocketConnector.FOREST_MESSAGE -> {//消息
                channelBean.content = forestParamsBean.content
                channelBean.type = 0
            }
            SocketConnector.FOREST_ROOM_MESSAGE -> {
                channelBean.content = forestParamsBean.text
                channelBean.type = 2
            }
        }
        addForestMessage(channelBean)
    }

}
