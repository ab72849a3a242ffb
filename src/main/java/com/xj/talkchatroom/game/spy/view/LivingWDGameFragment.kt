/*
 * Runs the screen of a seated voice-room word game: a five-seat player grid, turn and countdown
 * text, a role word, voting and result messages, background music and mic controls. initData reads
 * the room id from the arguments and takes the room detail from the parent LivingFragment. It then
 * builds the WDPlayerAdapter and the SpyGameManager, which holds seat, pending-applicant and role
 * state, and renders the room. Socket and presenter callbacks (onMsg*, onWd*, showStatus,
 * showPendingApplies) update the manager first, then call refreshControlsByRole or showStatus to
 * redraw buttons from that state. showStatus compares each status with the stored roomStatus and
 * lastTurnIdx, so changes trigger one-off actions such as the word tip dialog and delayed
 * refreshes; many members use broadcasterManager with !!, so setupPlayerAdapter must have run
 * first.
 */
package com.xj.talkchatroom.game.spy.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.lib_base.bean.GiftUserBean
import com.obneno.app.lib_base.bean.SignalEmotionBean
import com.obneno.app.lib_base.callback.IEmotionCallback
import com.obneno.app.lib_base.callback.PermissionsCallBack
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener
import com.obneno.app.lib_base.socketconnect.bean.IdxUserBean
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean
import com.obneno.app.lib_base.socketconnect.bean.MainNewVoteBean
import com.obneno.app.lib_base.socketconnect.bean.NewVoteBean
import com.obneno.app.lib_base.socketconnect.bean.SignalWDGameResult
import com.obneno.app.lib_base.socketconnect.bean.SignalWDVoteBean
import com.obneno.app.lib_base.socketconnect.bean.WdOutBean
import com.obneno.app.lib_base.socketconnect.bean.WdTwoPkBean
import com.obneno.app.lib_base.socketconnect.bean.WdTwoPkMainBean
import com.obneno.app.lib_base.utils.AppContentProviderUtils
import com.obneno.app.lib_base.utils.ConfigOptions
import com.obneno.app.lib_base.utils.EditorCallback
import com.obneno.app.lib_base.utils.FloatEditorDialog
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.model.living.LiveEmotionItemResponse
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setVisible
import com.evroro.view.show
import com.xj.talkchatroom.R
import com.xj.talkchatroom.LiveRoomManager
import com.xj.talkchatroom.activity.NewLivingActivity
import com.xj.talkchatroom.callback.IApplyCallBack
import com.xj.talkchatroom.callback.ResultFetcher
import com.xj.talkchatroom.callback.SettingUpdateCallback
import com.xj.talkchatroom.fragment.ApplyListDFragment
import com.xj.talkchatroom.fragment.LivingBaseFragment
import com.xj.talkchatroom.fragment.LivingFragment
import com.xj.talkchatroom.fragment.RoomActivityFragment
import com.xj.talkchatroom.fragment.RoomBgUpdateFragment
import com.xj.talkchatroom.game.spy.WdWordTipDialog
import com.xj.talkchatroom.game.spy.adapter.WDPlayerAdapter
import com.xj.talkchatroom.game.spy.dialog.WdNoticeDialog
import com.xj.talkchatroom.game.spy.manager.SpyGameManager
import com.xj.talkchatroom.game.spy.manager.WDGameLayoutManager
import com.xj.talkchatroom.game.spy.model.SpySeat
import com.xj.talkchatroom.game.spy.presenter.LivingWDContract
import com.xj.talkchatroom.game.spy.presenter.LivingWDPresenter
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse
import com.xj.talkchatroom.retrofit.model.LivePendingApplyItemResponse
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse
import com.xj.talkchatroom.retrofit.model.Notify2dBean
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterBean
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterListBean
import com.xj.talkchatroom.retrofit.model.SignalDownMicBean
import com.xj.talkchatroom.retrofit.model.SignalLiveRoomDetailResponse
import com.xj.talkchatroom.retrofit.model.SignalLotteryBean
import com.xj.talkchatroom.retrofit.model.SignalPendingBroadcasterBean
import com.xj.talkchatroom.retrofit.model.SignalPlayingSong
import com.xj.talkchatroom.retrofit.model.WDRoomStatusResponse
import kotlinx.android.synthetic.main.fragment_living_wd_game.*

@Presenter(LivingWDPresenter::class)
class LivingWDGameFragment : LivingBaseFragment<LivingWDContract.Presenter2?>(), LivingWDContract.View {
    // Time in ms of the last emotion sent from here; the emotion callback refuses a new one within
    // 5000 ms of it.
    private var lastEmotionTime: Long = 0
    var roomDetail: LiveRoomDetailResponse? = null
        private set
    private var bgmAnimator: ObjectAnimator? = null
    private var lotteryResultFetcher: ResultFetcher? = null
    private var applyListFragment: ApplyListDFragment? = null
    // Set by the first onBroadcastersLoaded; that first load fetches the game status once, and the
    // flag also gates the voice-level animations in onUserVolumeUpdate.
    private var initialLoadDone: Boolean = false
    // Counter read in onStart: from 0, the next onStart remeasures the seat positions and drops it
    // to -1, after which onStart does nothing until setPendingStartCount(0) rearms it.
    private var pendingStartCount: Int = 0

    /**
     * 是否处于有词的游戏阶段
     */
    private var inRoundPhase: Boolean = false
    // Holds seats, the own seat, pending applicants and roles; created together with playerAdapter
    // in setupPlayerAdapter, readable from outside but only set here.
    var broadcasterManager: SpyGameManager? = null
        private set
    // Last status received; replayed through showStatus when the own seat changes, so the turn and
    // word views are recomputed for the new on-mic state.
    private var roomStatusResponse: WDRoomStatusResponse? = null
    private var wordTipDialog: WdWordTipDialog? = null
    private var playerAdapter: WDPlayerAdapter? = null

    // Actions of the room settings dialog, handed to showSettingDialog from the ivRoomSetting
    // click.
    private val settingCallback: SettingUpdateCallback = object : SettingUpdateCallback() {
        override fun onStartRoomDetail() {
            if (isAdded) {
                // Rearms pendingStartCount so the next onStart, after the settings screen is left,
                // remeasures the seat grid.
                setPendingStartCount(0)
                if (activity is NewLivingActivity) {
                    val livingActivity = activity as NewLivingActivity?
                    livingActivity?.roomSetSwitch()
                }
            }
        }

        override fun shareClick() {
            this@LivingWDGameFragment.shareClick()
        }

        // The activity panel is told whether the current user is the room owner.
        override fun onLottery() {
            RoomActivityFragment.newInstance(roomId, isAdmin(selfUserId))
                .show(childFragmentManager, "RoomActivityFragment")
        }

        override fun onPickRoomBg() {
            val fragment = RoomBgUpdateFragment.newInstance(roomId)
            // Needs the room detail to be loaded; its background url is passed as the current one.
            val response = roomDetail!!
            fragment.setCurrentBgUrl(response.background_img_url)
            fragment.show(childFragmentManager, "RoomBgUpdateFragment")
        }

        override fun onSetPwd() {
            // Editor limited to four characters; the submitted text goes unchanged into updateRoom
            // together with the modified flag.
            val options = ConfigOptions.Builder()
                .setEditHint("请输入四位数派对密码")
                .setAffirmContent("确认").setMaxLength(4).setInputType(2).build()
            FloatEditorDialog.openEditor(activity, options, object : EditorCallback() {
                override fun onCancel(content: String?) {
                }

                override fun onSubmit(content: String?) {
                    val bean = LiveUpdateRoomBean()
                    bean.password = content
                    bean.password_modified = true
                    presenter?.updateRoom(roomId, bean)
                }
            })
        }

        // Volume dialog is owned by the parent LivingFragment, which this fragment is expected to
        // sit in.
        override fun onUpdateVolume() {
            (parentFragment as LivingFragment).showVolumeDialog()
        }
    }

    // One listener shared by the toolbar and panel buttons registered in initAllWidget, dispatched
    // on the view id.
    private val clickListener: OnNoDoubleClickListener = object : OnNoDoubleClickListener(20) {
        override fun onNoDoubleClick(view: View?) {
            when (view?.id) {
                // Tapping the room name opens room detail only for users allowed to manage the
                // room.
                R.id.tvRoomName -> if (canManageRoom()) {
                    settingCallback.onStartRoomDetail()
                }
                // Toggles only when the user holds a seat, and refuses with a toast while that
                // seat's muted flag is set.
                R.id.ivMuteSelf -> if (broadcasterManager != null && broadcasterManager!!.getHostIndex() != null) {
                    if ((broadcasterManager!!.getHostIndex() as BroadcastersResponse).isIs_muted) {
                        ToastUtils.showShort("已被禁麦")
                        return
                    }
                    LiveRoomManager.getInstance().toggleSelfMute()
                }
                // Both message buttons open the same editor; refreshControlsByRole shows only one
                // of them at a time.
                R.id.ivSendMsg, R.id.ivSendMessage -> showMessageEditor(null, "聊聊天呀～")
                R.id.tvApplyList -> showApplyList()
                // A seated user leaves the seat. In free-mic mode an unseated user is asked for
                // record-audio permission before the apply popup. Otherwise a user already in the
                // pending list sees the apply list and anyone else gets the apply popup with -1
                // instead of a seat index.
                R.id.tvRoomUpperMic -> {
                    if (broadcasterManager == null) {
                        ToastUtils.showShort("正在加载数据")
                    }
                    if (isFreeMic) {
                        if (broadcasterManager!!.getHostIndex() != null) {
                            presenter?.downMic(roomId)
                        } else {
                            AppContentProviderUtils.openRecordAudio(
                                activity, object : PermissionsCallBack {
                                    override fun onGranted() {
                                        showApplyMicPop(-1)
                                    }
                                })
                        }
                    } else {
                        if (broadcasterManager!!.getHostIndex() != null) {
                            presenter?.downMic(roomId)
                        } else if (broadcasterManager!!.isPendingUid(selfUserId)) {
                            showApplyList()
                        } else {
                            showApplyMicPop(-1)
                        }
                    }
                }
                // Opens only once roomDetail is set, passing the current free-mic, password,
                // speaker-mute and live-started state.
                R.id.ivRoomSetting -> {
                    val detail = roomDetail
                    if (detail != null) {
                        showSettingDialog(
                            roomId, detail.name, 5,
                            detail.tag, settingCallback,
                            isFreeMic,
                            detail.isHas_password,
                            false,
                            LiveRoomManager.getInstance().isSpeakerMuted(),
                            LiveRoomManager.getInstance().isLiveStarted()
                        )
                    }
                }
                R.id.ivStart -> presenter?.startGame(roomId, view)
                R.id.ivInvite -> shareClick()
                R.id.ivFinishTurn -> presenter?.finishTurn(roomId)
                // The recommend panel is given the same seat limit as the grid.
                R.id.ivMore -> (parentFragment as LivingFragment).openRoomRecommend(getMaxMicCount())
                R.id.wd_number_layout -> showUserListDialog()
                // The music panel opens only for the room owner and only after the room detail is
                // loaded.
                R.id.llRoomBgm -> if (broadcasterManager != null) {
                    if (broadcasterManager!!.isOwner(selfUserId) && roomDetail != null) {
                        (parentFragment as LivingFragment).showSongDialog(0)
                    }
                }
                // Shows the room rule text in the notice dialog, which may be null before the
                // detail is loaded.
                R.id.tvRoomNoticement -> {
                    val dialog = WdNoticeDialog(requireActivity())
                    dialog.setListener { }
                    dialog.showNotice(roomDetail?.rule, false)
                }
            }
        }
    }

    // Example: a send at 10000 ms and another at 13000 ms differ by 3000 ms, under 5000, so the
    // second is refused and lastEmotionTime keeps 10000.
    private val iEmotionCallback: IEmotionCallback = IEmotionCallback { response: LiveEmotionItemResponse ->
        if (System.currentTimeMillis() - lastEmotionTime < 5000L) {
            ToastUtils.showShort("请不要频繁发送表情")
            return@IEmotionCallback
        }
        lastEmotionTime = System.currentTimeMillis()
        // Sends through the parent only while the activity is alive; the emotion panel is closed
        // after every accepted attempt.
        if (activity != null && !activity!!.isFinishing) {
            (parentFragment as LivingFragment).sendEmotion(response)
        }
        if (emotionsFragment != null && emotionsFragment!!.isVisible) {
            emotionsFragment!!.dismiss()
        }
    }

    // The apply list asks this callback for a free seat index, taken from the manager.
    private val applyCallback: IApplyCallBack = IApplyCallBack {
        broadcasterManager!!.getEmptyIndex()
    }

    var roomId: String = ""
        private set
    // Starts at -1 so the first status with any turn index counts as a turn change.
    private var lastTurnIdx: Int = -1
    // Starts at -1 so the first status always counts as a status change and refreshes the role
    // controls.
    private var roomStatus: Int = -1

    override fun setLayout(): Int {
        return R.layout.fragment_living_wd_game
    }

    override fun initAllWidget() {
        super.initAllWidget()
        // Top padding of the status bar height keeps the room content below it.
        clRoomContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        ivBack.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                val activity = activity
                activity?.onBackPressed()
            }
        })

        // The seat grid uses the game's own layout manager; fixed size tells the RecyclerView its
        // size does not depend on adapter content.
        rvPlayers.setLayoutManager(WDGameLayoutManager())
        rvPlayers.setHasFixedSize(true)

        wd_number_layout.setOnClickListener(clickListener)
        tvRoomName.setOnClickListener(clickListener)
        ivMuteSelf.setOnClickListener(clickListener)
        svga_gift_place_view.setOnClickListener(clickListener)
        ivSendMessage.setOnClickListener(clickListener)
        ivSendMsg.setOnClickListener(clickListener)
        tvApplyList.setOnClickListener(clickListener)
        tvRoomUpperMic.setOnClickListener(clickListener)
        ivRoomSetting.setOnClickListener(clickListener)
        ivStart.setOnClickListener(clickListener)
        ivInvite.setOnClickListener(clickListener)
        ivFinishTurn.setOnClickListener(clickListener)
        ivMore.setOnClickListener(clickListener)
        llRoomBgm.setOnClickListener(clickListener)
        tvRoomNoticement.setOnClickListener(clickListener)
        // Pressed-state scale feedback on the main action buttons.
        ClickUtils.applyPressedViewScale(ivMore, ivFinishTurn, ivStart, ivBack, ivMuteAll, ivInvite)
        // The mute-all icon uses the base class listener rather than clickListener.
        ivMuteAll.setOnClickListener(noDoubleClickListener)
    }

    // After the base handling, the chosen lock value is sent for this room through setRoomLock.
    override fun onMicGranted(lockValue: Int) {
        super.onMicGranted(lockValue)
        presenter?.setRoomLock(roomId, lockValue)
    }

    fun setPendingStartCount(bex: Int) {
        this.pendingStartCount = bex
    }

    override fun onStart() {
        super.onStart()
        // Example: after setPendingStartCount(0) the count is 0, so this onStart remeasures and
        // leaves -1; a later onStart sees -1 and skips.
        if (pendingStartCount >= 0) {
            this.pendingStartCount--
            refreshPlayerPositions()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled and dropped because it is bound to this view's music icon; updateBgmView
        // builds a new one for the next view.
        bgmAnimator?.cancel()
        bgmAnimator = null
    }

    private fun refreshPlayerPositions() {
        // Posted so the measurement runs after layout, when getLocationOnScreen gives real
        // positions.
        rvPlayers.post {
            if (msgAreaCallback != null && rvPlayers != null) {
                val rvDim = IntArray(2)
                val ivStartDim = IntArray(2)
                rvPlayers.getLocationOnScreen(rvDim)
                ivStart.getLocationOnScreen(ivStartDim)

                // Screen y of the seat grid's top edge, passed twice to setExpandadble.
                val recyclerBottom = rvDim[1]

                // Distance from ivStart's top to the screen bottom plus 10 dp; e.g. screen 2000
                // px, ivStart at y 1700 and 10 dp = 30 px give 330 px.
                val chatBottom = ScreenUtils.getScreenHeight() - ivStartDim[1] + SizeUtils.dp2px(10f)
                msgAreaCallback!!.setExpandadble(false, SizeUtils.dp2px(82f + 3f), recyclerBottom, recyclerBottom, SizeUtils.dp2px(82f + 3f), chatBottom)
                msgAreaCallback!!.refreshChatMsgItemBg(R.drawable.bg_common_live_msg, 1)
            }
        }
    }

    private fun showApplyList() {
        if (broadcasterManager == null) {
            return
        }
        // The dialog is created once and reused; a request while it is still added returns instead
        // of showing it twice.
        if (applyListFragment == null) {
            applyListFragment = ApplyListDFragment.newInstance(roomId)
        } else {
            if (applyListFragment!!.isAdded) {
                return
            }
        }
        // Owner gets the quick-mic option; it is set on every show because ownership is read from
        // the manager each time.
        applyListFragment!!.setQuickMic(broadcasterManager!!.isOwner(selfUserId))
        applyListFragment!!.setCallback(applyCallback)
        applyListFragment!!.show(this.getChildFragmentManager(), "ApplyListDFragment")
    }

    override fun initData() {
        super.initData()
        LivingWDPresenter(this)
        // Volume and mic-state events of LiveRoomManager are delivered to this fragment.
        LiveRoomManager.getInstance().setVoiceCallback(this)
        val args = getArguments()
        if (args != null) {
            this.roomId = args.getString("roomId", "")
        }
        // The room detail comes from the parent LivingFragment; on KitKat a missing detail ends
        // the room through errorFinish.
        roomDetail = (parentFragment as LivingFragment).getRoomDetail()
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && roomDetail == null) {
            errorFinish("")
        }

        // Must come before showRoomDetail, which returns early while playerAdapter is null and
        // relies on broadcasterManager afterwards.
        setupPlayerAdapter()
        showRoomDetail(roomDetail!!)
        // Speaker playback is unmuted on entry.
        LiveRoomManager.getInstance().muteAllSpeakers(false, false)
    }

    // Index -1 means no seat, so the info is shown without a seat player; an index above the mic
    // count returns without showing anything.
    fun showSeatUserInfo(uid: String, index: Int) {
        val count = if (broadcasterManager == null) null else broadcasterManager!!.getMicCount()
        if (index > count!!) {
            return
        }
        val broadcaster = if (index < 0)
            null
        else
            broadcasterManager!!.getMics().get(index).player
        // roomId must be numeric, since toInt throws NumberFormatException on any other text.
        showUserInfo(uid, roomId.toInt(), index, broadcaster)
    }

    override fun refresh(value: Int) {
    }

    override fun onBroadcastersLoaded(broadcastersResponses: List<BroadcastersResponse>) {
        // 上麦用户刷新麦位图
        broadcasterManager?.updateMics(broadcastersResponses, this)
        // Seats are updated before the controls are recomputed; only the very first load also asks
        // the presenter for the game status.
        refreshControlsByRole()
        if (!initialLoadDone) {
            initialLoadDone = true
            presenter?.fetchStatus(roomId)
        }
    }

    override fun onSeatCountChanged(count: Int) {
    }

    fun onMicIndexChanged(index: Int) {
    }

    /**
     * 更新倒计时
     *
     * @param l 倒计时剩余时间，单位秒
     */
    override fun updateCountDown(l: Long) {
        // Example: 15 shows "15s"; 0 or a negative value clears the text.
        if (l <= 0) {
            tvCountDownS.setText("")
        } else {
            tvCountDownS.setText(l.toString() + "s")
        }
    }

    /**
     * 更新游戏状态
     */
    override fun showStatus(wdStatusResponse: WDRoomStatusResponse) {
        // Kept for replays from the seat-change callbacks.
        roomStatusResponse = wdStatusResponse

        // Both flags compare with values kept from earlier calls; e.g. lastTurnIdx 2 and a new
        // turn_idx 3 give turnChanged true.
        val turnChanged: Boolean = (lastTurnIdx != wdStatusResponse.turn_idx)
        val statusChanged: Boolean = (roomStatus != wdStatusResponse.roomStatus)

        if (statusChanged) {
            // Stored before updateStatuses and updateTurnViews, which both read roomStatus.
            roomStatus = wdStatusResponse.roomStatus
            refreshControlsByRole()
        }

        broadcasterManager!!.updateStatuses(wdStatusResponse.players, roomStatus, wdStatusResponse.turn_idx)

        // Own seat index compared with the speaking seat; a null own index never matches.
        val myTurn = (wdStatusResponse.turn_idx == broadcasterManager!!.getIndex())
        val onMic = isOnMic(selfUserId)
        updateTurnViews(onMic, turnChanged, statusChanged, myTurn)

        // The countdown restarts from the duration of every status, which drives updateCountDown.
        presenter?.startCountDown(wdStatusResponse.duration)

        // The word tip dialog exists only during status 1 and is released in any other.
        if (roomStatus != 1) {
            wordTipDialog?.dismiss()
            wordTipDialog = null
        }
        // Statuses 1, 2 and 3 set the round phase; status 4 clears it below, and other statuses
        // leave it unchanged.
        if (1 <= roomStatus && roomStatus < 4) {
            //在有词的轮次，游戏没结束
            inRoundPhase = true
        }
        // For a seated player in any non-zero status, the role word, team counts and round go on
        // the center view only while it holds no word, so repeated statuses do not redraw it.
        if (onMic && roomStatus != 0) {
            val role = broadcasterManager?.getRoleWord()
            val word = layout_center.getWord()
            if (word == null || word.length == 0) {
                layout_center.showWord(role, true)
                layout_center.setPlayerCounts(wdStatusResponse.civilian_cnt, wdStatusResponse.undercover_cnt)
                layout_center.setLooperName(wdStatusResponse.round)
            }
        }
        when (roomStatus) {
            1 -> {
                if (onMic) {
                    val myRole: String = broadcasterManager!!.getRoleWord()
                    // The tip shows only on entering status 1, not on repeats of it.
                    if (statusChanged) {
                        showWordTip(myRole)
                    }
                }
            }

            2, 5 -> {
                if (turnChanged) {
                    val manager = this.broadcasterManager
                    if (manager != null && manager.getMics() != null) {
                        manager.getMics()
                            .get(if (roomStatusResponse == null) 0 else roomStatusResponse!!.turn_idx)
                    }
                    // Remembered only in statuses 2 and 5, so turnChanged elsewhere compares with
                    // the last speaking turn.
                    lastTurnIdx = if (this.roomStatusResponse == null) -1 else this.roomStatusResponse!!.turn_idx
                }
                // A repeated identical status leaves the turn text alone.
                if (!statusChanged && !turnChanged) {
                    return
                }
                if (myTurn) {
                    tvTurnInfo.setText("轮到你发言...")
                } else {
                    // Seats are shown 1-based: round 2 with turn_idx 0 gives "第2轮：1号发言...".
                    tvTurnInfo.setText(
                        "第" + wdStatusResponse.round + "轮：" + (wdStatusResponse.turn_idx + 1) + "号发言..."
                    )
                }
            }

            3, 6 -> {
                tvTurnInfo.setText("投票中...")
            }

            4 -> {
                inRoundPhase = false
            }

            7 -> {
                // Only players who received votes become entries; each vote index is resolved to
                // the user in that seat, or null for an empty seat.
                val list = wdStatusResponse.players.filter {
                    it.vote_idxes.size > 0
                }
                // One MainNewVoteBean per voted player, listing the seats that voted for them,
                // handed to the parent as chat messages.
                val newList = ArrayList<MainNewVoteBean>()
                for ((index, value) in list.withIndex()) {
                    val mainNewVoteBean = MainNewVoteBean(value.broadcaster_idx)
                    val newVoteList = value.vote_idxes.map {
                        val liveUser = broadcasterManager?.getMics()?.get(it)?.player?.user
                        NewVoteBean(it, liveUser)
                    }
                    mainNewVoteBean.data = newVoteList
                    newList.add(mainNewVoteBean)
                }

                (parentFragment as LivingFragment).addVoteMsg(newList)
                tvTurnInfo.setText("投票结束")
            }
        }
    }

    private fun showWordTip(role: String?) {
        // Created lazily and reused within status 1; showStatus dismisses and drops it in any
        // other status.
        if (wordTipDialog == null) {
            wordTipDialog = WdWordTipDialog(requireActivity())
        }
        wordTipDialog?.showWord(role)
    }

    private fun updateTurnViews(onMic: Boolean, turnChanged: Boolean, statusChanged: Boolean, myTurn: Boolean) {
        // Start and invite show only for the owner while the status is 0; everyone else, and every
        // other status, hides them.
        val isOwner = broadcasterManager?.isOwner(selfUserId) ?: false
        if (isOwner) {
            if (roomStatus != 0) {
                ivStart.visibility = View.INVISIBLE
                ivInvite.visibility = View.INVISIBLE
            } else {
                ivStart.visibility = View.VISIBLE
                ivInvite.visibility = View.VISIBLE
            }
        } else {
            ivStart.visibility = View.INVISIBLE
            ivInvite.visibility = View.INVISIBLE
        }
        when (roomStatus) {
            0 -> {
                tvTurnInfo.setText("等待开始·自由发言")
                layout_center.setInit()
                tvTurnInfo.visibility = View.VISIBLE
                llMyTurn.visibility = View.INVISIBLE
            }

            1 -> {
                tvTurnInfo.visibility = View.VISIBLE
                llMyTurn.visibility = View.INVISIBLE
            }

            2, 5 -> {
                tvTurnInfo.visibility = View.VISIBLE
                if (onMic) {
                    // llMyTurn changes only when the turn or status changed, so it keeps its state
                    // across repeated statuses.
                    if (turnChanged || statusChanged) {
                        if (myTurn) {
                            llMyTurn.visibility = View.VISIBLE
                        } else {
                            llMyTurn.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    llMyTurn.visibility = View.INVISIBLE
                }
            }

            3, 6 -> {
                // In statuses 3 and 6 a seated user schedules a 3000 ms refresh only on entering
                // the status, while an unseated user schedules one with every status received.
                if (onMic) {
                    if (statusChanged) {
                        presenter?.scheduleRefresh(3000L, 1)
                    }
                } else {
                    presenter?.scheduleRefresh(3000L, 1)
                }
                tvTurnInfo.visibility = View.VISIBLE
                llMyTurn.visibility = View.INVISIBLE
            }

            4 -> tvTurnInfo.visibility = View.INVISIBLE
            7 -> {
                tvTurnInfo.visibility = View.VISIBLE
                llMyTurn.visibility = View.INVISIBLE
            }
        }
    }

    override fun onWdRoomStatus(wdRoomStatusResponse: WDRoomStatusResponse) {
        // Base handling first, then the same path as presenter-delivered statuses.
        super.onWdRoomStatus(wdRoomStatusResponse)
        showStatus(wdRoomStatusResponse)
    }

    fun refreshControlsByRole() {
        // Redraws buttons from the own seat, owner or manager role and free-mic mode;
        // broadcasterManager must already exist.
        val mic = broadcasterManager!!.getIndex()
        val hasMic = mic != null
        val idleWaiting = roomStatus == 0
        ivRoomSetting?.visibility = if (!hasMic && !canManageRoom()) View.GONE else View.VISIBLE //没麦位且不能管理房间时隐藏房间设置
        // Owner: music panel, self-mute and message button always shown, upper-mic button hidden,
        // apply list shown only outside free-mic mode.
        if (broadcasterManager!!.isOwner(selfUserId)) {
            llRoomBgm.visibility = View.VISIBLE
            if (isFreeMic) {
                tvApplyList.visibility = View.GONE
            } else {
                tvApplyList.visibility = View.VISIBLE
            }
            ivMuteSelf.visibility = View.VISIBLE
            ivSendMessage.visibility = View.VISIBLE
            // 消息输入按钮
            ivSendMsg.visibility = View.GONE
            tvRoomUpperMic.visibility = View.GONE
        } else if (broadcasterManager!!.containsManagerUid(selfUserId, roomDetail?.managers)) {
            // Managers and other users follow identical rules: the seated get the mute and message
            // buttons, the unseated the plain message button.
            tvApplyList.visibility = View.GONE
            if (hasMic) {
                ivMuteSelf.visibility = View.VISIBLE
                ivSendMessage.visibility = View.VISIBLE
                ivSendMsg.visibility = View.GONE
            } else {
                ivMuteSelf.visibility = View.GONE
                ivSendMessage.visibility = View.GONE
                ivSendMsg.visibility = View.VISIBLE
            }
            // 游戏进行中且在麦上时隐藏上下麦按钮
            if (idleWaiting || !hasMic) {
                tvRoomUpperMic.visibility = View.VISIBLE
            } else {
                tvRoomUpperMic.visibility = View.GONE
            }
            // The button image follows seat state; a pending applicant instead sees the apply list
            // with the pending count.
            if (hasMic) {
                tvRoomUpperMic.setBackgroundResource(R.drawable.wdhouse_xiamai_icon)
            } else if (!broadcasterManager!!.isPendingUid(selfUserId)) {
                tvRoomUpperMic.setBackgroundResource(R.drawable.wdhouse_shangmai_icon)
            } else {
                tvApplyList.show() // 显示申请按钮
                tvApplyList.setText(broadcasterManager!!.getPendingCount().toString())
            }
        } else {
            // Same rules as the manager branch above.
            tvApplyList.visibility = View.GONE
            if (hasMic) {
                ivMuteSelf.visibility = View.VISIBLE
                ivSendMessage.visibility = View.VISIBLE
                ivSendMsg.visibility = View.GONE
            } else {
                ivMuteSelf.visibility = View.GONE
                ivSendMessage.visibility = View.GONE
                ivSendMsg.visibility = View.VISIBLE
            }
            // 游戏进行中且在麦上时隐藏上下麦按钮
            if (idleWaiting || !hasMic) {
                tvRoomUpperMic.visibility = View.VISIBLE
            } else {
                tvRoomUpperMic.visibility = View.GONE
            }
            if (hasMic) {
                tvRoomUpperMic.setBackgroundResource(R.drawable.wdhouse_xiamai_icon)
            } else if (!broadcasterManager!!.isPendingUid(selfUserId)) {
                tvRoomUpperMic.setBackgroundResource(R.drawable.wdhouse_shangmai_icon)
            } else {
                tvApplyList.show() // 显示申请按钮
                tvApplyList.setText(broadcasterManager!!.getPendingCount().toString())
            }
        }
    }

    private fun hideBgmLayout() {
        if (broadcasterManager == null) {
            return
        }
        // Only non-owners lose the music panel; the owner keeps it.
        if (!broadcasterManager!!.isOwner(selfUserId)) {
            llRoomBgm.visibility = View.INVISIBLE
        }
    }

    override fun showPendingApplies(livePendingApplyList: List<LivePendingApplyItemResponse>) {
        if (broadcasterManager != null) {
            // The pending set is rebuilt from the full list rather than merged.
            broadcasterManager!!.initPendingUids()
            for (it in livePendingApplyList) {
                broadcasterManager!!.addPendingUid(it.getUser().id)
            }
            refreshApplyCount()
        }
    }

    private fun refreshApplyCount() {
        // Free-mic mode has no apply list, so nothing changes; otherwise a pending user sees the
        // count, and others get the up or down mic image by whether they hold a seat.
        if (isFreeMic) {
            return
        }
        val pendingCount = broadcasterManager?.getPendingCount().toString()
        if (broadcasterManager != null && broadcasterManager!!.isPendingUid(selfUserId)) {
            tvApplyList.setText(pendingCount)
            tvApplyList.show()
        } else if (broadcasterManager?.getIndex() == null) {
            tvRoomUpperMic.setBackgroundResource(R.drawable.wdhouse_shangmai_icon)
        } else {
            tvRoomUpperMic.setBackgroundResource(R.drawable.wdhouse_xiamai_icon)
        }
        tvApplyList.setText(pendingCount)
    }

    override fun showRoomDetail(response: LiveRoomDetailResponse) {
        // Returns until setupPlayerAdapter has run.
        if (playerAdapter == null) {
            return
        }

        roomDetail = response
        room_pas_img.setVisible(roomDetail!!.isHas_password)

        // 房间号
        if (response.getAlias_id() > 0) {
            // Alias id is shown when positive, otherwise the plain room id.
            tvRoomId.setText(response.getAlias_id().toString())
        } else {
            tvRoomId.setText(response.getId().toString())
        }
        tvLivingRoomType.setText(roomDetail?.getTag())
        tvRoomName.setText(response.getName())
        val strOnlineUid = response.getUser_count()
        online_num.setText("在线：" + strOnlineUid)

        // When the manager already holds one seat more than broadcaster_cnt, e.g. 6 seats for a
        // count of 5, seats are kept and only settings and controls refresh; otherwise initMics
        // rebuilds them and positions are remeasured.
        if ((broadcasterManager == null || broadcasterManager!!.getMicCount() != 0)
            && (broadcasterManager!!.getMicCount() - 1) == roomDetail!!.getBroadcaster_cnt()
        ) {
            applyRoomSettings(response)
            updateMicControl()
            refreshControlsByRole()
            return
        }
        if (broadcasterManager != null) {
            broadcasterManager!!.initMics(roomDetail!!.getBroadcaster_cnt(), getMaxMicCount())
        }
        refreshPlayerPositions()
        applyRoomSettings(response)
        updateMicControl()
        refreshControlsByRole()
    }

    private fun applyRoomSettings(room: LiveRoomDetailResponse) {
        // micStateMask and the manager's locks both come from the room's lock map; setAllowVote
        // runs only when the free-mic flag flips.
        micStateMask = room.getLock_map()
        if (broadcasterManager != null) {
            broadcasterManager!!.updateRoomStatus(room.getLock_map())
        }
        if (isFreeMic != room.isIs_free_broadcast) {
            isFreeMic = room.isIs_free_broadcast
            if (broadcasterManager != null) {
                broadcasterManager!!.setAllowVote(isFreeMic)
            }
        }
        if (broadcasterManager != null) {
            broadcasterManager!!.setOwnerUid(room.getOwner()?.getId())
        }
    }

    private fun updateMicControl() {
        if (isFreeMic) {
            if (broadcasterManager != null) {
                broadcasterManager!!.clearPendingUids()
            }
        } else {
            presenter?.leaveRoom(this.roomId)
        }
    }

    override fun showSongItem(playingSong: LivingSongItemResponse, z: Boolean) {
        updateBgmView(playingSong, z)
    }

    private fun updateBgmView(playingSong: LivingSongItemResponse, playing: Boolean) {
        if (broadcasterManager == null) {
            return
        }

        // Built lazily: one full turn every 2000 ms, linear, repeating forever; playing starts it,
        // otherwise a running one is paused.
        if (bgmAnimator == null) {
            bgmAnimator = ObjectAnimator.ofFloat(
                ivRoomBgmIcon,
                "rotation", 0f, 360f
            )
            bgmAnimator!!.interpolator = LinearInterpolator()
            bgmAnimator!!.duration = 2000
            bgmAnimator!!.repeatMode = ValueAnimator.RESTART
            bgmAnimator!!.repeatCount = ValueAnimator.INFINITE
        }
        llRoomBgm.visibility = View.VISIBLE
        if (playing) {
            bgmAnimator!!.start()
            tvRoomBgmSong.text = playingSong.getName()
        } else {
            tvRoomBgmSong.text = playingSong.getName()
            if (bgmAnimator!!.isRunning) {
                bgmAnimator!!.pause()
            }
        }
    }

    override fun showMsg(msg: String?) {
        // Adds a line in a fixed color with type 1 to the room messages through LiveRoomManager.
        val sMsg = LivingMsgBean.Builder()
            .setContent(msg, "#67FAFC")
            .setType(1)
            .build()
        LiveRoomManager.getInstance().addMessage(sMsg)
    }

    override fun onMsgUserUpperMic(bean: SignalBroadcasterBean) {
        if (broadcasterManager == null) {
            return
        }
        // A user who took a seat leaves the pending set, and the count redraws only when the uid
        // was in it.
        if (broadcasterManager!!.removePendingUid(bean.getBroadcaster().getUser().getId())) {
            refreshApplyCount()
        }

        val index = bean.getBroadcaster().getIdx()
        // Seat index is checked against the mic count, so out-of-range signals leave the seats
        // unchanged.
        if (index >= 0 && index < broadcasterManager!!.getMicCount()) {
            broadcasterManager!!.updateMicAt(index, bean.getBroadcaster())
        }

        // For the own user the host seat is updated and the last status replayed, so the turn and
        // word views pick up the new seat.
        if (selfUserId == bean.getBroadcaster().getUser().getId()) {
            broadcasterManager!!.updateHostIndex(bean.getBroadcaster(), this)
            refreshControlsByRole()
            if (roomStatusResponse != null) {
                showStatus(roomStatusResponse!!)
            }
        }
    }

    override fun onMsgUserDownMic(downMicBean: SignalDownMicBean) {
        if (broadcasterManager == null) {
            return
        }
        val idx = downMicBean.getIdx()
        // Only an occupied seat in range is cleared, and only then is the own seat checked.
        if (idx >= 0 && idx < broadcasterManager!!.getMicCount()) {
            val item = broadcasterManager!!.getMics().get(idx).player
            if (item != null) {
                broadcasterManager!!.clearMic(idx, item.getUser().id)
                clearSpeakerIfCurrent(downMicBean.getIdx())
            }
        }
    }

    private fun clearSpeakerIfCurrent(index: Int) {
        if (broadcasterManager == null) {
            return
        }
        // When the freed seat is the own one, the host seat is cleared and the controls and last
        // status are redrawn as for an unseated user.
        if (broadcasterManager!!.getHostMicIndex() == index) {
            broadcasterManager!!.updateHostIndex(null, this)
            refreshControlsByRole()
            if (roomStatusResponse != null) {
                showStatus(roomStatusResponse!!)
            }
        }
    }

    override fun onMsgUserApplyMic(applyItem: SignalPendingBroadcasterBean) {
        if (broadcasterManager == null) {
            return
        }
        // The count redraws only when the uid was newly added.
        if (broadcasterManager!!.addPendingUid(applyItem.getPending_broadcaster().getUser().getId())) {
            refreshApplyCount()
        }
    }

    override fun onMsgEmotionShow(signalEmotionBean: SignalEmotionBean, animPath: String) {
        if ((playerAdapter == null) || (broadcasterManager == null)) {
            return
        }
        // The emotion plays on the sender's seat, found by uid.
        playerAdapter!!.playEmotion(
            signalEmotionBean, animPath,
            broadcasterManager!!.getIndexByUid(signalEmotionBean.getEmotion().getUser().getId())
        )
    }

    override fun onAudioMixingFinished() {
        if (broadcasterManager == null) {
            return
        }
        // Stops any view animation on the icon as well as pausing the ObjectAnimator below.
        if (ivRoomBgmIcon.getAnimation() != null) {
            ivRoomBgmIcon.getAnimation().cancel()
        }
        hideBgmLayout()
        // Owners keep the panel, but the spinning icon is paused.
        if (broadcasterManager!!.isOwner(selfUserId)) {
            if (bgmAnimator != null && bgmAnimator!!.isRunning()) {
                bgmAnimator!!.pause()
            }
        }
    }

    override fun getGiftUserList(): ArrayList<GiftUserBean> {
        // First entry is the all-seats user from createAllMicUser, then one entry per occupied
        // seat in seat order.
        val userList = arrayListOf(createAllMicUser())

        if (broadcasterManager != null) {
            for (item in broadcasterManager!!.getMics()) {
                if (item.player != null) {
                    val bean = GiftUserBean()
                    bean.setAvatar(item.player!!.user.avatar)
                    bean.setCharacterName("")
                    bean.setNickName(item.player!!.user.nickname)
                    bean.setUid(item.player!!.user.id)
                    userList.add(bean)
                }
            }
        }
        return userList
    }

    override fun onMsgUserCancelApplyMic(cancelItem: SignalPendingBroadcasterBean) {
        if (broadcasterManager == null) {
            return
        }
        if (broadcasterManager!!.removePendingUid(cancelItem.getPending_broadcaster().getUser().getId())) {
            refreshApplyCount()
        }
    }

    override fun onMsgUpdateBroadcaster(updatedBroadcaster: SignalBroadcasterBean) {
        // Own updates also refresh the host seat and the controls; any update with a seat in range
        // rewrites that seat.
        if (updatedBroadcaster.getBroadcaster().getUser().getId() == selfUserId) {
            if (broadcasterManager != null) {
                broadcasterManager!!.updateHostIndex(updatedBroadcaster.getBroadcaster(), this)
            }
            refreshControlsByRole()
        }
        if (broadcasterManager != null && updatedBroadcaster.getBroadcaster().getIdx() >= 0) {
            if (updatedBroadcaster.getBroadcaster().getIdx() < broadcasterManager!!.getMicCount()) {
                broadcasterManager!!.updateMicAt(
                    updatedBroadcaster.getBroadcaster().getIdx(),
                    updatedBroadcaster.getBroadcaster()
                )
            }
        }
    }

    /**
     * 音量喇叭
     *
     * @param uid            发言的人uid
     * @param audioLevel     音量
     */
    override fun onUserVolumeUpdate(uid: String, audioLevel: Int) {
        // Speaker's seat, found by uid; levels above 20 animate it only after the first seat load.
        val index = broadcasterManager!!.getIndexByUid(uid)

        if (initialLoadDone && broadcasterManager != null && audioLevel > 20) {
            playerAdapter?.playVoiceAnimations(index)
        }

        if (!inRoundPhase) {
            uid.equals(UserInfo.getInstance().getUserId().toString())
        }
    }

    override fun onMicStatesChanged(bsDown: Boolean, bsReConnect: Boolean) {
        // Self-mute icon follows LiveRoomManager's own mute state.
        if (LiveRoomManager.getInstance().isMuteSelf()) {
            ivMuteSelf.setImageResource(R.drawable.ic_living_wd_muting)
        } else {
            ivMuteSelf.setImageResource(R.drawable.ic_living_wd_unmute)
        }
    }

    override fun isAdmin(uid: String): Boolean {
        // Admin here means room owner according to the manager; an empty uid or a missing manager
        // gives false.
        if (!TextUtils.isEmpty(uid) && broadcasterManager != null) {
            return broadcasterManager!!.isOwner(uid)
        }
        return false
    }

    override fun isVipUser(uid: String): Boolean {
        // True for uids found in the room's manager list.
        return broadcasterManager != null && broadcasterManager!!.containsManagerUid(uid, roomDetail?.managers)
    }

    override fun onUserClicked(uid: String?, nickName: String?) {
        if (!TextUtils.isEmpty(uid)) {
            showSeatUserInfo(uid!!, -1)
        }
    }

    // True when the current user id or selfUserId is in the room's manager list.
    override fun isHost(): Boolean {
        return isManager(
            UserInfo.getInstance().getUserId().toString()
        ) || (broadcasterManager != null && broadcasterManager!!.containsManagerUid(selfUserId, roomDetail?.managers))
    }

    // Seated means the manager finds a seat index of 0 or more for the uid.
    override fun isOnMic(uid: String?): Boolean {
        if (broadcasterManager == null || uid == null) {
            return false
        }
        val index = broadcasterManager!!.getIndexByUid(uid)
        return index >= 0
    }

    override fun isManager(uid: String?): Boolean {
        if (uid != null) {
            val isVip = broadcasterManager?.containsManagerUid(uid, roomDetail!!.getManagers())
            return isVip ?: false
        }
        return false
    }

    override fun errorFinish(message: String?) {
        (parentFragment as LivingFragment).errorFinish(message)
    }

    override fun onNotify2d(notify2dBean: Notify2dBean) {
        super.onNotify2d(notify2dBean)
    }

    override fun onMsgUpdatePlayingSong(playingSong: SignalPlayingSong) {
        // A null song hides the panel for non-owners; otherwise the panel shows the song and the
        // playing flag starts or pauses the icon.
        if (playingSong.getBgm() != null) {
            updateBgmView(playingSong.getBgm()!!, playingSong.isIs_playing)
        } else {
            hideBgmLayout()
        }
    }

    override fun onMsgUpdateBroadcasterList(broadcasterListBean: SignalBroadcasterListBean) {
        // The full broadcaster list is synced into the manager's seats.
        if (broadcasterManager != null) {
            broadcasterManager!!.syncMics(broadcasterListBean.broadcasters, this)
        }
    }

    override fun onPlaybackStatesChanged(messageBm: Boolean, messageYy: Boolean) {
        // messageBm true shows the closed-voice icon, false the open one.
        ivMuteAll?.setImageResource(if (messageBm) R.drawable.wd_close_voice else R.drawable.wd_open_voice)
    }

    override fun onWdVote(wdVoteBean: SignalWDVoteBean) {
        super.onWdVote(wdVoteBean)
        // Every vote signal schedules a 3000 ms refresh of type 2; idx -1 names no single seat,
        // and the size of pk_idxes then picks a tip, a two-player PK message or a multi-player PK
        // message.
        presenter?.scheduleRefresh(3000L, 2)
        if (wdVoteBean.idx == -1) {
            if (wdVoteBean.pk_idxes.size == 0) {
                (parentFragment as LivingFragment).addTipMsg()
            } else if (wdVoteBean.pk_idxes.size == 2) {
                val userA = broadcasterManager!!.getUserAt(wdVoteBean.pk_idxes[0])
                val userB = broadcasterManager!!.getUserAt(wdVoteBean.pk_idxes[1])
                // PK seat numbers are 1-based; e.g. pk_idxes [0, 3] show seats 1 and 4, with an
                // empty avatar when a seat has no user.
                val twoPkBeanA = WdTwoPkBean((wdVoteBean.pk_idxes[0] + 1), userA?.avatar ?: "")
                val twoPkBeanB = WdTwoPkBean((wdVoteBean.pk_idxes[1] + 1), userB?.avatar ?: "")
                val mainPkBean = WdTwoPkMainBean(twoPkBeanA, twoPkBeanB)
                (parentFragment as LivingFragment).addWdPkMsg(mainPkBean)
            } else {
                // Only users whose seat is among the PK seats are passed on.
                val pkList = wdVoteBean.idx_users.filter { it.idx in wdVoteBean.pk_idxes }
                (parentFragment as LivingFragment).addMorePkMsg(pkList)
            }
        } else {
            // A seat index names the player voted out; role 0 picks the first label, any other
            // role the second, and the seat number is shown 1-based.
            val seat = broadcasterManager!!.getMicAt(wdVoteBean.idx)
            if (seat != null && seat.hasPlayers()) {
                val role = if (seat.role == 0) "平民" else "卧底"
                val parentFragmentx = parentFragment as LivingFragment
                parentFragmentx.addWdOutMsg(
                    WdOutBean((wdVoteBean.idx + 1), seat.player!!.user.avatar, role)
                )
            }
        }
    }

    override fun onLotteryResult(bean: SignalLotteryBean) {
        super.onLotteryResult(bean)

        // Built on the first lottery and reused; fetchLotteryresult returns the current
        // lotteryBean on each call, so later results are read fresh.
        if (lotteryResultFetcher == null) {
            lotteryResultFetcher = object : ResultFetcher {
                override fun delayShowLotteryResult(delay: Int, msg: String) {
                    presenter?.showMsgDelayed(delay, msg)
                }

                override fun onGiftUser(user: LiveUserResponse) {
                    if (activity != null) {
                        val bean = GiftUserBean()
                        bean.setAvatar(user.avatar)
                        bean.setNickName(user.nickname)
                        bean.setUid(user.id)
                        (parentFragment as LivingFragment).showGiftDialog(bean)
                    }
                }

                override fun fetchLotteryresult(): SignalLotteryBean? {
                    return lotteryBean
                }
            }
        }
        showLotteryResult(lotteryResultFetcher!!)
    }

    override fun onWdGameResult(wdGameResult: SignalWDGameResult) {
        super.onWdGameResult(wdGameResult)
        val dialog = WDGameResultFragment.newInstance()
        val undercoverUsers = ArrayList<IdxUserBean>()
        val civilianUsers = ArrayList<IdxUserBean>()
        // Result users are split by the role of their seat; indexes outside the seat list are
        // dropped.
        val playerList = broadcasterManager!!.getMics()
        val size = playerList.size
        for (u in wdGameResult.idx_users) {
            if (u.idx >= 0 && u.idx < size) {
                if (playerList[u.idx].role == 0) {
                    civilianUsers.add(u)
                } else {
                    undercoverUsers.add(u)
                }
            }
        }
        // The undercover list goes out as getPlayers and the civilian list as getVotedPlayers;
        // getRole returns the result field.
        dialog.setGameResult(object : WDGameData {
            override fun getCivilianWord(): String = wdGameResult.word_civilian

            override fun getSpyWord(): String = wdGameResult.word_undercover

            override fun getRole(): Int = wdGameResult.result

            override fun getPlayers(): ArrayList<IdxUserBean> = undercoverUsers

            override fun getVotedPlayers(): ArrayList<IdxUserBean> = civilianUsers
        })
        dialog.show(childFragmentManager, "WDGameResultFragment")
    }

    override fun onMsgUpdateRoom(roomDetailResponse: SignalLiveRoomDetailResponse) {
        // Room updates from the socket take the same path as the initial detail.
        val room = roomDetailResponse.room
        this.showRoomDetail(room)
    }

    fun canManageRoom(): Boolean {
        // True for the owner, a listed manager, or when the manager's isManager accepts the room
        // detail.
        if (broadcasterManager == null) {
            return false
        }
        return broadcasterManager!!.isOwner(selfUserId) || broadcasterManager!!.containsManagerUid(selfUserId, roomDetail?.managers) || broadcasterManager!!.isManager(roomDetail)
    }

    fun getPlayerAdapter(): WDPlayerAdapter? {
        return playerAdapter
    }

    private fun setupPlayerAdapter() {
        // The adapter starts with an empty seat list and is shared with the new SpyGameManager,
        // which fills it.
        playerAdapter = WDPlayerAdapter(this.presenter!!.getRxManage(), selfUserId, requireActivity(), ArrayList<SpySeat>())
        broadcasterManager = SpyGameManager(selfUserId, playerAdapter!!)
        rvPlayers.setAdapter(playerAdapter)
        playerAdapter!!.setOnItemChildClickListener(object : OnNoDoubleItemChildClickListener() {
            override fun OnNoDoubleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when (view?.id) {
                    // Vote goes to the seat at the clicked position.
                    R.id.ivVoteHand -> presenter?.vote(this@LivingWDGameFragment.roomId, position)
                    R.id.chvPlayer -> {
                        val item: SpySeat = getPlayerAdapter()!!.data.get(position)
                        // Empty seat: owner or manager opens the invite dialog for it, others
                        // apply for it, after record-audio permission in free-mic mode; occupied
                        // seat: user info by guid.
                        if (item.player == null) {
                            // 空麦位，根据权限显示邀请或上麦弹框
                            if (isAdmin(selfUserId) || isManager(selfUserId)) {
                                this@LivingWDGameFragment.showInviteMicDialog(item.mIndex)
                            } else {
                                if (isFreeMic) {
                                    AppContentProviderUtils.openRecordAudio(
                                        activity, object : PermissionsCallBack {
                                            override fun onGranted() {
                                                this@LivingWDGameFragment.showApplyMicPop(item.mIndex)
                                            }
                                        })
                                } else {
                                    this@LivingWDGameFragment.showApplyMicPop(item.mIndex)
                                }
                            }
                        } else {
                            this@LivingWDGameFragment.showUserInfo(
                                item.player!!.user.user_guid, this@LivingWDGameFragment.roomId
                                    .toInt(), item.player!!.idx, item.player
                            )
                        }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * The room id travels in the arguments and is read back in initData.
         */
        fun newInstance(roomId: String): LivingWDGameFragment {
            val fragment = LivingWDGameFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }

    // used by the permission and password callbacks of this package
    internal fun getPresenterOf() = presenter

    // Seat limit passed to initMics and to the room recommend panel.
    override fun getMaxMicCount(): Int {
        return 5
    }

    override fun setAllMuted(z: Boolean) {
    }
}
