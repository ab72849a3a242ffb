/*
 * Shows a bottom popup for sharing a room, either to outside platforms or straight to in-app
 * contacts. beforeShow sets up three horizontal lists: platform tiles built from shareList once
 * getShareInfo returns the share payload, a contact list built from IM teams, recent contacts and
 * friends, and an activity list from getInviteActivityList. Tapping a contact sends a share
 * request picked by shareType, and a successful request marks that row selected through
 * notifySelect. The popup listens on the event bus from onCreate until onDismiss, and a
 * FissionEvent swaps it for ShareLuckPop. Subclasses change its behaviour through the open hooks
 * isGamingShare, getBoardBean, shareInBoardApp, loadFriendSuccess and setShareLine1.
 */
package com.evroro.sharepay.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.router.RouteNavigator
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.obneno.app.lib_base.bean.FriendBean
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.event.FissionEvent
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.alrorix.model.BaseResponse
import com.alrorix.model.living.BoardShareFriendBean
import com.alrorix.model.share.ShareResponse
import com.alrorix.model.square.ExtensionBean
import com.alrorix.model.user.GetInviteActivityListResponse
import com.alrorix.model.user.InviteActivityItem
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.CommonService
import com.evroro.basedata.http.GamingService
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.common.ServiceCreator
import com.evroro.sharepay.R
import com.evroro.sharepay.share.adapter.ShareReWardAdapter
import com.evroro.sharepay.share.adapter.ShareUserAdapter
import com.evroro.sharepay.share.adapter.ShareUserDiffCallback
import com.evroro.sharepay.share.bean.CommonShareBean
import com.evroro.sharepay.share.pop.ShareLuckPop
import com.evroro.sharepay.share.util.ShareUtils
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible
import com.evroro.view.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.popup_new_room_common_share.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * shareType decides which in-app share call a contact tap makes (0, 2 or 6). shareList holds the
 * codes that getShareInfoSuccess turns into tiles. tranX and tranY are only passed on to
 * ShareLuckPop.
 */
open class NewRoomSharePopup(
    context: Context,
    private val shareType: Int,
    private val roomId: String?,
    var shareList: ArrayList<Int>,
    val tranX: Float,
    val tranY: Float
) : FoBottomPopupView(context)  {

    /**
     * getShareUserData drops recent contacts whose contactId equals one of these five values.
     */
    var TONG_ZHI_JUN = "1000"
    var SYS_ACCOUNT_DYNAMIC = "1002"
    var SYS_ACCOUNT_SUBSCRIBE = "1014"
    var SYS_ACCOUNT_FANS = "1009"
    var SYS_ACCOUNT_FOLLOW_TREND = "1025"

    var commonShareAdapter: CommonShareAdapter? = null
    var shareReWardAdapter: ShareReWardAdapter? = null
    var shareUserAdapter: ShareUserAdapter? = null
    /**
     * Stays null until getShareInfo succeeds. A platform tap made before then starts a new fetch
     * instead of sharing.
     */
    var shareResponse: ShareResponse? = null

    var wvUrlIntercept: WVUrlIntercept? = null
    /**
     * Rows are appended in this order: teams, recent contacts, friends. Only friends are checked
     * for a duplicate user_id; teams and recent contacts are added without any check.
     */
    var allUser = ArrayList<FriendBean>()

    /**
     * Set only when isGamingShare adds the header view, and shown once sendRoomToForestChannel
     * succeeds.
     */
    var doneRl: RelativeLayout? = null

    override fun getImplLayoutId(): Int = R.layout.popup_new_room_common_share

    override fun onCreate() {
        super.onCreate()
        // Paired with the unregister in onDismiss. Without this call, onEvent would never receive
        // a FissionEvent.
        EventBusUtils.register(this)
        findViewById<ImageView>(R.id.share_close_iv).setDebouncedClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FissionEvent) {
        // Opens the lucky popup at the stored offsets and then dismisses this one. Dismissing also
        // unregisters it from the bus.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(
            ShareLuckPop(context, tranX, tranY)).show()
        dismiss()
    }

    override fun beforeShow() {
        super.beforeShow()
        // The adapter is attached before getShareInfo runs, so getShareInfoSuccess has a list to
        // fill when the response arrives.
        recycler_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        commonShareAdapter = CommonShareAdapter()
        commonShareAdapter!!.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // A tap that comes before the payload arrives starts a new fetch, shows a toast
                // and is otherwise dropped, so the user has to tap again.
                if (shareResponse == null){
                    getShareInfo(shareType, roomId?: "")
                    ToastUtils.showShort("正在获取分享数据，请稍后...")
                    return
                }
                val item = commonShareAdapter!!.data[position] as CommonShareBean
                // For the in-app friend tile, the bundle carries shareType, roomId and, if a
                // subclass provides one, the board bean. After navigating, share is still called
                // with the same platform string.
                if (item.platform == "xijing_friend") {
                    val bundle = Bundle()
                    bundle.putInt("shareType", shareType)
                    bundle.putString("roomId", roomId)
                    val boardShareFriendBean = getBoardBean()
                    boardShareFriendBean?.let {
                        bundle.putParcelable("boardBean", boardShareFriendBean)
                    }
                    RouteNavigator.navigate(
                        "/message/CommonShareSelectUserActivity",
                        bundle
                    )
                    share(item.platform)
                }else{
                    share(item.platform)
                }
            }
        })
        recycler_view.adapter = commonShareAdapter
        getShareInfo(shareType, roomId?: "")
        initShareUserRv()
        initTopActivityRv()
    }

    /**
     * Tapping an activity passes its url to a WVUrlIntercept. The first tap creates it and later
     * taps reuse it.
     */
    open fun initTopActivityRv() {
        shareReWardAdapter = ShareReWardAdapter()

        share_reward_rv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        share_reward_rv.adapter = shareReWardAdapter
        shareReWardAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position) as InviteActivityItem
                if (wvUrlIntercept == null) {
                    wvUrlIntercept = WVUrlIntercept()
                }
                wvUrlIntercept?.handleIntercaptUrl(
                    item.url,
                    context
                )
            }
        })
        getActivityList()
    }

    private fun initShareUserRv() {
        shareUserAdapter = ShareUserAdapter()
        share_user_rv.adapter = shareUserAdapter
        share_user_rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        shareUserAdapter?.setDiffCallback(ShareUserDiffCallback())

        shareUserAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as FriendBean
                // selectPositions stores adapter positions that include the header count, so the
                // check adds headerLayoutCount the same way notifySelect does. Example: with the
                // gaming header, tapping data row 0 checks and stores 1. A row that is already
                // selected does nothing, and a shareType other than 0, 2 or 6 also does nothing.
                if (shareUserAdapter?.selectPositions?.contains(adapter.headerLayoutCount + position) != true) {
                    val shareUserId = item.user_id.toString()
                    if (shareType == 0) { // 直播
                        shareInLivingApp(shareUserId, roomId, position, item.id)
                    } else if (shareType == 2) { // 游戏
                        shareInGameApp(shareUserId, roomId, position, item.id)
                    } else if (shareType == 6) {
                        shareInBoardApp(shareUserId, roomId, position, item.id)
                    }
                }
            }
        })
        // 游戏流动泳池接口
        if (isGamingShare()) {
            // Added only for gaming shares. Tapping the header sends the room to the forest
            // channel. In addHeaderView, -1 appends the header and 0 is the horizontal orientation
            // value.
            val headView = LayoutInflater.from(context).inflate(R.layout.new_room_share_user_head, null)
            doneRl = headView.findViewById<RelativeLayout>(R.id.done_rl)
            headView.setDebouncedClickListener {
                sendRoomToForestChannel(roomId)
            }
            shareUserAdapter?.addHeaderView(headView, -1, 0)
        }
        getShareUserData()
    }

    /**
     * 发送到流动泳池
     */
    private fun sendRoomToForestChannel(roomId: String?) {
        // A null roomId is sent as an empty string. Only success is handled here, where it reveals
        // doneRl; failures are left to BaseResponseSubscriber.
        ServiceCreator.create(GamingService::class.java).sendRoomToForestChannel(roomId?:"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseSubscriber<BaseResponse>() {
                override fun onSubscribe(e: Disposable) {
                    super.onSubscribe(e)
                    addReqDisposable(e)
                }
                override fun onSuccess(response: BaseResponse) {
                    super.onSuccess(response)
                    doneRl?.show()
                }
            })
    }

    open fun isGamingShare(): Boolean {
        return false
    }

    private fun getShareUserData() {
        // 群聊
        val teams = NIMClient.getService(TeamService::class.java).queryTeamListBlock()
        if (teams != null) {
            for (i in teams.indices) {
                val teamInfo = teams[i]
                if (teamInfo != null) {
                    val friendBean = FriendBean()
                    friendBean.nickname = teamInfo.name
                    friendBean.avatar = teamInfo.icon
                    friendBean.id = teamInfo.id
                    allUser.add(friendBean)
                }
            }
        }
        // 近期会话
        NIMClient.getService(MsgService::class.java).queryRecentContacts().setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
            override fun onResult(code: Int, recents: List<RecentContact>?, exception: Throwable?) {
                // getFriends runs only when this callback gets code 200 and a non-null list. With
                // any other result, the adapter never receives data, not even the teams already
                // collected.
                if (code == 200 && recents != null) {
                    for (contact in recents) {
                        if (contact.contactId.equals(TONG_ZHI_JUN)
                            || contact.contactId.equals(SYS_ACCOUNT_DYNAMIC)                 // 好友动态
                            || contact.contactId.equals(SYS_ACCOUNT_SUBSCRIBE)
                            || contact.contactId.equals(SYS_ACCOUNT_FANS)                 // 粉丝
                            || contact.contactId.equals(SYS_ACCOUNT_FOLLOW_TREND)
                        ) {
                            continue
                        }
                        // Recent contacts whose user-info lookup returns null are left out of the
                        // list.
                        val nimUserInfo = NIMClient.getService(UserService::class.java).getUserInfo(contact.contactId)
                        if (nimUserInfo != null) {
                            val friendBean = geneFriendBean(nimUserInfo)
                            allUser.add(friendBean)
                        }
                    }
                    getFriends()
                }
            }
        })
    }

    /**
     * Empty hook called after the adapter receives the merged list.
     */
    open fun loadFriendSuccess() {

    }

    fun getFriends() {
        // Friends are merged into the list already built from teams and recent contacts. Example:
        // if a recent contact already has user_id 42, a friend with user_id 42 is not added again.
        val friends = NIMClient.getService(FriendService::class.java).friends
        if (friends != null) {
            for (friend in friends) {
                val nimUserInfo = NIMClient.getService(UserService::class.java).getUserInfo(friend.account?:"")
                if (nimUserInfo != null) {
                    val friendBean = geneFriendBean(nimUserInfo)
                    var have = allUser.firstOrNull { it.user_id == friendBean.user_id }
                    if (have == null) {
                        allUser.add(friendBean)
                    }
                }
            }
            // Passes allUser itself to the diff update and then calls the loadFriendSuccess hook.
            shareUserAdapter?.setDiffNewData(allUser)
            loadFriendSuccess()
        }
        // Runs whether or not the friend list was null. Visibility depends only on roomId, so a
        // null or empty roomId hides the contact list even when contacts were loaded.
        share_user_rv.setVisible(!(roomId.isNullOrEmpty() || false))
        setShareLine1()
    }

    open fun setShareLine1() {
        // Open so subclasses can use their own rule for the divider.
        share_line_1.setVisible(!(roomId.isNullOrEmpty()))
    }

    /**
     * Builds a contact row from IM user info. Only GenderEnum.MALE maps to 1; every other value,
     * including unknown, maps to 2. user_id is filled only when the extension JSON parses to an
     * ExtensionBean; otherwise it keeps the FriendBean default.
     */
    private fun geneFriendBean(nimUserInfo: NimUserInfo): FriendBean {
        val friendBean = FriendBean()
        friendBean.nickname = nimUserInfo.name
        friendBean.avatar = nimUserInfo.avatar
        if (nimUserInfo.genderEnum == GenderEnum.MALE) {
            friendBean.gender = 1
        } else {  //女
            friendBean.gender = 2
        }
        friendBean.id = nimUserInfo.account
        val extBean = GsonUtils.fromJson(nimUserInfo.extension, ExtensionBean::class.java)
        if (extBean != null) {
            friendBean.user_id = extBean.user_id
        }
        return friendBean
    }

    /**
     * Hook for subclasses; a non-null value is put into the navigation bundle as "boardBean".
     */
    open fun getBoardBean(): BoardShareFriendBean? {
        return null
    }

    open fun getShareInfo(shareType: Int, roomId: String) {
        // The shareType and roomId arguments are not used in this request. The response is stored
        // by getShareInfoSuccess.
        ServiceCreator.create(CommonService::class.java).getAppShare()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseSubscriber<ShareResponse>() {
                override fun onSubscribe(e: Disposable) {
                    super.onSubscribe(e)
                    addReqDisposable(e)
                }

                override fun onSuccess(response: ShareResponse) {
                    super.onSuccess(response)
                    getShareInfoSuccess(response)
                }
            })
    }

    fun getActivityList() {
        ServiceCreator.create(CommonService::class.java).getInviteActivityList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseSubscriber<GetInviteActivityListResponse>() {
                override fun onSubscribe(e: Disposable) {
                    super.onSubscribe(e)
                    addReqDisposable(e)
                }

                override fun onSuccess(response: GetInviteActivityListResponse) {
                    super.onSuccess(response)
                    shareReWardAdapter?.setList(response.list)
                    // The activity list is hidden when the response list is null or empty.
                    share_reward_rv.setVisible(!response.list.isNullOrEmpty())
                }
            })
    }


    private fun share(platform: String) {
        // Writes the chosen platform onto the stored response before handing it to ShareUtils, so
        // the last chosen platform stays on that object.
        shareResponse?.platform = platform
        ShareUtils.share(context, shareResponse)
    }

    /**
     * Codes map to tiles as follows: 1 is the in-app friend, and 3, 4, 5 and 6 are outside share
     * types. Other codes are skipped, and tile order follows shareList. Example: [4, 1, 9] gives
     * two tiles, WX_FRIENDS then xijing_friend.
     */
    fun getShareInfoSuccess(shareResponse: ShareResponse) {
        this.shareResponse = shareResponse
        val commonShareBeans = ArrayList<CommonShareBean>()
        for (i in shareList.indices) {
            if (shareList[i] == 1) {
                commonShareBeans.add(CommonShareBean("xijing_friend", "森派好友", R.drawable.share_friend_icon))
            } else if (shareList[i] == 3) {
                commonShareBeans.add(CommonShareBean(Share.Type.WX_FRIENDS_QUEUE, "朋友圈", R.drawable.share_wechat_friend_icon))
            } else if (shareList[i] == 4) {
                commonShareBeans.add(CommonShareBean(Share.Type.WX_FRIENDS, "微信好友", R.drawable.share_wechat_icon))
            } else if (shareList[i] == 5) {
                commonShareBeans.add(CommonShareBean(Share.Type.QQ_ZONE, "QQ空间", R.drawable.share_qq_zone_icon))
            } else if (shareList[i] == 6) {
                commonShareBeans.add(CommonShareBean(Share.Type.QQ_FRIENDS, "QQ", R.drawable.share_qq_cion))
            }
        }
        commonShareAdapter?.setList(commonShareBeans)
    }


    fun shareInGameApp(shareUserId: String?, roomId: String?, position: Int, guid: String) {
        // When the user id is "0", the row's id is sent instead and the last argument is 1;
        // otherwise the user id is sent with 0.
        val isHallNeedGuid = shareUserId == "0"
        val shareuserId = if (isHallNeedGuid) guid else shareUserId
        // A null roomId becomes the text "null" through string concatenation. The non-null
        // assertion holds for the caller in initShareUserRv, which passes the result of toString.
        ServiceCreator.create(GamingService::class.java).shareGameInApp(roomId + "", shareuserId!!, if (isHallNeedGuid) 1 else 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseSubscriber<ShareResponse>() {

                override fun onSubscribe(e: Disposable) {
                    super.onSubscribe(e)
                    addReqDisposable(e)
                }

                override fun onSuccess(response: ShareResponse) {
                    super.onSuccess(response)
                    ToastUtils.showShort("分享成功")
                    notifySelect(position)
                }
            })
    }

    /**
     * Stores the position shifted by the header count, the same form the click check reads, then
     * refreshes the whole list so the selected state is drawn.
     */
    fun notifySelect(position: Int) {
        shareUserAdapter?.selectPositions?.add(position + (shareUserAdapter?.headerLayoutCount ?: 0))
        shareUserAdapter?.notifyDataSetChanged()
    }


    /**
     * Called for shareType 6. It does nothing here unless a subclass overrides it.
     */
    open fun shareInBoardApp(shareuserId: String?, roomId: String?, position: Int, guid: String) {

    }


    fun shareInLivingApp(shareuserId: String?, roomId: String?, position: Int, guid: String) {
        // Uses the same "0" rule as shareInGameApp. Concatenating with "" turns a null roomId or
        // user id into the text "null".
        val isHallNeedGuid = shareuserId == "0"
        val shareuserId2 = if (isHallNeedGuid) guid else shareuserId

        ServiceCreator.create(CommonService::class.java).shareLivingRoom("" + roomId, "" + shareuserId2, if (isHallNeedGuid) 1 else 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseSubscriber<ShareResponse>() {

                override fun onSubscribe(e: Disposable) {
                    super.onSubscribe(e)
                    addReqDisposable(e)
                }

                override fun onSuccess(response: ShareResponse) {
                    super.onSuccess(response)
                    ToastUtils.showShort("分享成功")
                    notifySelect(position)
                }
            })

    }

}
