/*
 * Shows square notifications that are stored as messages in a one-to-one session with the account
 * passed in the "account" extra, which start places into the Intent. initAllWidget reads that
 * account, clears its unread count, wires the item clicks and calls onRefresh. onRefresh empties
 * realList and queries older local messages, and onLoadMore repeats the query anchored at the time
 * of the last loaded item, so pages chain backward. Results reach onMessageLoaded through
 * callback, which parses each attachment into a SquareAttrBodyBean and appends it both to realList
 * and to the adapter.
 */
package com.netease.nim.uikit.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nim.uikit.R
import com.netease.nim.uikit.activity.adapter.SquareNotificationAdapter
import com.netease.nim.uikit.fragment.messagemvp.MessageContract
import com.netease.nim.uikit.fragment.messagemvp.MessagePresenter
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alrorix.model.square.SquareAttrExtensionBean
import com.alrorix.model.square.SquareAttrExtensionBean.SquareAttrBodyBean
import com.evroro.basedata.utils.router.AppRouter

@Presenter(MessagePresenter::class)
class NotifySquareActivity :
    BaseMVPActivity<MessageContract.Presenter>(),
    MessageContract.View {

    /**
     * Filled lazily by getRecycler on its first call; getSwipeLayout does the same for
     * refreshLayout.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var refreshLayout: SmartRefreshLayout? = null

    private var systemNotificationAdapter: SquareNotificationAdapter? = null
    private var account: String? = null // messaging account
    private var direction: QueryDirectionEnum? = null
    override fun setLayout(): Int {
        return R.layout.activity_system_notification
    }

    override fun getRecycler(): RecyclerView? {
        return recyclerView ?: findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView = it }
    }

    override fun getSwipeLayout(): SmartRefreshLayout? {
        return refreshLayout ?: findViewById<SmartRefreshLayout>(R.id.refresh_layout).also { refreshLayout = it }
    }

    /**
     * The adapter is built for SquareAttrBodyBean items but the base class wants Any, hence the
     * unchecked cast; the same instance is kept for click wiring.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        systemNotificationAdapter = SquareNotificationAdapter(ArrayList())
        return systemNotificationAdapter as BaseQuickAdapter<Any, *>
    }

    private val callback: RequestCallback<List<IMMessage>> =
        object : RequestCallbackWrapper<List<IMMessage>>() {
            // A failed code or an exception returns here and leaves the adapter and realList
            // unchanged; a null list on success is also ignored.
            override fun onResult(code: Int, messages: List<IMMessage>?, exception: Throwable?) {
                if (code != ResponseCode.RES_SUCCESS.toInt() || exception != null) {
                    return
                }
                messages?.let {
                    onMessageLoaded(it)
                }
            }
        }

    /**
     * Fetches at most loadMsgCount messages in the given direction from the local message store,
     * relative to anchor().
     */
    private fun loadFromLocal(direction: QueryDirectionEnum) {
        this.direction = direction
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(anchor(), direction, loadMsgCount, false)
            .setCallback(callback)
    }


    private val realList: ArrayList<SquareAttrBodyBean> = ArrayList()
    fun getRealList(): ArrayList<SquareAttrBodyBean> {
        return realList
    }

    /**
     * Builds an empty P2P message used only as a query anchor. Its time is 0 when nothing is
     * loaded, or else the last item's time times 1000; for a time of 1200 the anchor is 1,200,000.
     * Converting to Long before multiplying keeps the product from wrapping as an Int.
     */
    private fun anchor(): IMMessage {
        return MessageBuilder.createEmptyMessage(
            account,
            SessionTypeEnum.P2P,
            if (realList.isEmpty()) 0 else realList[realList.size - 1].time.toLong() * 1000
        )
    }

    override fun initAllWidget() {
        setCentreTitle("广场消息")
        account = intent.getStringExtra("account")
        NIMClient.getService(MsgService::class.java).clearUnreadCount(
            account,
            SessionTypeEnum.P2P
        )
        wvUrlIntercept = WVUrlIntercept()
        systemNotificationAdapter?.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast assumes each adapter item is a SquareAttrBodyBean, which is what
                // onMessageLoaded adds.
                val bodyBean = baseAdapter.getItem(position) as SquareAttrBodyBean
                AppRouter.openCommentDetail(this@NotifySquareActivity, bodyBean.blog_id)
            }
        })
        systemNotificationAdapter?.setOnItemChildClickListener(object : OnNoDoubleItemChildClickListener() {
            override fun OnNoDoubleItemChildClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Only clicks on iv_header open the user detail; other child views do nothing
                // here.
                if (view.id == R.id.iv_header) {
                    val bodyBean = baseAdapter.getItem(position) as SquareAttrBodyBean
                    AppRouter.openUserDetail(
                        this@NotifySquareActivity,
                        bodyBean.user_id.toString()
                    )
                }
            }
        })

        // Triggers the first page load once the account and listeners are set.
        onRefresh()
    }

    private fun onMessageLoaded(messages: List<IMMessage>?) {
        if (null == messages) {
            return
        }
        val newShowList = ArrayList<SquareAttrBodyBean>()
        // Each attachment is parsed twice: attachStr into the extension bean, then its body string
        // into the body bean; a message whose extension or body is null is skipped.
        for (p in messages) {
            val extensionBean =
                GsonUtils.fromJson(p.attachStr, SquareAttrExtensionBean::class.java)
            val body: String? = extensionBean?.body
            if (body != null) {
                val bodyBean =
                    GsonUtils.fromJson(
                        body,
                        SquareAttrBodyBean::class.java
                    )
                newShowList.add(bodyBean)
            }
        }

        // realList and the adapter receive the same items, so anchor() pages on from what was last
        // shown.
        realList.addAll(newShowList)
        addListData(newShowList)
        firstLoad = false
    }

    private val loadMsgCount: Int = NimUIKitImpl.getOptions().messageCountLoadOnce
    private var firstLoad = true
    override fun onRefresh() {
        super.onRefresh()
        // Emptying realList makes anchor() fall back to time 0 for this query.
        realList.clear()
        loadFromLocal(QueryDirectionEnum.QUERY_OLD)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        val listSize = systemNotificationAdapter?.data?.size ?: 0
        // With an empty adapter nothing is queried, so load more does nothing before the first
        // page arrives.
        if (listSize > 0) {
            loadFromLocal(QueryDirectionEnum.QUERY_OLD)
        }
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

    companion object {
        @JvmStatic
        fun start(context: Context?, account: String?): Intent {
            val intent = Intent(context, NotifySquareActivity::class.java)
            intent.putExtra("account", account)
            return intent
        }
    }
}
