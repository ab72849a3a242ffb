/*
 * Shows a live message channel in a RecyclerView, filled from two sources: history loaded through
 * the presenter and messages pushed over the socket listener. Each raw bean carries a JSON param
 * that is parsed into ForestParamsBean and tagged type 0 or 2 according to its action. A pushed
 * message first goes to the presenter for a follow-status lookup, and it is only appended when the
 * answer comes back in showAllFollowUser. The items list is created in initMsgListView and handed
 * to the adapter, so adding to it and then notifying the adapter is how rows appear. The socket
 * listener is registered in initAllWidget and removed in onDestroy.
 */
package com.netease.nim.uikit.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.demo.base.utils.LogUtils
import com.netease.nim.uikit.R
import com.netease.nim.uikit.activity.forestchannelmsgmvp.ForestChannelMsgContract
import com.netease.nim.uikit.activity.forestchannelmsgmvp.ForestChannelMsgPresenter
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemClickListener
import com.netease.nim.uikit.fragment.forestchannel.ForestChannelAdapter
import com.obneno.app.lib_base.socketconnect.SocketConnector
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.model.common.ForestChannelBean
import com.alrorix.model.common.ForestParamsBean
import com.alrorix.model.gaming.AllFollowListBean
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.AppRouter

@Presenter(ForestChannelMsgPresenter::class)
class ForestChannelMsgFragment : BaseMVPFragment<ForestChannelMsgContract.Presenter>(), ForestChannelMsgContract.View, SocketConnector.MessageListener {

    companion object {


        /**
         * The Bundle set as arguments is empty; nothing is put into it.
         */
        fun newInstance(): ForestChannelMsgFragment {
            val bundle = Bundle()
            val fragment = ForestChannelMsgFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var channelAdapter: ForestChannelAdapter? = null
    var cacheMessage: String = "cache_message"
    override fun setLayout(): Int = R.layout.fragment_forest_channel
    private var items: ArrayList<ForestChannelBean>? = null
    /**
     * Requests channel history; the presenter answers through showChannelList.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()

        presenter.getChannelHis()
    }

    override fun showChannelList(list: List<ForestChannelBean>?) {
        super.showChannelList(list)
            // A null or empty history list leaves the list and scroll position untouched.
            if (list != null && list.isNotEmpty()) {
                for (forestChannelBean in list) {//type: 0 普通对话，2 房间
                    // Beans whose action matches neither constant keep their existing content and
                    // type but are still inserted.
                    val t = GsonUtils.fromJson(forestChannelBean.param, ForestParamsBean::class.java)
                    if (forestChannelBean.action == SocketConnector.FOREST_MESSAGE) {//依照规则判断
                        forestChannelBean.content = t.content
                        forestChannelBean.type = 0
                    } else if (forestChannelBean.action == SocketConnector.FOREST_ROOM_MESSAGE) {
                        forestChannelBean.paramBean = t
                        forestChannelBean.type = 2
                    }
                    // items stays null until initMsgListView runs, so before that these inserts
                    // are silently skipped.
                    items?.add(0, forestChannelBean)
                }
                // History is inserted ahead of anything already in items, in reverse order, before
                // the adapter is told about it.
                channelAdapter?.updateShowTimeItem(items, false, true)

                sortAndRefresh()
                doScrollToBottom()
            }
    }

    /**
     * Marks every loaded message from that user as followed, not only the clicked row, so all of
     * their rows update together.
     */
    fun refreshFollow(userid: String) {
        items?.forEach {
            if(it.user_id==userid){
                it.is_followed=true
            }
        }
        sortAndRefresh()
    }


    override fun onDestroy() {
        super.onDestroy()
        SocketConnector.get().removeListener(this)
    }

    override fun initAllWidget() {
        SocketConnector.get().registerListener(this)
        initMsgListView()
    }

    //列表子项点击：关注、打开用户主页
    private val listener = object : OnItemClickListener<ForestChannelAdapter>() {
        override fun onItemClick(adapter: ForestChannelAdapter?, view: View?, position: Int) {}
        override fun onItemChildClick(adapter: ForestChannelAdapter?, view: View?, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter?.getItem(position) as ForestChannelBean
            if(view?.id==R.id.channel_follow_tv){
                // The local follow flag is only changed inside the callback passed to
                // FollowUtil.follow.
                FollowUtil.follow(item.user_id){
                    refreshFollow(item.user_id)
                }
            }
            if(view?.id==R.id.message_item_portrait_left){
                AppRouter.openUserDetail(requireActivity(),item.user_id.toString())
            }

        }
    }

    //初始化消息列表
    fun initMsgListView() {
        // Each recyclerView access looks the view up again, so this must run after the fragment's
        // view exists.
        recyclerView!!.layoutManager = LinearLayoutManager(mContext)
        recyclerView!!.requestDisallowInterceptTouchEvent(true)
        recyclerView!!.overScrollMode = View.OVER_SCROLL_NEVER
        // The adapter receives this same list instance, so later adds become visible once the
        // adapter is notified.
        items = ArrayList<ForestChannelBean>()
        //初始化适配器
        channelAdapter = ForestChannelAdapter(recyclerView, items)

        //设置适配器
        //对点击事件处理
        recyclerView!!.adapter = channelAdapter
        recyclerView!!.addOnItemTouchListener(listener)
    }

    /**
     * Throws through view!! whenever the fragment has no view.
     */
    private val recyclerView: RecyclerView?
        get() = view!!.findViewById(R.id.messageListView)
    private fun isLastMessageVisible(): Boolean {
        val lastVisibleItemPosition =
            (recyclerView!!.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // True when the bottom data row is fully on screen. For example, a last completely visible
        // position of 9 with a bottom data position of 9 counts as visible.
        return lastVisibleItemPosition >= channelAdapter!!.getBottomDataPosition()
    }

    fun isMyMessage(message: ForestChannelBean): Boolean {
        // The own user ID is converted to a string so it can be compared with the string user_id.
        return message.user_id == UserInfo.getInstance().userId.toString() + ""
    }

    private fun doScrollToBottom() {
        if (null != recyclerView) {
            recyclerView!!.scrollToPosition(channelAdapter!!.getBottomDataPosition())
        }
    }
    //接受到消息的处理
    override fun onReceivedForestMsg(msg: String) {
        super.onReceivedForestMsg(msg)
        LogUtils.d("森林之声" ,msg)
        // Pushed messages are parsed and tagged by the same rules as history.
        val forestMessageBean = GsonUtils.fromJson(msg, ForestChannelBean::class.java)
        val t = GsonUtils.fromJson(forestMessageBean.param, ForestParamsBean::class.java)
        if (forestMessageBean.action == SocketConnector.FOREST_MESSAGE) {//依照规则判断
            forestMessageBean.content = t.content
            forestMessageBean.type = 0
        } else if (forestMessageBean.action == SocketConnector.FOREST_ROOM_MESSAGE) {
            forestMessageBean.paramBean = t
            forestMessageBean.type = 2
        }
        // user_id is passed through toInt, so a non-numeric ID throws NumberFormatException before
        // the presenter is called.
        presenter.getAllFollow(forestMessageBean, arrayListOf(forestMessageBean.user_id.toInt()))
    }

    override fun showAllFollowUser(
        responseDto: AllFollowListBean,
        forestChannelBean: ForestChannelBean
    ) {
        super.showAllFollowUser(responseDto, forestChannelBean)
        val list = responseDto.followed_list
        // A null followed_list counts as not followed. Otherwise the sender's numeric ID must
        // appear in the list.
        forestChannelBean.is_followed = list != null && list.contains(forestChannelBean.user_id.toInt())

        // Live messages are appended at the end, after the history that showChannelList put at the
        // front.
        items?.add(forestChannelBean)
        channelAdapter?.updateShowTimeItem(arrayListOf(forestChannelBean),false,true)
        channelAdapter?.notifyDataSetChanged()
        // Only the user's own messages force a scroll, so reading further up is not interrupted by
        // other users' messages.
        if (isMyMessage(forestChannelBean)) {
            doScrollToBottom()
        }

    }
    fun onIncomingMessage(messages: List<ForestChannelBean>) {
        // Visibility is captured before any rows are added, so it reflects the position the user
        // had before the new messages arrived.
        val visible = isLastMessageVisible()
        val outList = ArrayList<ForestChannelBean>(messages.size)
        var needRefresh = false
        for (message in messages) {
            // Only messages sent by the current user are kept here; all others are dropped.
            if (isMyMessage(message)) {
                items?.add(message)
                outList.add(message)
                needRefresh = true
            }
        }
        if (needRefresh) {
            sortAndRefresh()
        }
        channelAdapter?.updateShowTimeItem(outList, false, true)
        // Reads the last element, so an empty messages list throws. The view scrolls only if that
        // last message is the user's own and the bottom row was visible beforehand.
        if (isMyMessage(messages[messages.size - 1]) && visible) {
            doScrollToBottom()
        }
    }
    private val comp: Comparator<ForestChannelBean> = Comparator<ForestChannelBean> { lhs, rhs -> 1 }

    /**
     * Tells the adapter the whole data set changed and leaves the order of items as it is.
     */
    private fun sortAndRefresh() {
        channelAdapter?.notifyDataSetChanged()
    }

    private fun sortMessages(messages: ArrayList<ForestChannelBean>?) {
        if (messages == null || messages.isEmpty()) {
            return
        }
    }
}
