/*
 * Drives a live voice room in which seated players take turns drawing on a shared paint board
 * while the others send answers, and keeps the seat grid, control bar and popups in step with
 * server state. initAllWidget wires the views, builds the BoardAdapter and the BoardGamePresenter
 * that holds seat, owner and pending-applicant data, and then draws the cached room detail.
 * Presenter results and socket signals arrive afterwards through the LivingBoardContract.View and
 * base-fragment callbacks. Seat signals update boardManager. showDrawStatus handles game progress:
 * it records drawStatus and turnIndex, works out whether the current user is the drawer, and
 * switches the paint board, word popups, finish dialog and controller icon for statuses 0 to 4.
 * The seat handlers depend on initAllWidget having created boardAdapter and boardManager first.
 */
package com.xj.talkchatroom.game.board.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.rx.RxUtils
import com.demo.base.rx.TaskObserver
import com.demo.base.ui.base.lifecycle.LifecycleManager
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.EventFactory
import com.demo.base.utils.FileCopier
import com.demo.base.utils.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.obneno.app.lib_base.bean.GiftUserBean
import com.obneno.app.lib_base.bean.SignalEmotionBean
import com.obneno.app.lib_base.callback.PermissionsCallBack
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq
import com.obneno.app.lib_base.utils.AppContentProviderUtils
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.ConfigOptions
import com.obneno.app.lib_base.utils.EditorCallback
import com.obneno.app.lib_base.utils.FloatEditorDialog
import com.obneno.app.swtbase.factory.Presenter
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setGone
import com.evroro.view.setVisible
import com.evroro.view.show
import com.xj.talkchatroom.LiveRoomManager
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.NewLivingActivity
import com.xj.talkchatroom.callback.IApplyCallBack
import com.xj.talkchatroom.callback.ResultFetcher
import com.xj.talkchatroom.callback.SettingUpdateCallback
import com.xj.talkchatroom.fragment.ApplyListDFragment
import com.xj.talkchatroom.fragment.LivingBaseFragment
import com.xj.talkchatroom.fragment.LivingFragment
import com.xj.talkchatroom.fragment.RoomActivityFragment
import com.xj.talkchatroom.fragment.RoomBgUpdateFragment
import com.xj.talkchatroom.game.board.VoiceDrawFinishDialog
import com.xj.talkchatroom.game.board.VoiceGameFinishDialog
import com.xj.talkchatroom.game.board.adapter.BoardAdapter
import com.xj.talkchatroom.game.board.bean.BoardPlayerBean
import com.xj.talkchatroom.game.board.bean.DelayInfoBean
import com.xj.talkchatroom.game.board.bean.LiveDrawStatusResponse
import com.xj.talkchatroom.game.board.bean.LiveDrawWordsResponse
import com.xj.talkchatroom.game.board.manager.BaseDrawPopDelegate
import com.xj.talkchatroom.game.board.manager.BoardGamePresenter
import com.xj.talkchatroom.game.board.manager.BoardTaskPopup
import com.xj.talkchatroom.game.board.manager.ChoiceWordPopDelegate
import com.xj.talkchatroom.game.board.manager.DrawBoardManager
import com.xj.talkchatroom.game.board.manager.PaintToolbar
import com.xj.talkchatroom.game.board.manager.PasswordWordPopDelegate
import com.xj.talkchatroom.game.board.manager.old_board.bean.GiveGiftBean
import com.xj.talkchatroom.game.board.manager.old_board.callback.BitmapListener2
import com.xj.talkchatroom.game.board.presenter.LivingBoardContract
import com.xj.talkchatroom.game.board.presenter.LivingBoardPresenter
import com.xj.talkchatroom.pop.BoardSharePop
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse
import com.xj.talkchatroom.retrofit.model.LivePendingApplyItemResponse
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterBean
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterListBean
import com.xj.talkchatroom.retrofit.model.SignalDownMicBean
import com.xj.talkchatroom.retrofit.model.SignalDrawAnswerBean
import com.xj.talkchatroom.retrofit.model.SignalDrawLikeResponse
import com.xj.talkchatroom.retrofit.model.SignalLiveRoomDetailResponse
import com.xj.talkchatroom.retrofit.model.SignalLotteryBean
import com.xj.talkchatroom.retrofit.model.SignalPendingBroadcasterBean
import com.xj.talkchatroom.retrofit.model.SignalPlayingSong
import com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishBean
import com.xj.talkchatroom.retrofit.model.VoiceDrawSkinBean
import com.xj.talkchatroom.retrofit.network.RxSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Room fragment that takes presenter results as a LivingBoardContract.View and apply-list events
 * as an IApplyCallBack. The presenter it calls throughout has the type given by
 * LivingBaseFragment's generic argument, and the annotation names LivingBoardPresenter as its
 * class.
 */
@Presenter(LivingBoardPresenter::class)
class LivingBoardFragment : LivingBaseFragment<LivingBoardContract.BoardPresenter>(),
    IApplyCallBack, LivingBoardContract.View {

    /**
     * Taken from the parent LivingFragment during initAllWidget and replaced by every
     * showRoomDetail call. Several handlers dereference it with !!, so they expect it to be set
     * once the view is initialised.
     */
    private var roomDetail: LiveRoomDetailResponse? = null
    /**
     * Created in initAllWidget right after the adapter and holds the seats, owner uid and pending
     * applicants. It stays null until then, which is why the signal handlers test it before use.
     */
    private var boardManager: BoardGamePresenter? = null
    private var boardAdapter: BoardAdapter? = null
    /**
     * Stays false until the first onBroadcastersLoaded. It gates the speaking animation and the
     * one-time apply and status requests.
     */
    private var broadcastersLoaded: Boolean = false
    /**
     * Read from the "roomId" argument. Several calls pass it to Integer.parseInt, so a numeric
     * value is expected.
     */
    private var roomId: String = ""
    private var paintBoard: VoiceDrawPaintHelper? = null
    private var titlePopup: PaintToolbar? = null
    private var wordsPopup: ChoiceWordPopDelegate? = null
    private var playerPopup: PasswordWordPopDelegate? = null
    private var preparePopup: BoardTaskPopup? = null
    private var applyListFragment: ApplyListDFragment? = null
    private var drawFinishDialog: VoiceDrawFinishDialog? = null
    private var gameFinishDialog: VoiceGameFinishDialog? = null
    /**
     * Chooses the upper-mic button's action. When true, a click opens the apply list. When false,
     * a click sends downMic. setMicUp keeps the button label in step with this value.
     */
    private var micUp: Boolean = false
    /**
     * Handle to the 5-second timer started in onVoiceDrawFinished. onDestroyView cancels it so the
     * callback cannot touch a destroyed view.
     */
    private var delayTimer: TaskObserver? = null
    /**
     * Starts at -1, so the first status whose turn_idx is not -1 counts as a turn change and
     * resets the answer labels.
     */
    private var turnIndex: Int = -1
    /**
     * Counts the onStart calls that still re-layout the chat area. It starts at 0, so the first
     * onStart refreshes and drops it to -1, and later starts skip the refresh. settingCallback
     * sets it back to 0 before opening room settings, which buys exactly one more refresh on
     * return.
     */
    private var pendingRefreshCount: Int = 0
    /**
     * Set by onDrawStarted and status 1, cleared by status 4. The settings dialog receives it
     * through isGameRunning.
     */
    private var gameRunning: Boolean = false
    private var lastDrawStatus: LiveDrawStatusResponse? = null
    private var bgmAnimator: ObjectAnimator? = null
    private var drawSkin: VoiceDrawSkinBean? = null
    private var paintMode: Boolean = false
    /**
     * Keeps the word timer and word request to one per selection phase. dismissWordsPopup clears
     * it.
     */
    private var answerTimerStarted: Boolean = false
    /**
     * Last status applied by showDrawStatus, starting at 0. setMicPending and refreshAdapterIcon
     * both branch on it.
     */
    private var drawStatus: Int = 0;
    /**
     * Null when choosing again is free. Otherwise it holds refresh_cost_cent as text, and that
     * text is passed back when more words are requested.
     */
    private var refreshCost: String? = null
    /**
     * Built once on the first lottery result. It reads the inherited lotteryBean when asked, so
     * later results reuse it and still get current data.
     */
    private var lotteryResultFetcher: ResultFetcher? = null
    /**
     * True while the user is marked ready. While true, tapping an empty seat is refused with a
     * toast.
     */
    private var micPending: Boolean = false;
    /**
     * One-shot timer that closes the word popup. scheduleTimer disposes the previous timer before
     * replacing it, so only one runs at a time.
     */
    private var wordTimer: Disposable? = null

    /**
     * Order matters here: the room id reaches DrawBoardManager first, listeners are attached, then
     * adapter, manager, room detail, paint board and prepare popup are built in sequence, because
     * later steps dereference the earlier ones with !!.
     */
    override fun initAllWidget() {
        super.initAllWidget()
        arguments?.let {
            // A missing argument leaves roomId as the empty string.
            roomId = it.getString("roomId", "")
        }
        DrawBoardManager.getInstance().setRoomId(roomId)
        val cl_content = requireView().findViewById<ConstraintLayout>(R.id.cl_content)
        applyStatusBarPadding(cl_content)
        requireView().findViewById<TextView>(R.id.tv_room_noticement)
            .setOnClickListener(object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Shows a toast when there is no room detail yet or its rule text is empty.
                    // Otherwise it opens the notice popup anchored to this same text view.
                    if (roomDetail == null || TextUtils.isEmpty(roomDetail!!.rule)) {
                        ToastUtils.showShort("暂无公告")
                    } else {
                        showNoticePop(
                            requireView().findViewById<TextView>(R.id.tv_room_noticement),
                            roomDetail
                        )
                    }
                }
            })
        requireView().findViewById<RecyclerView>(R.id.member_rv).run {
            // Six seats per row in the player grid.
            layoutManager = GridLayoutManager(activity, 6)
        }
        requireView().findViewById<ImageView>(R.id.iv_download).run {
            setOnClickListener {
                saveDrawingImage()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_room_title).setOnClickListener(clickListener)
        requireView().findViewById<ImageView>(R.id.iv_share).setOnClickListener(clickListener)
        requireView().findViewById<ImageView>(R.id.iv_right_btn).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tv_room_online).setOnClickListener(clickListener)
        requireView().findViewById<ImageView>(R.id.iv_delay_time).run {
            setOnClickListener {
                // Asks the presenter for extra-time data. showDelayInfo builds the dialog whose
                // use button sends submitDrawExtra, and onDrawExtraSubmitted confirms the result
                // with a toast.
                presenter?.loadDrawExtra(roomId)
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_mute_self).setOnClickListener(clickListener)
        requireView().findViewById<View>(R.id.svga_gift_place_view)
            .setOnClickListener(clickListener)
        requireView().findViewById<ImageView>(R.id.iv_room_setting)
            .setOnClickListener(clickListener)
        requireView().findViewById<ShapeTextView>(R.id.etInputText).run {
            setOnClickListener {
                showMessageEditor(null, "请输入答案~")
            }
        }
        // Looked up as nullable with a safe call, so a layout without this view simply gets no
        // listener.
        requireView().findViewById<TextView?>(R.id.tv_room_upper_mic)?.setOnClickListener(object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Nothing happens unless record-audio permission is granted. Once it is, micUp
                    // picks between the apply list and leaving the seat.
                    AppContentProviderUtils.openRecordAudio(
                        requireActivity(),
                        object : PermissionsCallBack {
                            override fun onGranted() {
                                if (isMicUp()) {
                                    showApplyList()
                                } else {
                                    downMic()
                                }
                            }
                        })
                }
            })
        LiveRoomManager.getInstance().muteAllSpeakers(false, true)
        requireView().findViewById<TextView>(R.id.board_rule_des_tv).setOnClickListener {
            val boardRulePop = BoardRulePop(requireActivity())
            XPopup.Builder(requireActivity())
                .atView(requireView().findViewById<TextView>(R.id.board_rule_des_tv)).hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(boardRulePop)
                .show()
        }
        // Registers updateBoard for EventBus delivery. onDestroyView unregisters it.
        EventBusUtils.register(this)
        // The fresh detail is requested, but the detail cached by the parent fragment is used at
        // once so the seats can be drawn before the reply arrives.
        presenter?.loadRoomDetail(roomId)
        roomDetail = (parentFragment as LivingFragment).roomDetail
        // On API 19 with no cached detail this returns early and leaves boardAdapter and
        // boardManager null, so showRoomDetail returns at its first guard. On other levels the
        // steps below need roomDetail to be non-null.
        if (Build.VERSION.SDK_INT == 19 && roomDetail == null) {
            return
        }
        val memberList = arrayListOf<BoardPlayerBean>()
        // The adapter receives the presenter's rxManage, so presenter must already exist at this
        // point.
        boardAdapter = BoardAdapter(memberList, presenter!!.rxManage)
        requireView().findViewById<RecyclerView>(R.id.member_rv).adapter = boardAdapter
        setupMemberClicks()
        // The manager writes seat changes straight into boardAdapter, so the adapter must be
        // created first.
        boardManager = BoardGamePresenter(selfUserId, boardAdapter!!)
        // showRoomDetail needs both boardAdapter and boardManager, which is why it runs only after
        // they exist.
        showRoomDetail(roomDetail!!)
        initPaintBoard()
        LiveRoomManager.getInstance().setVoiceCallback(this)
        requireView().findViewById<ImageView>(R.id.ivBoardController)
            .setOnClickListener(object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Statuses 0 and 4 start a game. Statuses 1 to 3 ask for confirmation before
                    // stopDraw. Any other status ignores the click.
                    when (getDrawStatus()) {
                        0, 4 -> {
                            presenter?.startDraw(roomId, v)
                        }
                        1, 2, 3 -> {
                            CommonPopUtils.showNoTitlePop(
                                requireActivity(),
                                "是否强制结束当前游戏",
                                "确认",
                                "取消",
                                {
                                    presenter?.stopDraw(roomId)
                                })
                        }
                        else -> {}
                    }

                }
            })
        // initPrepareView reads boardManager with !!, so it has to follow the manager's creation.
        initPrepareView()
        requireView().findViewById<LinearLayout>(R.id.ll_room_bgm)
            .setOnClickListener(object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // An alpha of 0 marks the background-music bar as hidden, and clicks on it are
                    // then ignored.
                    if (requireView().findViewById<LinearLayout>(R.id.ll_room_bgm).alpha == 0f) {
                        return
                    }
                    // Only the room owner can open the song dialog, and only while room detail and
                    // activity exist.
                    if (boardManager != null && boardManager!!.isOwner(selfUserId)) {
                        if (roomDetail != null && activity != null) {
                            (parentFragment as LivingFragment?)!!.showSongDialog(0)
                        }
                    }
                }
            })
    }

    /**
     * Empty seats and occupied seats react differently to a tap; the click handler reads the
     * adapter's item at the tapped position.
     */
    private fun setupMemberClicks() {
        boardAdapter!!.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                val item = boardAdapter!!.data[position]
                if (item.player == null) {
                    // A ready user cannot move to another seat until they cancel readiness.
                    if (isMicPending()) {
                        ToastUtils.showShort("请取消准备后再换麦")
                        return
                    }
                    // Moving to an empty seat is allowed only in free-mic rooms and needs
                    // record-audio permission. In other rooms a tap on an empty seat does nothing.
                    if (isFreeMic) {
                        AppContentProviderUtils.openRecordAudio(
                            activity,
                            object : PermissionsCallBack {
                                override fun onGranted() {
                                    presenter?.setRoomMode(roomId, position)
                                }
                            })
                    }
                } else {
                    // An occupied seat opens the player's profile with that player's seat index.
                    // The room id is parsed as an integer here.
                    showUserInfo(
                        item.player!!.user.id,
                        Integer.parseInt(roomId),
                        item.player!!.idx,
                        null
                    )
                }
            }
        })
    }

    private fun applyStatusBarPadding(cl_content: View) {
        cl_content.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    /**
     * One listener serves several views and tells them apart by comparing the clicked id with each
     * view's id.
     */
    private val clickListener: View.OnClickListener = object : OnNoDoubleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            val vid = v?.id
            if (vid == requireView().findViewById<ImageView>(R.id.iv_share).id) {
                if (activity == null) return
                // The bitmap arrives asynchronously. The share popup then uses the hint from the
                // draw status kept in LiveRoomManager.
                getPaintBoard()?.requestBitmap { bitmap ->
                    showSharePop(bitmap, LiveRoomManager.getInstance().getDrawStatus().hint, false)
                }
            } else if (vid == requireView().findViewById<TextView>(R.id.tv_room_title).id) {
                if (isOperator()) {
                    settingCallback.onStartRoomDetail()
                }
            } else if (vid == requireView().findViewById<ImageView>(R.id.iv_mute_self).id) {
                // Muting needs the user's own seat entry, which getHostIndex returns, so unseated
                // users cannot toggle it.
                if (boardManager == null || boardManager!!.getHostIndex() == null) {
                    return
                }
                // When the server has muted the seat, the local toggle is refused with a toast.
                if ((boardManager!!.getHostIndex() as BroadcastersResponse).isIs_muted) {
                    ToastUtils.showShort("已被禁麦")
                    return
                }
                LiveRoomManager.getInstance().toggleSelfMute()
            } else if (vid == requireView().findViewById<View>(R.id.svga_gift_place_view).id) {
                (parentFragment as LivingFragment).showGiftDialog(null)
            } else if (vid == requireView().findViewById<ImageView>(R.id.iv_room_setting).id) {
                // The settings dialog needs the room name, tag and password flag from roomDetail,
                // so nothing opens before detail is loaded.
                if (roomDetail == null) {
                    return
                }
                showSettingDialog(
                    roomId, roomDetail!!.name,
                    4, roomDetail!!.tag,
                    settingCallback, isFreeMic,
                    roomDetail!!.isHas_password, isGameRunning(),
                    LiveRoomManager.getInstance().isSpeakerMuted(),
                    LiveRoomManager.getInstance().isLiveStarted()
                )
            } else if (vid == requireView().findViewById<TextView>(R.id.tv_room_online).id) {
                showUserListDialog()
            } else if (vid == requireView().findViewById<ImageView>(R.id.iv_right_btn).id) {
                (parentFragment as LivingFragment).openRoomRecommend(
                    getGameType()
                )
            }
        }
    }

    /**
     * Reacts to the entries of the settings dialog and delegates them to this fragment or to the
     * parent fragment.
     */
    private val settingCallback: SettingUpdateCallback = object : SettingUpdateCallback() {
        override fun onStartRoomDetail() {
            if (isAdded) {
                // Resetting to 0 lets the next onStart re-layout the chat area once, after the
                // settings screen closes.
                setPendingRefreshCount(0)
                if (activity is NewLivingActivity) {
                    (activity as NewLivingActivity?)!!.roomSetSwitch()
                }
            }
        }

        override fun shareClick() {
            this@LivingBoardFragment.shareClick()
        }

        override fun onLottery() {
            RoomActivityFragment.newInstance(roomId, isRoomOwner(selfUserId))
                .show(childFragmentManager, "RoomActivityFragment")
        }

        override fun onPickRoomBg() {
            val updateFragment = RoomBgUpdateFragment.newInstance(roomId)
            // The background picker starts from the current image URL, so roomDetail must be
            // loaded.
            updateFragment.setCurrentBgUrl(roomDetail!!.background_img_url)
            updateFragment.show(childFragmentManager, "RoomBgUpdateFragment")
        }

        override fun onSetPwd() {
            // Numeric editor limited to four characters. PasswordSubmitCallback receives the entry
            // and reaches this fragment through the companion accessors.
            val type = ConfigOptions.Builder()
                .setEditHint("请输入四位数派对密码")
                .setAffirmContent("确认")
                .setMaxLength(4)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .build()
            FloatEditorDialog.openEditor(
                activity,
                type,
                PasswordSubmitCallback(this@LivingBoardFragment)
            )
        }

        override fun onUpdateVolume() {
            (parentFragment as LivingFragment).showVolumeDialog()
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_living_board_room
    }

    override fun onStart() {
        super.onStart()
        // Trace: a count of 0 becomes -1 and schedules one layout pass; at -1 the refresh is
        // skipped until setPendingRefreshCount raises the count again.
        if (pendingRefreshCount >= 0) {
            pendingRefreshCount--
            scheduleRecyclerLayout()
        }
    }

    fun getRoomId(): String {
        return roomId
    }

    fun getDrawStatus(): Int {
        return drawStatus
    }

    fun getPaintBoard(): VoiceDrawPaintHelper? {
        return paintBoard
    }

    /**
     * The null adapter guard covers calls that arrive before initAllWidget finished, or after it
     * returned early.
     */
    override fun showRoomDetail(roomDetailResponse: LiveRoomDetailResponse) {
        if (boardAdapter == null) return
        this.roomDetail = roomDetailResponse
        // handleRoomDetail runs first so that the free-mic flag and owner uid are current before
        // the seats and controls are redrawn.
        handleRoomDetail(roomDetailResponse)
        refreshRoomInfo()
        // Rebuild the seats when none exist yet or the seat count no longer matches the room
        if (boardManager?.getMicCount() == 0 ||
            boardManager!!.getMicCount() - 1 != roomDetail!!.broadcaster_cnt
        ) {
            // Seats are rebuilt unless their count is exactly broadcaster_cnt + 1. For example,
            // broadcaster_cnt 6 keeps a 7-seat layout, while 6 or 8 existing seats trigger
            // initMics.
            boardManager?.initMics(roomDetail!!.broadcaster_cnt, getGameType())
            // A rebuilt grid can change height, so the chat area is measured again.
            scheduleRecyclerLayout()
        }
        syncBroadcasters()
        refreshRoomInfoControls()
        // Room detail and online count are refreshed together, so every room update also updates
        // the count.
        requireView().findViewById<TextView>(R.id.tv_room_online).text = "在线：" + roomDetail?.user_count
    }

    private fun handleRoomDetail(response: LiveRoomDetailResponse) {
        // The comparison uses the free-broadcast flag that arrived in the response.
        if (isFreeMic != response.isIs_free_broadcast) {
            isFreeMic = response.isIs_free_broadcast
            // The empty-seat icon depends on the free-mic flag, so it is redrawn only when that
            // flag changes.
            refreshAdapterIcon()
        }
        // A room without an owner passes null, and isOwner then works against that value.
        boardManager?.setOwnerUid(response.owner?.id)
    }

    private fun refreshRoomInfo() {
        requireView().findViewById<ImageView>(R.id.room_pas_img).setVisible(roomDetail!!.has_password)
        requireView().findViewById<TextView>(R.id.tv_room_title).text = roomDetail?.name
        // A positive alias_id is shown. Otherwise the numeric id is used, so an alias of 0 falls
        // back to id.
        if ((roomDetail?.alias_id ?: 0) > 0) {
            requireView().findViewById<TextView>(R.id.tv_room_num).text = "星语游戏 房间ID：" + roomDetail?.alias_id
        } else {
            requireView().findViewById<TextView>(R.id.tv_room_num).text = "星语游戏 房间ID：" + roomDetail?.id
        }
        requireView().findViewById<TextView>(R.id.tv_hot).text = roomDetail?.popularity.toString() + ""
    }

    /**
     * Free-mic rooms drop the pending-applicant list. In other rooms a pending count of -1
     * triggers presenter.leaveRoom, the same call onBroadcastersLoaded makes on its first run.
     */
    private fun syncBroadcasters() {
        if (isFreeMic) {
            boardManager?.clearPendingUids()
        } else if (boardManager?.getPendingCount() == -1) {
            presenter?.leaveRoom(roomId)
        }
    }

    override fun updateCountdown(countdown: Long) {
        // Only a positive value updates the label, for example 15 shows "15s". Zero or negative
        // values leave the last text and visibility as they were.
        if (countdown > 0) {
            requireView().findViewById<TextView>(R.id.tv_count_down).show()
            requireView().findViewById<TextView>(R.id.tv_count_down).text = "${countdown}s"
        }
    }

    fun getVoiceDrawManager(): DrawBoardManager {
        return DrawBoardManager.getInstance()
    }

    override fun isAdmin(uid: String): Boolean {
        return boardManager?.isFirstMicOwner(uid) ?: false
    }

    override fun isOnMic(uid: String?): Boolean {
        // A non-negative seat index means the uid is seated. A null uid or a missing manager
        // counts as not on mic.
        return boardManager != null && uid != null && boardManager!!.getIndexByUid(uid) >= 0
    }

    override fun isManager(uid: String?): Boolean {
        if (uid != null) {
            // Managers are checked against roomDetail's list, so roomDetail must be loaded. A
            // missing manager or uid returns false.
            val result = boardManager?.containsManagerUid(uid, roomDetail!!.managers)
            if (result != null) {
                return result
            }
        }
        return false
    }

    fun isRoomOwner(uid: String): Boolean {
        // An empty uid never matches the owner.
        if (!TextUtils.isEmpty(uid)) {
            boardManager?.let {
                return it.isOwner(uid)
            }
        }
        return false
    }

    fun getGameType(): Int {
        return 4
    }

    override fun getEmptyIndex(): Int {
        // Falls back to 0 while the manager does not exist.
        return boardManager?.getEmptyIndex() ?: 0
    }

    fun isOperator(): Boolean {
        // True for the owner, the first-seat holder, or a manager according to roomDetail. It is
        // false while no manager exists.
        return boardManager?.let {
            it.isOwner(selfUserId) || it.isFirstMicOwner(selfUserId) || it.isManager(
                roomDetail
            )
        } ?: false
    }

    /**
     * Builds gift targets from occupied seats in seat order. Empty seats are skipped and
     * characterName is left blank.
     */
    override fun getGiftUserList(): ArrayList<GiftUserBean> {
        val giftList = arrayListOf<GiftUserBean>()
        boardManager?.getMics()?.forEach {
            val player = it.player
            if (player != null) {
                val bean = GiftUserBean()
                bean.avatar = player.user.avatar
                bean.characterName = ""
                bean.nickName = player.user.nickname
                bean.uid = player.user.id
                bean.idx = player.idx
                giftList.add(bean)
            }
        }
        return giftList
    }

    private fun showPaintBoard() {
        requireView().findViewById<VoiceDrawPaintView>(R.id.dpv_main).visibility = View.VISIBLE
    }

    private fun showTitlePopup() {
        // The toolbar is created once and bound to the paint helper. dismissTitlePopup nulls it,
        // so the next call builds a fresh one.
        if (titlePopup == null) {
            titlePopup = BaseDrawPopDelegate.createDelegate(PaintToolbar::class.java)
            titlePopup?.attachTo(requireView().findViewById<ConstraintLayout>(R.id.ctl_draw_board_title), paintBoard)
        }
    }

    private fun dismissTitlePopup() {
        if (titlePopup != null) {
            titlePopup?.dismiss()
            titlePopup = null
        }
    }

    /**
     * The board is made visible in both cases. Only the drawer's case turns on draw mode and the
     * toolbar.
     */
    fun setPaintEnabled(enabled: Boolean) {
        showPaintBoard()
        if (enabled) {
            requireView().findViewById<VoiceDrawPaintView>(R.id.dpv_main).setDrawMode(true)
            showTitlePopup()
        } else {
            requireView().findViewById<VoiceDrawPaintView>(R.id.dpv_main).setDrawMode(false)
            dismissTitlePopup()
        }
    }

    fun setShareButtonsVisible(visible: Boolean) {
        requireView().findViewById<ImageView>(R.id.iv_share).setVisible(visible)
        requireView().findViewById<ImageView>(R.id.iv_download).setVisible(visible)
    }

    /**
     * Sets control visibility by role. The owner gets music, mute and the game controller but no
     * upper-mic button. Everyone else gets the upper-mic button and no controller, and sees mute
     * only while seated.
     */
    private fun refreshRoomInfoControls() {
        val broadcaster = boardManager!!.getHostIndex()
        val active = broadcaster != null
        if (boardManager!!.isOwner(selfUserId)) {
            requireView().findViewById<LinearLayout>(R.id.ll_room_bgm).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_mute_self).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivBoardController).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_room_upper_mic).visibility = View.GONE
        } else if (boardManager!!.isFirstMicOwner(selfUserId)) {
            requireView().findViewById<ImageView>(R.id.iv_mute_self).setVisible(active)
            requireView().findViewById<TextView>(R.id.tv_room_upper_mic).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivBoardController).visibility = View.GONE
            updateUpperMicState()
        } else {
            requireView().findViewById<TextView>(R.id.tv_room_upper_mic).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivBoardController).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_mute_self).setVisible(active)
            updateUpperMicState()
        }
        // The owner's prepare popup is set to started on every refresh. This covers a popup
        // created before ownership was known.
        if (boardManager!!.isOwner(selfUserId)) {
            preparePopup?.setStarted(true)
        }
    }

    private fun showApplyList() {
        // The dialog is created lazily and reused. If it is already added, the method returns so
        // it is not shown twice.
        if (applyListFragment == null) {
            applyListFragment = ApplyListDFragment.newInstance(roomId)
        } else if (applyListFragment!!.isAdded) {
            return
        }
        // The quick-mic option is offered only to the owner.
        applyListFragment?.setQuickMic(boardManager?.isOwner(selfUserId) ?: false)
        applyListFragment?.setCallback(this)
        applyListFragment?.show(childFragmentManager, "ApplyListDFragment")
    }

    /**
     * The rule text is shown on every call, but the prepare popup is created only when none
     * exists. hideRuleBoard nulls it so that a later status 0 builds it again.
     */
    private fun initPrepareView() {
        requireView().findViewById<TextView>(R.id.board_rule_des_tv).run {
            show()
        }
        if (preparePopup != null) return;
        preparePopup = LifecycleManager.createView(BaseDrawPopDelegate.TAG, BoardTaskPopup::class.java, requireView().findViewById<ConstraintLayout>(R.id.ctl_draw_board_title))
        // For the owner the popup starts in the started state, and its listener routes start,
        // invite and prepare clicks to the presenter or to shareClick.
        if (boardManager!!.isOwner(selfUserId)) {
            preparePopup?.setStarted(true)
        }
        preparePopup?.setListener(object : BoardTaskPopup.Listener {
            override fun onStartClick(btn: View?) {
                presenter?.startDraw(roomId, btn)
            }

            override fun onInviteClick() {
                shareClick()
            }

            override fun onPrepareClick(btn: View?, state: Int) {
                presenter?.prepareDraw(roomId, state, btn);
            }
        })

    }

    private fun initPaintBoard() {
        // The paint helper is created, bound to the view and reset to default pen settings only
        // once. The room id is set again on every call.
        if (paintBoard == null) {
            val helper = VoiceDrawPaintHelper()
            paintBoard = helper
            helper.bindView(requireView().findViewById<VoiceDrawPaintView>(R.id.dpv_main))
            resetPaintBoard()
        }
        paintBoard?.setRoomId(roomId)
    }

    fun downMic() {
        presenter!!.downMic(roomId)
    }

    override fun showDelayInfo(data: DelayInfoBean) {
        // The dialog's use action sends submitDrawExtra for this room with the data received here.
        val dialog = VoiceDelayCardDialog(requireContext())
        dialog.setOnUseListener { presenter?.submitDrawExtra(roomId) }
        dialog.setData(data)
    }

    override fun showPendingApplies(livePendingApplyList: List<LivePendingApplyItemResponse>) {
        val manager = boardManager ?: return
        // The pending set is cleared and re-initialised before the server list is added, so the
        // result holds exactly the returned applicants.
        manager.clearPendingUids()
        manager.initPendingUids()
        for (item in livePendingApplyList) {
            manager.addPendingUid(item.user.id)
        }
        refreshApplyList()
    }

    private fun showPlayerPopup(player: BoardPlayerBean?) {
        // An existing popup is rebound to the new player instead of being created again.
        if (playerPopup != null) {
            playerPopup!!.bindPlayer(player)
            return
        }
        playerPopup = LifecycleManager.createView(BaseDrawPopDelegate.TAG, PasswordWordPopDelegate::class.java, requireView().findViewById<ConstraintLayout>(R.id.ctl_draw_board_title))
        playerPopup?.bindPlayer(player)
    }

    fun dismissPlayerPopup() {
        if (playerPopup != null) {
            playerPopup!!.dismiss()
            playerPopup = null
        }
    }

    fun dismissWordsPopup() {
        // Clearing the flag lets the next word-choice phase start its own timer and word request.
        answerTimerStarted = false
        if (wordsPopup != null) {
            wordsPopup!!.dismiss()
            wordsPopup = null
        }
    }

    override fun showDrawWords(wordsResponse: LiveDrawWordsResponse) {
        // A cost of 0 stores null. Any other value is kept as text, for example 200 becomes "200",
        // and goes back with refresh requests.
        if (wordsResponse.refresh_cost_cent == 0) {
            refreshCost = null
        } else {
            refreshCost = wordsResponse.refresh_cost_cent.toString()
        }
        showWordsPopup(wordsResponse)
    }

    private fun showWordsPopup(data: LiveDrawWordsResponse) {
        // An existing popup just gets the new word list. The listener is attached only when the
        // popup is first created.
        if (wordsPopup != null) {
            wordsPopup!!.showWords(data)
            return
        }
        wordsPopup = LifecycleManager.createView(BaseDrawPopDelegate.TAG, ChoiceWordPopDelegate::class.java, requireView().findViewById<ConstraintLayout>(R.id.ctl_draw_board_title))
        wordsPopup?.showWords(data)
        wordsPopup?.setWordListener(object : ChoiceWordPopDelegate.WordChoiceCallback {
            override fun onWordSelected(word: String?) {
                // Dismissing first also clears answerTimerStarted, and then the chosen word is
                // sent, with the empty string used for null.
                dismissWordsPopup()
                presenter?.pickDrawWord(roomId, word ?: "")
            }

            override fun refresh() {
                // The refresh flag 1 separates these requests from the first word load in
                // startWordTimer, which passes 0.
                presenter?.loadDrawWords(roomId, 1, refreshCost)
            }
        })
    }

    private fun resetPaintBoard() {
        paintBoard?.also {
            // Defaults come from fixed positions in the manager's size tables: stroke index 2,
            // eraser index 1 and color index 0. The tables must be long enough for those indexes.
            it.setPenWidth(
                getVoiceDrawManager()
                    .strokeSizes[2]
                    .toFloat()
            )
            it.setEraserWidth(
                getVoiceDrawManager()
                    .eraserSizes[1]
                    .toFloat()
            )
            it.setStrokeColor(
                getVoiceDrawManager()
                    .getColor(0)
            )
            // The pen is selected before reset, so a reset board starts in drawing rather than
            // erasing mode.
            it.usePen()
            it.reset()
        }
    }

    private fun updateUpperMicState() {
        val manager = boardManager
        // A seated user gets the down-mic label. An unseated user who has not applied gets the
        // up-mic label. An applicant sees the pending count in its place.
        if (manager?.getHostIndex() != null) {
            setMicUp(false)
        } else if (manager != null && !manager.isPendingUid(selfUserId)) {
            setMicUp(true)
        } else {
            requireView().findViewById<TextView>(R.id.tv_room_upper_mic).text = manager?.getPendingCount().toString()
        }
    }

    fun isMicUp(): Boolean {
        return micUp
    }

    fun setMicUp(up: Boolean) {
        micUp = up;
        requireView().findViewById<TextView>(R.id.tv_room_upper_mic).text = if (up) "上麦" else "下麦";
    }

    private fun refreshAdapterIcon() {
        // In status 0 the empty-seat icon depends on free-mic mode. In any other status the same
        // icon is used regardless of mode.
        when (drawStatus) {
            0 -> {
                boardAdapter?.updateEmptyDrawable(if (isFreeMic) R.mipmap.zb_tx_jr_icon else R.mipmap.yxz_k_icon, isFreeMic);
            }

            else -> {
                boardAdapter?.updateEmptyDrawable(R.mipmap.zb_tx_jr_icon, isFreeMic);
            }
        }
    }

    private fun scheduleRecyclerLayout() {
        // The 200 ms delay gives the grid time to lay out. The callback looks the view up again
        // through view? because the fragment's view may be gone by then.
        requireView().findViewById<RecyclerView>(R.id.member_rv).postDelayed({
            val list = view?.findViewById<RecyclerView>(R.id.member_rv)
            if (msgAreaCallback != null && list != null) {
                val location = IntArray(2)
                list.getLocationOnScreen(location)
                // Bottom edge of the grid on screen: for example, a grid at y 300 with height 400
                // gives 700, which is passed as both top values with 10 dp and 70 dp sizes.
                val top = location[1] + list.measuredHeight
                msgAreaCallback?.setExpandadble(
                    false,
                    0, top,
                    top, com.blankj.utilcode.util.SizeUtils.dp2px(10f),
                    com.blankj.utilcode.util.SizeUtils.dp2px(70f)
                )
                msgAreaCallback?.refreshChatMsgItemBg(R.drawable.bg_common_live_msg, 1)
            }
        }, 200)
    }

    override fun getShareContent(): String {
        return roomId
    }

    override fun onDrawExtraSubmitted() {
        ToastUtils.showShort("使用加时卡成功")
    }

    override fun onDrawStarted() {
        gameRunning = true
    }

    override fun onDrawPrepared() {
    }

    override fun onMsgUpdateBroadcaster(updatedBroadcaster: SignalBroadcasterBean) {
        // Only the user's own update refreshes the host seat, readiness and controls.
        // setMicPending ignores it outside status 0.
        if (updatedBroadcaster.broadcaster.user.id == selfUserId) {
            boardManager?.updateHostIndex(updatedBroadcaster.broadcaster, this)
            preparePopup?.setPrepare(updatedBroadcaster.broadcaster.is_ready);
            setMicPending(updatedBroadcaster.broadcaster.is_ready)
            refreshRoomInfoControls()
        }
        // Any update with an index inside the grid refreshes that seat. Out-of-range indexes are
        // dropped.
        if (boardManager != null && updatedBroadcaster.broadcaster.idx >= 0 && updatedBroadcaster.broadcaster.idx < boardManager!!.getMicCount()) {
            boardManager!!.updateMicAt(
                updatedBroadcaster.broadcaster.idx, updatedBroadcaster.broadcaster
            )
        }
    }

    override fun onMsgEmotionShow(bean: SignalEmotionBean, path: String) {
        if (boardAdapter != null && boardManager != null) {
            // Plays the emotion on the sender's seat. A sender who is not seated gives whatever
            // index getIndexByUid returns for unknown uids.
            boardAdapter!!.playSignalAnim(bean, path, boardManager!!.getIndexByUid(bean.emotion.user.id));
        }
    }

    private fun hideBoardSeat(idx: Int) {
        // Acts only when the freed seat is the user's own, clearing the host entry so the controls
        // switch back to the unseated layout.
        if (boardManager != null && boardManager!!.getHostMicIndex() == idx) {
            boardManager!!.updateHostIndex(null as BroadcastersResponse?, this)
            refreshRoomInfoControls()
        }
    }

    /**
     * The player is read before clearMic so its id is still known afterwards for the own-seat
     * check.
     */
    override fun onMsgUserDownMic(bean: SignalDownMicBean) {
        if (boardManager == null) return
        // Indexes outside the grid are ignored before the seat is read.
        if (bean.idx < 0 || bean.idx >= boardManager!!.getMicCount()) return
        val player = boardManager!!.getMics().get(bean.idx).player
        if (player != null) {
            boardManager!!.clearMic(
                bean.idx,
                player.user.id
            )
            hideBoardSeat(bean.idx)
        }
        if (selfUserId == player?.user?.id) {
            // micPending is cleared directly here, so leaving the seat resets readiness even when
            // the game is not in status 0.
            micPending = false
            preparePopup?.setPrepare(false)
            refreshPrepareState()
        }
    }

    override fun onMsgUserApplyMic(bean: SignalPendingBroadcasterBean) {
        if (boardManager != null) {
            // The apply list is refreshed only when addPendingUid reports a change.
            if (boardManager!!.addPendingUid(bean.pending_broadcaster.user.id)) {
                refreshApplyList()
            }
        }
    }

    fun setPendingRefreshCount(pendingRefreshCount: Int) {
        this.pendingRefreshCount = pendingRefreshCount
    }

    override fun onMsgUpdatePlayingSong(bean: SignalPlayingSong) {
        // A signal without bgm hides the music bar. For the owner the bar stays visible.
        if (bean.bgm != null) {
            updateBgm(bean.bgm, bean.isIs_playing)
        } else {
            hideBgmView()
        }
    }

    override fun onMsgUpdateRoom(bean: SignalLiveRoomDetailResponse) {
        showRoomDetail(bean.room)
    }

    override fun onUserVolumeUpdate(uid: String, volume: Int) {
        if (broadcastersLoaded) {
            // Only volumes above 20 animate, and only after the first broadcaster load. A speaker
            // who is not seated gives the index reported for unknown uids.
            if (boardManager != null && volume > 20) {
                val index = boardManager!!.getIndexByUid(uid)
                boardAdapter?.playMicAnim(index)
            }
        }
    }

    override fun onMsgUpdateBroadcasterList(bean: SignalBroadcasterListBean) {
        boardManager?.syncMics(bean.broadcasters, this)
    }

    override fun onBroadcastersLoaded(broadcastersResponses: List<BroadcastersResponse>) {
        // Seats are synchronised before the controls are redrawn, because the controls read the
        // user's own seat.
        boardManager?.syncMics(broadcastersResponses, this)
        refreshRoomInfoControls()
        // The apply list is requested only on the first broadcaster load, not on every refresh.
        // The game's status is fetched then too (once the seats are in place, which the turn
        // check reads), so someone entering mid-game gets the current board.
        if (!broadcastersLoaded) {
            broadcastersLoaded = true
            presenter?.leaveRoom(roomId)
            presenter?.loadDrawStatus(roomId)
        }
        // The user's own ready state is restored from the list. setMicPending ignores it unless
        // the status is 0.
        val self = broadcastersResponses.firstOrNull { it.user.id == selfUserId }
        if (self != null) {
            preparePopup?.setPrepare(self.is_ready)
            setMicPending(self.is_ready)
        }
    }

    override fun showSongItem(playingSong: LivingSongItemResponse, playing: Boolean) {
        updateBgm(playingSong, playing)
    }

    private fun updateBgm(song: LivingSongItemResponse, playing: Boolean) {
        // The rotation animator is built once: 0 to 360 degrees every 2000 ms, linear, repeating
        // without end.
        if (bgmAnimator == null) {
            val animator = ObjectAnimator.ofFloat(
                requireView().findViewById<ImageView>(R.id.iv_room_bgm_icon),
                "rotation", 0f, 360f
            )
            bgmAnimator = animator
            animator.interpolator = LinearInterpolator()
            animator.duration = 2000L
            animator.repeatMode = ValueAnimator.RESTART
            animator.repeatCount = ValueAnimator.INFINITE
        }
        requireView().findViewById<LinearLayout>(R.id.ll_room_bgm).visibility = View.VISIBLE
        // A playing song starts the rotation. A stopped song keeps the bar and name but pauses the
        // rotation at its current angle.
        if (playing) {
            bgmAnimator!!.start()
            requireView().findViewById<TextView>(R.id.tv_room_bgm_song).text = song.name
        } else {
            requireView().findViewById<TextView>(R.id.tv_room_bgm_song).text = song.name
            if (bgmAnimator!!.isRunning) {
                bgmAnimator!!.pause()
            }
        }
    }

    override fun showMsg(s: String?) {
        // Adds a type-1 chat message in a fixed color through LiveRoomManager.
        LiveRoomManager.getInstance().addMessage(
            LivingMsgBean.Builder().setContent(s, "#67FAFC").setType(1).build()
        )
    }

    override fun onLotteryResult(bean: SignalLotteryBean) {
        // The base handling runs first. The fetcher is then built once and handed to
        // showLotteryResult together with the latest data.
        super.onLotteryResult(bean)
        if (lotteryResultFetcher == null) {
            lotteryResultFetcher = object : ResultFetcher {
                override fun delayShowLotteryResult(delay: Int, msg: String) {
                    presenter?.showMsgDelayed(delay, msg)
                }

                override fun onGiftUser(user: LiveUserResponse) {
                    // The gift dialog opens only while attached to an activity, using the winner's
                    // avatar, nickname and id.
                    if (activity != null) {
                        val giftUser = GiftUserBean()
                        giftUser.avatar = user.avatar
                        giftUser.nickName = user.nickname
                        giftUser.uid = user.id
                        (parentFragment as LivingFragment).showGiftDialog(giftUser)
                    }
                }

                override fun fetchLotteryresult(): SignalLotteryBean? {
                    return lotteryBean
                }
            }
        }
        showLotteryResult(lotteryResultFetcher!!)
    }

    override fun onAudioMixingFinished() {
        // Cancels any view animation on the icon, which is separate from bgmAnimator.
        val animation = requireView().findViewById<ImageView>(R.id.iv_room_bgm_icon).animation
        if (animation != null) {
            animation.cancel()
        }
        hideBgmView()
        // Only the owner's animator is paused. For other users hideBgmView removes the bar
        // instead.
        if (boardManager != null && boardManager!!.isOwner(selfUserId)) {
            if (bgmAnimator != null) {
                if (bgmAnimator!!.isRunning) {
                    bgmAnimator!!.pause()
                }
            }
        }
    }

    private fun hideBgmView() {
        // Owners keep the music bar so they can reopen the song dialog.
        if (boardManager != null && !boardManager!!.isOwner(selfUserId)) {
            requireView().findViewById<LinearLayout>(R.id.ll_room_bgm).visibility = View.GONE
        }
    }

    override fun onMessage(data: VoiceDrawDataReq, isBroadcast: Boolean) {
        super.onMessage(data, isBroadcast);
        // Drawing packets go to the paint helper after the base class has handled them.
        paintBoard?.onMessage(data, isBroadcast);
    }

    override fun receivePaintId(response: PaintBoardIdBean) {
        super.receivePaintId(response)
        paintBoard?.receivePaintId(response)
    }

    fun showSharePop(
        drawingBitmap: Bitmap,
        word: String,
        showReport: Boolean
    ) {
        // Platform ids are passed in this fixed order to the share popup.
        val platforms = ArrayList<Int>()
        platforms.add(1)
        platforms.add(4)
        platforms.add(3)
        platforms.add(6)
        platforms.add(5)
        // isDestroyOnDismiss makes the popup build anew each time, so every share carries the
        // current bitmap and word.
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(
            BoardSharePop(
                requireActivity(), drawingBitmap, word, 6,
                roomId, platforms, showReport, 0.0f, 0.0f
            )
        ).show()
    }

    private fun saveDrawingImage() {
       // Saving works only in status 2, and the file name carries the current time in
       // milliseconds.
       if (drawStatus == 2) {
           paintBoard?.requestBitmap { bitmap ->
               FileCopier.saveBitmap("你画我猜_" + TimeUtils.getCurrentTimeMillis() + ".png", bitmap);
           }
       }
    }


    private fun startWordTimer(cd: Long) {
        // The timer is armed before the word list is requested, so the popup closes after cd even
        // if the reply is slow.
        scheduleTimer(cd)
        presenter?.loadDrawWords(roomId, 0, refreshCost)
    }

    private fun scheduleTimer(cd: Long) {
        wordTimer?.dispose()
        // Emits once after cd milliseconds on an IO thread and is observed on the main thread.
        // Both the emission and completion close the popup, and errors are ignored. For example, a
        // cd of 15000 closes it after 15 s.
        wordTimer = Observable.timer(cd, TimeUnit.MILLISECONDS).compose(RxSchedulers.io_main<Long>())
            .subscribe({ dismissWordsPopup() }, { }, { dismissWordsPopup() })
    }

    override fun onDrawStatusUpdate(response: LiveDrawStatusResponse) {
        super.onDrawStatusUpdate(response)
        // Signal-driven updates are never forced, so stored packages are not replayed here.
        showDrawStatus(response, false)
    }

    override fun showDrawStatus(response: LiveDrawStatusResponse, force: Boolean) {
        // Nothing is applied before the presenter exists.
        presenter ?: return;
        // Kept in LiveRoomManager, so the share flow can read the current hint.
        LiveRoomManager.getInstance().setDrawStatus(response);
        if (response.status == 0 && response.cd_ms > 0) {
            // The start sound is scheduled 2000 ms before the countdown ends, for example at 8000
            // ms for a cd_ms of 10000.
            DrawBoardManager.getInstance().getBoardView().playDelayed(0, "d_bgm/draw_game_start.mp3", 0, response.cd_ms - 2 * 1000);
            // This runs before drawStatus is updated below, so it takes effect only when the
            // previous status was also 0.
            setMicPending(true);
        } else {
            presenter?.startCountdown(response.cd_ms);
        }
        lastDrawStatus = response
        // Controls are redrawn only when the status actually changes.
        if (drawStatus != response.status) {
            drawStatus = response.status
            refreshRoomInfoControls()
        }
        // A new turn index clears every seat's answer label.
        if (turnIndex != response.turn_idx) {
            turnIndex = response.turn_idx
            boardManager?.resetAnswerStates();
        }
        // True when the player drawing this turn is the current user
        val isTurn = (boardManager?.getHostIndex() as BroadcastersResponse?)?.let {
            it.idx == response.turn_idx
        } ?: false;
        // Word tips are shown only in statuses 2 and 3. The drawer sees right_word and the other
        // users see the hint.
        if (drawStatus != 2 &&
            drawStatus != 3
        ) {
            requireView().findViewById<ShapeTextView>(R.id.tv_word_tips_1).setGone()
            requireView().findViewById<ShapeTextView>(R.id.tv_word_tips_2).setGone()
        } else {
            if (isTurn) {
                requireView().findViewById<ShapeTextView>(R.id.tv_word_tips_1).show()
                requireView().findViewById<ShapeTextView>(R.id.tv_word_tips_1)
                    .setText(response.result?.right_word)
            } else {
                requireView().findViewById<ShapeTextView>(R.id.tv_word_tips_1).setGone()
                requireView().findViewById<ShapeTextView>(R.id.tv_word_tips_2).show()
                requireView().findViewById<ShapeTextView>(R.id.tv_word_tips_2).setText(response.hint.toString())
            }
        }

        // Status 1 or a forced refresh loads the brush icons and board ids, then flushes buffered
        // packets so drawing resumes on the correct board.
        if (response.status == 1 || force) {
            paintBoard?.loadPenIcons(drawSkin?.brush?.brush_img)
            paintBoard?.setPaintBoardId(response.paint_board_id);
            paintBoard?.setMaxPackageId(response.max_package_id);
            paintBoard?.flushPendingPacks()
        }
        refreshAdapterIcon();
        val isOwner = boardManager?.run { isOwner(selfUserId) } ?: false;
        // Shared teardown happens before the switch: the finish dialog is closed outside status 3,
        // the draw views are reset outside status 2, and the rule and prepare popup are hidden
        // outside status 0.
        if (response.status != 3) {
                dismissFinishDialog()
        }
        if (response.status != 2) {
                resetDrawUi()
        }
        if (response.status != 0) {
                hideRuleBoard()
        }
        // Share buttons start hidden. Only non-drawers in status 2 turn them back on below.
        setShareButtonsVisible(false)
        when (response.status) {
            0 -> {
                applyBgmState(isOwner)
                setPaintMode(false)
                // updateDrawUi reads drawStatus, which already holds 0 here, so it rebuilds the
                // prepare view and reloads the room detail.
                updateDrawUi(null)
                requireView().findViewById<ImageView>(R.id.ivBoardController)
                    .setImageResource(R.drawable.ic_living_board_start)
                dismissWordsPopup()
            }

            1 -> {
                gameRunning = true
                if (isTurn) {
                    // The drawer starts the word timer only once per phase and only while no word
                    // has been chosen yet, so a repeated status 1 does not restart it.
                    if (!answerTimerStarted) {
                        if (TextUtils.isEmpty(response.result?.right_word)) {
                            answerTimerStarted = true
                            startWordTimer(response.cd_ms)
                        }
                    }
                }
                presenter?.loadRoomDetail(roomId);
                boardManager?.setAnswerWord(response.turn_idx, "选词中", 3)
                resetPaintView()
                applyBgmState(isOwner)
                setPaintMode(false)
                val manager = boardManager
                // The player popup shows the turn's seat only when turn_idx is inside the grid.
                // Otherwise null is bound.
                if (manager != null && response.turn_idx >= 0 && response.turn_idx < manager.getMicCount()) {
                    updateDrawUi(manager.getMics()[response.turn_idx])
                } else {
                    updateDrawUi(null)
                }
                requireView().findViewById<ImageView>(R.id.ivBoardController)
                    .setImageResource(R.drawable.ic_living_wd_end_game)
            }

            2 -> {
                requireView().findViewById<ImageView>(R.id.iv_delay_time).show()
                dismissPlayerPopup()
                boardManager?.setAnswerWord(response.turn_idx, "绘画中", 3)
                // Only the drawer gets paint mode and the drawing flag. Everyone else watches and
                // may share.
                if (isTurn) {
                    setPaintMode(true)
                    applyBgmState(isOwner, true)
                    setShareButtonsVisible(false)
                } else {
                    setPaintMode(false)
                    applyBgmState(isOwner)
                    setShareButtonsVisible(true)
                }
                updateDrawUi(null)
                // On a forced status 2 the stored packages are replayed onto the board.
                showFinishDialogForDraw(response, force)
                requireView().findViewById<ImageView>(R.id.ivBoardController)
                    .setImageResource(R.drawable.ic_living_wd_end_game)
            }

            3 -> {
                applyBgmState(isOwner);
                setPaintMode(false);
                updateDrawUi(null);
                // showFinishDialog assigns drawFinishDialog before the bitmap callback below uses
                // it.
                showFinishDialog(response);
                // The callback fills the dialog with the final image, plays the closing sound and
                // then clears the board, so the capture happens before the clearing.
                paintBoard?.requestBitmap(object : BitmapListener2 {
                    override fun onBitmap(bitmap: Bitmap?) {
                        drawFinishDialog?.setBitmap(bitmap)
                        DrawBoardManager.getInstance().getBoardView().play(0, "d_bgm/draw_game_over_no_2.mp3");
                        paintBoard?.clearDisplay();
                    }
                })
                requireView().findViewById<ImageView>(R.id.ivBoardController)
                    .setImageResource(R.drawable.ic_living_wd_end_game)
            }

            4 -> {
                applyBgmState(isOwner)
                setPaintMode(false)
                updateDrawUi(null)
                requireView().findViewById<ImageView>(R.id.ivBoardController)
                    .setImageResource(R.drawable.ic_living_board_start)
                gameRunning = false
                // After the game ends, the room state is refreshed through LiveRoomManager.
                LiveRoomManager.getInstance().refreshRoom()
            }

            else -> applyBgmState(isOwner)
        }
        // Scores and the adapter's game state are updated for every status, including unknown
        // ones.
        boardManager?.updateScores(response)
        boardAdapter?.setGameState(response.status);
    }

    override fun onDrawLiked(likeInfo: SignalDrawLikeResponse) {
        super.onDrawLiked(likeInfo)
      // Likes reach the finish dialog only if one has been created.
      drawFinishDialog?.onDrawLike(likeInfo);
    }

    override fun onVoiceDrawFinished(bean: VoiceDrawGameFinishBean?) {
        super.onVoiceDrawFinished(bean);
        // The game-finish dialog and its gift listener are built once and reused for later games.
        if (gameFinishDialog == null) {
            gameFinishDialog = VoiceGameFinishDialog(requireContext())
            gameFinishDialog?.setListener(object : VoiceGameFinishDialog.GiftListener {
                override fun onGiftSelected(giveBean: GiveGiftBean?) {
                    val user = GiftUserBean()
                    user.setUid(giveBean?.userId)
                    user.setNickName(giveBean?.userName)
                    user.setAvatar(giveBean?.userIcon)
                    (parentFragment as LivingFragment).showGiftDialog(user)
                }
            })
        }
        gameFinishDialog?.showFinish(roomId, bean);
        // The position in the result list plus one is the rank. Only the current user's rank plays
        // a sound, and a user missing from the list hears none.
        bean?.data?.list?.forEachIndexed { index, item ->
            val num: Int = index + 1
            if (item.user_id == selfUserId) {
                playGameOverBgm(num)
            }
        }
        // After 5 s the prepare popup returns to not ready.
        delayTimer = RxUtils.postDelayed(
            5000L
        ) { preparePopup?.setPrepare(false) }
    }

    fun playGameOverBgm(position: Int) {
        var bgmPath = "d_bgm/draw_game_over_no_3.mp3"
        // Rank 1 and rank 2 have their own sounds. Every other rank, for example 5, plays the
        // third file.
        if (position == 1) {
            bgmPath = "d_bgm/draw_game_over_no_1.mp3"
        } else if (position == 2) {
            bgmPath = "d_bgm/draw_game_over_no_2.mp3"
        }
        DrawBoardManager.getInstance().getBoardView().play(0, bgmPath);
    }

    private fun applyBgmState(isOwner: Boolean, drawing: Boolean = false) {
        // Only the drawing flag is passed on. It is true just for the drawer in status 2 and false
        // on every other call.
        getVoiceDrawManager().setDrawing(drawing)
    }

    override fun onDrawAnswer(answerBean: SignalDrawAnswerBean) {
        boardManager?.setAnswerWord(
            answerBean.broadcaster_idx,
            if (answerBean.is_right) "+" + answerBean.right_score else answerBean.wrong_answer.toString(),
            if (answerBean.is_right) 2 else 1
        )
    }

    fun resetDrawUi() {
        hideDrawViews()
        dismissTitlePopup()
    }

    private fun hideDrawViews() {
        requireView().findViewById<VoiceDrawPaintView>(R.id.dpv_main).setVisibility(View.GONE);
        requireView().findViewById<ImageView>(R.id.iv_delay_time).setVisibility(View.GONE);
        // Hiding the board also restores the default pen, eraser and color.
        resetPaintBoard()
    }

    fun resetPaintView() {
        requireView().findViewById<VoiceDrawPaintView?>(R.id.dpv_main)?.clearCanvas();
    }

    private fun setPaintMode(enabled: Boolean) {
        this.paintMode = enabled
        setPaintEnabled(enabled)
    }

    private fun showFinishDialog(response: LiveDrawStatusResponse) {
        // The dialog needs a turn_idx inside the grid and a result. Otherwise nothing is shown.
        if (response.turn_idx >= 0 &&
            response.turn_idx < boardManager!!.getMicCount() &&
            response.result != null
        ) {
            val seat: BoardPlayerBean =
                boardManager!!.getMics()[response.turn_idx]
            var avatar: String = ""
            var userId: String = ""
            // An empty drawer seat leaves avatar and userId as empty strings.
            if (seat.player != null) {
                avatar = seat.player!!.user.avatar
                userId = seat.player!!.user.id
            }
            // A new dialog is created for each finished turn. dismissFinishDialog closes it
            // without clearing the reference.
            drawFinishDialog = VoiceDrawFinishDialog.newInstance()
            if (drawFinishDialog != null) {
                drawFinishDialog!!.setDrawData(
                    response,
                    avatar,
                    userId,
                    roomId,
                    seat,
                    boardManager!!.getMics(),
                    drawSkin,
                    isOnMic(selfUserId)
                )
            }
            drawFinishDialog?.setDismissListener(object : VoiceDrawFinishDialog.ShareListener {
                override fun onShare(url: Bitmap, word: String) {
                    // The report option is shown only when the drawer is the current user.
                    showSharePop(url, word, userId == selfUserId)
                }
            })
            // The dialog is added as a fragment by the parent LivingFragment, with slide-in and
            // slide-out animations.
            addFragment(drawFinishDialog, R.anim.anim_slide_up_with_alpha, R.anim.anim_slide_down_with_alpha)
        }
    }

    fun addFragment(fragment: Fragment?, enterAnim: Int, exitAnim: Int) {
        if (fragment != null) {
            (parentFragment as LivingFragment).addFragment(fragment, enterAnim, exitAnim)
        }
    }

    fun getVoiceDrawFinishDialog(): VoiceDrawFinishDialog? {
        return drawFinishDialog
    }

    private fun dismissFinishDialog() {
        if (drawFinishDialog != null) {
            drawFinishDialog!!.dismiss()
        }
    }

    private fun showFinishDialogForDraw(response: LiveDrawStatusResponse, force: Boolean) {
        if (response.status != 2) return;
        val packs = response.package_list
        // Replays stored packages only on a forced refresh with a non-empty list. They are fed to
        // the paint helper as a broadcast message for the current board.
        if (packs != null && !packs.isEmpty() && force) {
            val data = VoiceDrawDataReq()
            data.package_list = packs
            data.paint_board_id = response.paint_board_id
            data.room_id = Integer.parseInt(roomId)
            paintBoard?.onMessage(data, true);
        }
    }

    private fun hideRuleBoard() {
        requireView().findViewById<TextView>(R.id.board_rule_des_tv).setGone();
        if (preparePopup != null) {
            // The popup is nulled so a later initPrepareView creates it again.
            preparePopup!!.dismiss();
            preparePopup = null;
        }
    }

    override fun errorFinish(error: String?) {
        (parentFragment as LivingFragment).errorFinish(error)
    }

    override fun onUserClicked(id: String?, name: String?) {
        if (!TextUtils.isEmpty(id)) {
            // A null or empty id is ignored. Other ids open the profile without a seat (index -1).
            onSeatUserClicked(id ?: "", -1);
        }
    }

    fun onSeatUserClicked(uid: String, index: Int) {
        // The guard dereferences the seat count with !!, so boardManager must exist.
        if (index > boardManager?.getMicCount()!!) return;
        if (index > boardManager?.getMicCount()!!) return;
        // A negative index opens the profile without seat data.
        val seat =
            if (index < 0) null else (boardManager!!.getMics()[index].player)
        showUserInfo(uid, Integer.parseInt(roomId), index, seat)
    }

    override fun onMsgUserUpperMic(bean: SignalBroadcasterBean) {
        if (boardManager != null) {
            // The applicant leaves the pending list when seated, and the apply list refreshes only
            // if removePendingUid reports a change.
            if (boardManager!!.removePendingUid(bean.broadcaster.user.id)) {
                refreshApplyList()
            }
            if (bean.broadcaster.idx >= 0 &&
                bean.broadcaster.idx < boardManager!!.getMicCount()
            ) {
                boardManager!!.updateMicAt(bean.broadcaster.idx, bean.broadcaster)
            }
            // When the seated user is the current user, the host seat, controls and readiness are
            // updated from this entry.
            if (selfUserId == bean.broadcaster.user.id) {
                boardManager!!.updateHostIndex(bean.broadcaster, this)
                refreshRoomInfoControls();
                setMicPending(bean.broadcaster.is_ready);
                preparePopup?.setPrepare(bean.broadcaster.is_ready);
            }
        }
    }

    override fun onMsgUserCancelApplyMic(bean: SignalPendingBroadcasterBean) {
        if (boardManager != null) {
            if (boardManager!!.removePendingUid(bean.pending_broadcaster.user.id)) {
                refreshApplyList()
            }
        }
    }

    override fun onPlaybackStatesChanged(audioPick: Boolean, videoPick: Boolean) {
        // The audio flag alone controls the mute-all icon; the video flag is not read.
        if (audioPick) {
            requireView().findViewById<ImageView>(R.id.mute_all_top_icon).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.mute_all_top_icon).visibility = View.GONE
        }
    }

    override fun onMicStatesChanged(audioPick: Boolean, videoPick: Boolean) {
        // The icon follows LiveRoomManager's own mute state, not the flags passed in.
        if (LiveRoomManager.getInstance().isMuteSelf) {
            requireView().findViewById<ImageView>(R.id.iv_mute_self).setImageResource(R.drawable.hourse_voice_close)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_mute_self).setImageResource(R.drawable.hourse_voice_open)
        }
    }

    fun onEndGameSuccess() {

    }

    override fun onFail() {
        super.onFail();
        paintBoard?.onFail();
    }

    fun onApplyCountChanged(count: Int) {

    }

    override fun onSeatCountChanged(count: Int) {

    }

    private fun updateDrawUi(player: BoardPlayerBean?) {
        // Switches on the stored drawStatus, so callers must update that field first, as
        // showDrawStatus does.
        when (drawStatus) {
            0 -> {
                resetPaintView();
                requireView().findViewById<TextView>(R.id.tv_count_down).setGone();
                initPrepareView();
                presenter?.loadRoomDetail(roomId);
                // In status 0 the download button is dimmed to half opacity. Status 2 restores it
                // to full.
                requireView().findViewById<ImageView>(R.id.iv_download).alpha = 0.5f;
            }

            1 -> {
                showPlayerPopup(player);
            }

            2 -> {
                requireView().findViewById<ImageView>(R.id.iv_download).alpha = 1.0f;
            }

            else -> {
                requireView().findViewById<TextView>(R.id.tv_count_down).setGone();
                dismissPlayerPopup();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBoard(event: EventFactory<Any>) {
        if (event.code == 18) {
            presenter?.loadRoomDetail(roomId);
        }
    }

    override fun onDestroyView() {
        // Stops timers, the animator, the paint helper and subscriptions, then destroys the shared
        // DrawBoardManager and unregisters the popups created through LifecycleManager.
        super.onDestroyView();
        delayTimer?.cancel();
        wordTimer?.dispose();
        bgmAnimator?.cancel();
        bgmAnimator = null;
        paintBoard?.release();
        EventBusUtils.unregister(this);
        DrawBoardManager.getInstance().destroy();
        LifecycleManager.getInstance().unregister(BaseDrawPopDelegate.TAG);
        LifecycleManager.getInstance().unregister(this);
    }

    fun onMicStateChanged(show: Boolean) {
    }

    fun hasManagePermission(): Boolean {
        // Management rights go to managers, checked with the id from UserInfo, and to the
        // first-seat holder.
        return isManager(UserInfo.getInstance().userId.toString()) || (boardManager?.isFirstMicOwner(selfUserId) ?: false);
    }

    fun isGameRunning(): Boolean {
        return gameRunning;
    }

    fun setMicPending(micPending: Boolean, time: Long = 20 * 1000L) {
        // Calls outside status 0 are ignored. Only a true value triggers refreshPrepareState.
        if (drawStatus != 0) {
            return
        }
        this.micPending = micPending
        if (micPending) {
            refreshPrepareState()
        }
    }

    fun isMicPending(): Boolean {
        return micPending
    }

    private fun refreshApplyList() {}

    private fun refreshPrepareState() {}

    override fun getMaxMicCount(): Int = boardManager?.getMicCount() ?: 0

    /**
     * Only the room owner counts here.
     */
    override fun isVipUser(uid: String?): Boolean = uid != null && isRoomOwner(uid)

    override fun setAllMuted(muted: Boolean) {}

    companion object {
        // used by the permission, password and refresh callbacks of this package
        fun getPresenterOf(fragment: LivingBoardFragment) = fragment.presenter

        fun getBoardManagerOf(fragment: LivingBoardFragment) = fragment.boardManager

        fun showApplyListOf(fragment: LivingBoardFragment) = fragment.showApplyList()

        fun newInstance(roomId: String): LivingBoardFragment {
            // Stores the room id under the same "roomId" key that initAllWidget reads.
            val fragment = LivingBoardFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

}
