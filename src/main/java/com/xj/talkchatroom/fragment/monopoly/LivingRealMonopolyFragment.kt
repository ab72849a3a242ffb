/*
 * Runs the room screen of a live voice room that hosts a Unity monopoly game. It binds the top
 * bar, the seat strip and the input controls, and keeps them in step with room detail, seat and
 * apply-list signals. Room detail first comes from the parent LivingMonopolyFragment in
 * initAllWidget and later through showRoomDetail. A MonopolyPlayerBinder held in seatManager owns
 * seat, host and pending-apply state and feeds MonopolyAdapter, and nearly every view update reads
 * from it. String action ids arrive through onCallback, and the fragment answers with
 * UnitySendMessage calls and presenter requests whose results come back through the contract view
 * methods.
 */
package com.xj.talkchatroom.fragment.monopoly

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.SlideInLeftAnimation
import com.demo.base.ui.view.MySVGAImageView
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.bean.GiftUserBean
import com.obneno.app.lib_base.bean.SignalEmotionBean
import com.obneno.app.lib_base.callback.IEmotionCallback
import com.obneno.app.lib_base.callback.PermissionsCallBack
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse
import com.obneno.app.lib_base.utils.AccountManager
import com.obneno.app.lib_base.utils.AppContentProviderUtils
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.ConfigOptions
import com.obneno.app.lib_base.utils.Constant
import com.obneno.app.lib_base.utils.EditorCallback
import com.obneno.app.lib_base.utils.FloatEditorDialog
import com.obneno.app.lib_base.utils.string.StringUtil
import com.obneno.app.swtbase.factory.Presenter
import com.unity3d.player.UnityPlayer
import com.alrorix.model.living.LiveEmotionItemResponse
import com.alrorix.model.living.MonoPolyGameInfo
import com.alrorix.model.living.MonopolyPlayerRes
import com.alrorix.model.living.MonopolyStausInfo
import com.xj.talkchatroom.LiveRoomManager
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.LivingMonopolyFragment
import com.xj.talkchatroom.activity.NewLivingActivity
import com.xj.talkchatroom.activity.StringPairCallback
import com.xj.talkchatroom.callback.IApplyCallBack
import com.xj.talkchatroom.callback.ResultFetcher
import com.xj.talkchatroom.callback.SettingUpdateCallback
import com.xj.talkchatroom.fragment.ApplyListDFragment
import com.xj.talkchatroom.fragment.LivingBaseFragment
import com.xj.talkchatroom.fragment.LivingFragment
import com.xj.talkchatroom.fragment.RoomActivityFragment
import com.xj.talkchatroom.fragment.RoomBgUpdateFragment
import com.xj.talkchatroom.fragment.monopoly.confirmgold.ConfirmGoldFragment
import com.xj.talkchatroom.fragment.monopoly.monopolygameresult.MonopolyGameResultData
import com.xj.talkchatroom.fragment.monopoly.monopolygameresult.MonopolyGameResultDialog
import com.xj.talkchatroom.fragment.monopoly.monopolysetting.MonopolySettingData
import com.xj.talkchatroom.fragment.monopoly.monopolysetting.MonopolySettingFragment
import com.xj.talkchatroom.fragment.monopoly.survivor.AbstractUnityGameView
import com.xj.talkchatroom.fragment.monopoly.survivor.MonopolyPlayerBinder
import com.xj.talkchatroom.fragment.monopoly.survivor.MonopolySurvivorView
import com.xj.talkchatroom.pop.LivingSharePop
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse
import com.xj.talkchatroom.retrofit.model.LivePendingApplyItemResponse
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse
import com.xj.talkchatroom.retrofit.model.ModeUtil
import com.xj.talkchatroom.retrofit.model.MonopolyPlayerBean
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterBean
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterListBean
import com.xj.talkchatroom.retrofit.model.SignalDownMicBean
import com.xj.talkchatroom.retrofit.model.SignalLiveRoomDetailResponse
import com.xj.talkchatroom.retrofit.model.SignalLotteryBean
import com.xj.talkchatroom.retrofit.model.SignalPendingBroadcasterBean
import com.xj.talkchatroom.retrofit.model.SignalPlayingSong
import com.xj.talkchatroom.retrofit.model.UnityBridgeMsgBean
import com.alrorix.model.living.MonopolySettingItemRes
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashMap

@Presenter(LivingMonopolyPresenter::class)
class LivingRealMonopolyFragment : LivingBaseFragment<LivingMonopolyContract.Presenter2>(), StringPairCallback,
    IApplyCallBack, LivingMonopolyContract.View, MonopolyCallback {

    /**
     * Time in milliseconds of the last emotion that passed the throttle in sendEmotionFrom; the
     * starting value of 0 lets the first one through at once.
     */
    private var lastEmotionTime: Long = 0

    private var roomDetail: LiveRoomDetailResponse? = null
    private var inputLayout: View? = null
    private var giftTipsView: View? = null
    /**
     * Room mode copied from each room detail in showRoomDetail; getRoomMode returns it for the
     * setting dialog and for the handler's mode check.
     */
    private var mode: Int = 0
    private var onMic: Boolean = false
    private var lotteryResultFetcher: ResultFetcher? = null
    private var muteAllIcon: ImageView? = null
    private var upperMicText: TextView? = null
    private var noticeText: TextView? = null
    private var onlineCountText: TextView? = null
    private var inputSpace: Space? = null
    private var applyListFragment: ApplyListDFragment? = null
    /**
     * Set by the first onBroadcastersLoaded; until then onUserVolumeUpdate plays no seat
     * animation.
     */
    private var hasBroadcasterData: Boolean = false
    /**
     * Starts at 0, so the first onStart moves it to -1 and runs postLayoutAdjust. Later onStart
     * calls skip the layout work until onStartRoomDetail resets it to 0.
     */
    private var pendingStartCount: Int = 0
    private var monopolyAdapter: MonopolyAdapter? = null
    /**
     * Holds seat, host and pending-apply state for the room. It stays null when initAllWidget
     * returns without room detail, and most handlers below check for that.
     */
    private var seatManager: MonopolyPlayerBinder? = null
    /**
     * Last mute_user_chat value applied to the send-message hint, so showRoomDetail only rewrites
     * the hint when the flag flips.
     */
    private var muteUserChat: Boolean = false
    /**
     * Whether the password icon is shown; updateRoomInfo changes its visibility only when this
     * flag changes.
     */
    private var hasPassword: Boolean = false
    /**
     * Last song passed to sendMusicState, kept so action "110" can resend the current music state.
     */
    private var playingSong: LivingSongItemResponse? = null
    private var roomId: String = ""

    /**
     * Callbacks from the room setting dialog opened by the settings icon; each handler reads
     * roomId and roomDetail at the moment it runs.
     */
    private val settingCallback = object : SettingUpdateCallback() {
        override fun onStartRoomDetail() {
            if (!isAdded) return
            // Resetting to 0 lets the next onStart run postLayoutAdjust again.
            pendingStartCount = 0
            (activity as? NewLivingActivity)?.roomSetSwitch()
        }

        override fun shareClick() {
            val array = IntArray(2)
            view!!.findViewById<ImageView>(R.id.iv_room_setting).getLocationOnScreen(array)
            // x and y are the icon's centre as fractions of the screen. For an icon with left edge
            // at 900 px and width 60 px on a 1080 px screen, x = (900 + 30) / 1080 ≈ 0.86.
            val x = (array[0] + view!!.findViewById<ImageView>(R.id.iv_room_setting).width * 1.0f / 2) / ScreenUtils.getScreenWidth()
            val y = (array[1] + view!!.findViewById<ImageView>(R.id.iv_room_setting).height * 1.0f / 2) / ScreenUtils.getScreenHeight()
            val sharePlatForm = ArrayList<Int>().apply {
                add(1)
                add(4)
                add(3)
                add(6)
                add(5)
            }

            val pop = XPopup.Builder(requireActivity() as Context)
                .isDestroyOnDismiss(true)
                .asCustom(LivingSharePop(requireActivity() as Context, 0, roomId, sharePlatForm, x, y))
            pop.show()
        }

        override fun onPickRoomBg() {
            val fragment = RoomBgUpdateFragment.newInstance(roomId)
            // roomDetail!! throws if no room detail is set when the background picker opens.
            fragment.setCurrentBgUrl(roomDetail!!.background_img_url)
            fragment.show(childFragmentManager, "RoomBgUpdateFragment")
        }

        override fun onLottery() {
            val fragment: RoomActivityFragment = RoomActivityFragment.newInstance(roomId, isOwner(selfUserId))
            fragment.show(childFragmentManager, "RoomActivityFragment")
        }

        override fun onSetPwd() {
            val builder = ConfigOptions.Builder()
                .setEditHint(StringUtil.getString(R.string.please_input_four_num_pwd))
                .setAffirmContent(StringUtil.getString(R.string.affirm))
                .setMaxLength(4)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .build()

            // Takes four-digit numeric input; the entered text goes to PasswordSubmitCallback,
            // which holds this fragment.
            FloatEditorDialog.openEditor(activity as Context?, builder, PasswordSubmitCallback(this@LivingRealMonopolyFragment))
        }

        override fun onUpdateVolume() {
            (parentFragment as LivingFragment?)?.showVolumeDialog()
        }
    }

    private val iEmotionCallback = IEmotionCallback { response ->
        sendEmotionFrom(response)
    }

    /**
     * One click handler shared by several top-bar and bottom icons. It dispatches on the clicked
     * view's id, comparing it with ids looked up from the current view each time. Each branch
     * returns, so at most one action runs per click.
     */
    private val noDoubleClickListener2 = object : OnNoDoubleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            val id = v?.id
            if (id != null && id == view!!.findViewById<ImageView>(R.id.ivMonopolyController).id) {
                val activity = requireActivity()
                CommonPopUtils.showNoTitlePop(
                    activity,
                    "确认结束吗？",
                    "确认",
                    "取消",
                    {
                        endGame()
                    }
                )
                return
            }
            if (id != null && id == view!!.findViewById<ImageView>(R.id.iv_mute_self).id) {
                // Needs a seat binder and a host seat for self; getHostIndex returns the
                // broadcaster entry, which is cast to read its mute flag.
                val manager = seatManager ?: return
                val broadcaster = manager.getHostIndex() ?: return
                // A user muted by the room cannot unmute themselves: the toast explains this and
                // the local mute is left unchanged.
                if ((broadcaster as BroadcastersResponse).isIs_muted) {
                    ToastUtils.showShort(R.string.has_been_forbidden_voice)
                } else {
                    LiveRoomManager.getInstance().toggleSelfMute()
                }
                return
            }
            if (id != null && id == view!!.findViewById<MySVGAImageView>(R.id.iv_room_gift).id) {
                if (activity != null) {
                    (parentFragment as LivingFragment?)?.showGiftDialog(null)
                }
                return
            }
            if (id != null && id == view!!.findViewById<ImageView>(R.id.iv_room_setting).id) {
                // The dialog gets the free-mic flag, the password flag and the current speaker and
                // live state as they are at click time.
                if (roomDetail != null) {
                    this@LivingRealMonopolyFragment.showSettingDialog(
                        roomId,
                        roomDetail?.name,
                        getRoomMode(),
                        roomDetail!!.tag,
                        settingCallback,
                        isFreeMic,
                        roomDetail!!.isHas_password,
                        false,
                        LiveRoomManager.getInstance().isSpeakerMuted(),
                        LiveRoomManager.getInstance().isLiveStarted()
                    )
                }
                return
            }
            if (id != null && id == view!!.findViewById<ImageView>(R.id.iv_room_emoj).id) {
                showEmotions(iEmotionCallback, isOnMic(selfUserId))
                return
            }
            if (id != null && (id == view!!.findViewById<ImageView>(R.id.iv_send_message).id || id == view!!.findViewById<TextView>(R.id.tv_send_message).id)) {
                showMessageEditor(null, "聊聊天呀～")
            }
        }
    }

    /**
     * Stays -1 until the first room detail with a non-zero bgm_id; then showRoomDetail sends
     * setRoomFlag once and sets it to 0. onAudioMixingFinished also sets it to 0.
     */
    private var bgmState = -1
    private var lastUid: String = ""
    private val uid = ""
    /**
     * Self-repeating loop. While self owns the room and the mode passes ModeUtil.isPiaMode, it
     * posts itself again every 2000 ms and sends the seat index and uid through sendCustomData,
     * but only when uid differs from lastUid. In any other state it clears all its pending
     * messages and stops.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (isOwner(selfUserId) && ModeUtil.isPiaMode(getRoomMode())) {
                if (uid != lastUid) {
                    lastUid = uid
                    val params = HashMap<String, Any>(2)
                    // Stores getIndexByUid's result, or an empty string when there is no seat
                    // binder.
                    params["index"] = seatManager?.getIndexByUid(uid) ?: ""
                    params["uid"] = uid
                    presenter!!.sendCustomData(roomId, params)
                }
                sendEmptyMessageDelayed(0, 2000)
            } else {
                removeCallbacksAndMessages(null)
            }
        }
    }

    companion object Factory {
        /**
         * roomId travels in the arguments bundle and is read back in initAllWidget.
         */
        fun newInstance(roomId: String): LivingRealMonopolyFragment {
            val fragment = LivingRealMonopolyFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_living_monopoly
    }

    override fun onMonopolyStatusFailed() {
        errorFinish("请求失败")
    }

    /**
     * Dispatches string action ids. "2" and "6" end the game, "10" shows the result, "106" opens a
     * user card, "107" and "108" open the setting and fee dialogs, and "109" and "110" refresh the
     * parent or resend the music state. "103" and unknown ids do nothing.
     */
    override fun onCallback(actionId: String, param: String) {
        when (actionId) {
            "2" -> endGame()
            "6" -> endGame()
            "10" -> {
                // param is a JSON array of players; Gson parses it into MonopolyPlayerRes objects
                // using the TypeToken's generic type.
                val players: List<MonopolyPlayerRes> =
                    GsonUtils.getGson().fromJson(param, object : TypeToken<List<MonopolyPlayerRes>>() {}.type)
                var winnerId = ""
                // The first player in the list is taken as the winner; an empty list leaves
                // winnerId as an empty string.
                if (players.isNotEmpty()) {
                    winnerId = players[0].id ?: ""
                }

                val fragment = MonopolyGameResultDialog.create()
                fragment.setGameResult(object : MonopolyGameResultData {
                    // The result dialog reads the winner id through getRoomId.
                    override fun getRoomId(): String = winnerId

                    override fun getPlayers(): List<MonopolyPlayerRes> = players

                    override fun isMine(): Boolean = winnerId == selfUserId
                })
                fragment.show(childFragmentManager, "MonopolyGameResultDialog")
            }
            "103" -> {}
            "106" -> onUserClicked(param, param)
            "107" -> {
                // A Ref holder passes the current game's mode_settings to MonopolySettingCallback;
                // it stays null when the active game is not a MonopolySurvivorView.
                val modeSettings = Ref.ObjectRef<List<MonopolySettingItemRes>?>()
                val game = LiveRoomManager.getInstance().getModeSurvivor()
                if (game != null && game is MonopolySurvivorView) {
                    modeSettings.element = game.getGameInfo()?.mode_settings
                }
                val fragment = MonopolySettingFragment.newInstance(param)
                // Confirmed settings go back to Unity's Canvas.
                fragment.callback = MonopolySettingCallback(modeSettings, this)
                fragment.show(childFragmentManager, "MonopolySettingFragment")
            }
            "108" -> {
                // param must be a JSON object, and its "fee" value is shown. Only the confirm
                // button sends joinCoinGame to Canvas, with an empty payload.
                val jsonObject = JSON.parseObject(param)
                val fragment = ConfirmGoldFragment.newInstance(jsonObject.getString("fee"))
                fragment.setConfirmListener(object : OnNoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        sendUnityMessage("Canvas", "joinCoinGame", "")
                    }
                })
                fragment.show(childFragmentManager, "ConfirmGoldFragment")
            }
            "109" -> {
                // Only the room owner refreshes the parent views, and only once room detail
                // exists.
                if (this.seatManager?.isOwner(selfUserId) == true && this.roomDetail != null) {
                    resetParentState()
                }
            }
            "110" -> {
                // Resends the cached song with the room's bgm_is_playing flag, which is false when
                // no detail is loaded.
                sendMusicState(playingSong, roomDetail?.bgm_is_playing ?: false)
            }
        }
    }

    fun resetParentState() {
        (parentFragment as LivingFragment?)?.refreshViews()
    }

    fun setOnMic(value: Boolean) {
        onMic = value
        // The flag is stored even before the fragment is attached; only the label update needs a
        // context.
        if (context == null) return
        if (value) {
            upperMicText?.text = "上麦"
        } else {
            upperMicText?.text = "下麦"
        }
    }

    fun getRoomId(): String {
        return roomId
    }

    fun isOnMicFlag(): Boolean {
        return onMic
    }

    fun getNoticeText(): TextView? {
        return noticeText
    }

    fun downMic() {
        // presenter!! throws if no presenter is bound; the outcome arrives later through the
        // contract view methods.
        presenter!!.downMic(roomId)
    }

    /**
     * Binds views and click listeners. It is called first from initAllWidget, before roomId and
     * room detail are set, so every listener reads those fields at click time.
     */
    fun initKTView() {
        giftTipsView = rootView.findViewById<View>(R.id.view_gift_tips)

        // Top padding equal to the status bar height keeps the room content below the bar.
        view!!.findViewById<RelativeLayout>(R.id.clRoomContent).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        rootView.findViewById<View>(R.id.iv_back).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                (parentFragment as LivingFragment?)!!.onBackPressed()
            }
        })

        view!!.findViewById<TextView>(R.id.tv_room_noticement).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // A missing room or an empty rule shows a toast instead of the notice pop.
                if (roomDetail != null && !TextUtils.isEmpty(roomDetail!!.rule)) {
                    this@LivingRealMonopolyFragment.showNoticePop(view!!.findViewById<TextView>(R.id.tv_room_noticement), roomDetail)
                } else {
                    ToastUtils.showShort("暂无公告")
                }
            }
        })

        view!!.findViewById<RecyclerView>(R.id.rvPlayer).layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        onlineCountText = rootView.findViewById(R.id.tv_room_online)
        // Before the user list opens, a running AbstractUnityGameView is sent event "42" with an
        // empty payload.
        onlineCountText?.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val game = LiveRoomManager.getInstance().getModeSurvivor()
                if (game is AbstractUnityGameView) {
                    game.handleUnityEvent("42", "")
                }
                this@LivingRealMonopolyFragment.showUserListDialog()
            }
        })

        upperMicText = rootView.findViewById(R.id.tv_room_upper_mic)
        upperMicText?.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The mic button acts only after record-audio permission is granted: a user
                // already on a seat leaves it, and anyone else gets the apply list.
                AppContentProviderUtils.openRecordAudio(
                    requireActivity(),
                    object : PermissionsCallBack {
                        override fun onGranted() {
                            if (isOnMic(selfUserId)) {
                                downMic()
                            } else {
                                showApplyListDialog()
                            }
                        }
                    }
                )
            }
        })

        noticeText?.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (roomDetail != null && !TextUtils.isEmpty(roomDetail!!.rule)) {
                    this@LivingRealMonopolyFragment.showNoticePop(getNoticeText(), roomDetail)
                } else {
                    ToastUtils.showShort("暂无公告")
                }
            }
        })

        muteAllIcon = rootView.findViewById(R.id.mute_all_top_icon)
        view!!.findViewById<ImageView>(R.id.iv_mute_self).setOnClickListener(noDoubleClickListener2)
        view!!.findViewById<MySVGAImageView>(R.id.iv_room_gift).setOnClickListener(noDoubleClickListener2)
        view!!.findViewById<ImageView>(R.id.iv_send_message).setOnClickListener(noDoubleClickListener2)
        view!!.findViewById<TextView>(R.id.tv_send_message).setOnClickListener(noDoubleClickListener2)
        inputSpace = rootView.findViewById(R.id.space_input)

        view!!.findViewById<ImageView>(R.id.iv_room_setting).setOnClickListener(noDoubleClickListener2)
        view!!.findViewById<ImageView>(R.id.iv_room_emoj).setOnClickListener(noDoubleClickListener2)

        // The end-game button reacts on touch down instead of waiting for a click
        view!!.findViewById<ImageView>(R.id.ivMonopolyController).setOnTouchListener { _, event ->
            var result = false
            // Action 0 is MotionEvent.ACTION_DOWN, so the confirm pop opens on press. result stays
            // false, so the touch is not consumed.
            if (event.action == 0) {
                noDoubleClickListener2.onNoDoubleClick(view!!.findViewById<ImageView>(R.id.ivMonopolyController))
            }
            result
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on the first start and after each onStartRoomDetail, following pendingStartCount.
        if (pendingStartCount >= 0) {
            pendingStartCount--
            postLayoutAdjust()
        }
    }

    private fun sendEmotionFrom(response: LiveEmotionItemResponse?) {
        // Emotions are limited to one per 5000 ms unless HTTP_DEBUG_MODE is on. For example, a
        // send at 13000 ms after one at 10000 ms is only 3000 ms later, so it just shows a toast.
        if (System.currentTimeMillis() - lastEmotionTime < 5000L && !Constant.HTTP_DEBUG_MODE) {
            ToastUtils.showShort(R.string.send_emotion_too_much)
            return
        }
        // The time is stored before sending, so a blocked send does not extend the wait, and a
        // send that passes starts the wait even if the activity is finishing.
        lastEmotionTime = System.currentTimeMillis()
        if (activity != null && !activity!!.isFinishing) {
            (parentFragment as LivingFragment?)?.sendEmotion(response)
        }
        // Closes the emotion picker after a send that passed the throttle.
        if (emotionsFragment != null && emotionsFragment!!.isVisible) {
            emotionsFragment!!.dismiss()
        }
    }

    private fun showApplyListDialog() {
        // The dialog is created once per fragment and reused; if it is already added, the call
        // returns so it is not shown twice.
        if (applyListFragment == null) {
            applyListFragment = ApplyListDFragment.newInstance(roomId)
        } else if (applyListFragment!!.isAdded) {
            return
        }
        // Owners get the quick-mic option; without a seat binder the option is off.
        applyListFragment!!.setQuickMic(seatManager?.isOwner(selfUserId) ?: false)
        applyListFragment!!.setCallback(this)
        applyListFragment!!.show(childFragmentManager, "ApplyListDFragment")
    }

    /**
     * After the seat strip is laid out, sets the chat area bounds. With 1 dp = 3 px on a 2400 px
     * screen, value is 2400 - 375 - 120 = 1905 px, value2 is 78 px and the last argument is 210
     * px.
     */
    private fun postLayoutAdjust() {
        val totalHeight = ScreenUtils.getScreenHeight()
        val dpOne = SizeUtils.dp2px(1.0f)
        view!!.findViewById<RecyclerView>(R.id.rvPlayer).post {
            // Does nothing if msgAreaCallback is null when the posted block runs.
            if (msgAreaCallback != null) {
                val array = IntArray(2)
                view!!.findViewById<RecyclerView>(R.id.rvPlayer).getLocationOnScreen(array)
                val value = (totalHeight - dpOne * 125) - SizeUtils.dp2px(40.0f)
                val value2 = dpOne * 26
                val dp2px = SizeUtils.dp2px(70.0f)
                msgAreaCallback!!.setExpandadble(true, 0, value, value, value2, dp2px)
                msgAreaCallback!!.refreshChatMsgItemBg(R.drawable.bg_common_live_msg, 1)
            }
        }
    }

    /**
     * Runs in a fixed order: views and listeners first, then roomId, the voice callback, the
     * layout, the game callback, and last the room detail from the parent.
     */
    override fun initAllWidget() {
        super.initAllWidget()
        initKTView()
        val args = arguments
        if (args != null) {
            roomId = args.getString("roomId", "")
        }
        LiveRoomManager.getInstance().setVoiceCallback(this)
        postLayoutAdjust()
        val game = LiveRoomManager.getInstance().getModeSurvivor()
        if (game != null && game is MonopolySurvivorView) {
            game.setCallbackView(this)
        }
        // A parent that is not a LivingMonopolyFragment fails the cast, and a null parent raises
        // the explicit NullPointerException.
        val parent = parentFragment as LivingMonopolyFragment?
            ?: throw NullPointerException("null cannot be cast to non-null type com.xj.talkchatroom.activity.LivingMonopolyFragment")
        roomDetail = parent.getRoomDetail()

        // Without room detail, the adapter, seat binder and monopoly listener are never set, so
        // later handlers that check for null do nothing.
        if (roomDetail == null) return

        // The adapter must exist before showRoomDetail, which returns at once while
        // monopolyAdapter is null. The binder wraps this same adapter, so seat changes reach the
        // list.
        monopolyAdapter = MonopolyAdapter(requireActivity(), ArrayList<MonopolyPlayerBean>(), presenter!!.getRxManage())
        view!!.findViewById<RecyclerView>(R.id.rvPlayer).adapter = monopolyAdapter
        initAdapterListeners()
        seatManager = MonopolyPlayerBinder(selfUserId, monopolyAdapter!!)
        showRoomDetail(roomDetail!!)
        inputLayout = rootView.findViewById(R.id.ll_input)
        inputLayout?.visibility = View.VISIBLE
        // Cleared again in onDestroyView.
        LiveRoomManager.getInstance().setMonopolyListener(this)
    }

    override fun onAction() {
        // The status result comes back through showMonopolyStatus or onMonopolyStatusFailed.
        presenter?.loadMonopolyStatus(roomId)
    }

    fun endGame() {
        presenter?.endGame(roomId)
    }

    // used by the permission, password and setting callbacks of this package
    internal fun getPresenterOf() = presenter

    internal fun getSettingCallbackOf() = seatManager

    fun showApplyList() = showApplyListDialog()

    /**
     * Returns 0 when no seat binder exists.
     */
    override fun getMaxMicCount(): Int = seatManager?.getMicCount() ?: 0

    /**
     * Only room owners count here, and a null uid never does.
     */
    override fun isVipUser(uid: String?): Boolean = uid != null && isOwner(uid)

    override fun setAllMuted(muted: Boolean) {}

    private fun initAdapterListeners() {
        monopolyAdapter!!.adapterAnimation = SlideInLeftAnimation()
        monopolyAdapter!!.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // An empty seat leads to one of three presenter calls: setRoomMode in free-mic
                // rooms, a block toggle for the owner, and setRoomLock otherwise.
                val player = monopolyAdapter!!.data[position]
                if (player.player == null) {
                    if (isFreeMic) {
                        presenter?.setRoomMode(roomId, player.mIndex)
                        return
                    }
                    if (seatManager?.isOwner(selfUserId) == true) {
                        // Bit mIndex of micStateMask picks the value. With mIndex 3 and mask
                        // 0b1000 the bit is set and 0 is sent; with mask 0 the call sends 1.
                        presenter?.blockMic(roomId, player.mIndex, if (micStateMask and (1 shl player.mIndex) != 0) 0 else 1)
                        return
                    }
                    presenter?.setRoomLock(roomId, player.mIndex)
                } else {
                    // An occupied seat opens that player's card.
                    onPlayerClicked(player.player!!.user.id, player.player!!.idx)
                }
            }
        })
    }

    fun onPlayerClicked(s: String?, i: Int) {
        // Returns when i is above the seat count or no player is found; a negative i skips the
        // lookup and so also returns. Integer.parseInt throws NumberFormatException if roomId is
        // not a decimal integer.
        if (i > (seatManager?.getMicCount() ?: 0)) return
        var player: BroadcastersResponse? = null
        if (i >= 0) {
            player = seatManager?.getMicAt(i)?.player
        }
        if (player == null) return
        showUserInfo(s, Integer.parseInt(roomId), i, player)
    }

    fun refreshApplyList() {
        // Only reloads a dialog that is currently shown.
        if (applyListFragment != null && applyListFragment!!.isAdded && applyListFragment!!.isVisible) {
            applyListFragment!!.loadApplyList()
        }
    }

    override fun showPendingApplies(items: List<LivePendingApplyItemResponse>) {
        val manager = seatManager
        if (manager != null) {
            // Pending uids are rebuilt from the full list on each call; how duplicates in items
            // are handled is up to addPendingUid.
            manager.clearPendingUids()
            manager.initPendingUids()
            for (item in items) {
                manager.addPendingUid(item.user.id)
            }
            refreshMicButton()
        }
    }

    private fun updateEmptyDrawable() {
        // Free-mic rooms show the empty-seat image, and other rooms show the lock image.
        monopolyAdapter?.updateEmptyDrawable(if (isFreeMic) R.drawable.mon_empty_iv else R.drawable.iv_live_lock)
    }

    fun getRoomMode(): Int {
        return mode
    }

    /**
     * Applies a room detail from the presenter or from a room update signal; it is ignored until
     * initAllWidget has built the adapter.
     */
    override fun showRoomDetail(response: LiveRoomDetailResponse) {
        if (monopolyAdapter == null) {
            return
        }
        roomDetail = response
        mode = response.mode
        if (muteUserChat != response.mute_user_chat) {
            if (response.mute_user_chat) {
                view!!.findViewById<TextView>(R.id.tv_send_message).text = StringUtil.getString(R.string.forbidden_public_msg)
            } else {
                view!!.findViewById<TextView>(R.id.tv_send_message).text = StringUtil.getString(R.string.Say_something)
            }
            muteUserChat = response.mute_user_chat
        }
        // Only the first detail with a song set triggers setRoomFlag; later details find bgmState
        // already at 0.
        if (bgmState == -1 && response.bgm_id != 0) {
            presenter?.setRoomFlag(roomId, response.bgm_is_playing)
            bgmState = 0
        }
        // Counts above 99 are capped: 150 shows "99+", 42 shows "42", and a missing detail shows
        // 0.
        if ((roomDetail?.user_count ?: 0) > 99) {
            onlineCountText?.text = "在线: 99+"
        } else {
            onlineCountText?.text = "在线: " + (roomDetail?.user_count ?: 0)
        }
        // The free-mic flag and owner are set before the seat check, so the visibility checks use
        // this detail's owner.
        updateFreeBroadcast(response)
        updateRoomInfo()
        // Seats are kept when their count is non-zero and equals broadcaster_cnt, for example 8
        // and 8. A count of 0 or a different broadcaster_cnt rebuilds them through initMics with
        // getRoomType.
        if (seatManager?.getMicCount() != 0 && seatManager!!.getMicCount() - 1 == roomDetail!!.broadcaster_cnt - 1) {
            checkMicStatus()
            updateControlVisibility()
        } else {
            seatManager?.initMics(roomDetail!!.broadcaster_cnt, getRoomType())
            checkMicStatus()
            updateControlVisibility()
        }
    }

    private fun checkMicStatus() {
        // Free-mic rooms drop pending applies; otherwise a pending count of -1 makes the presenter
        // leave the room.
        if (isFreeMic) {
            seatManager?.clearPendingUids()
        } else if (seatManager?.getPendingCount() == -1) {
            presenter?.leaveRoom(roomId)
        }
    }

    override fun isAdmin(s: String): Boolean {
        // First-mic ownership is what counts as admin here; returns false without a seat binder.
        return seatManager?.isFirstMicOwner(s) ?: false
    }

    /**
     * Sets the mic, message, emotion and seat-button controls for three roles: room owner,
     * first-mic owner and other users. The owner gets all input and no seat button. In the other
     * two roles, a user on a seat gets the mute, message and emotion icons, and others get the
     * plain message text. seatManager!! throws if there is no binder.
     */
    private fun updateControlVisibility() {
        val isOnMic = seatManager!!.getHostIndex() != null
        if (seatManager!!.isOwner(selfUserId)) {
            view!!.findViewById<ImageView>(R.id.iv_mute_self).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.iv_send_message).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_send_message).visibility = View.GONE
            inputSpace?.visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_room_upper_mic).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_room_emoj).visibility = View.VISIBLE
        } else {
            if (seatManager!!.isFirstMicOwner(selfUserId)) {
                if (isOnMic) {
                    view!!.findViewById<ImageView>(R.id.iv_mute_self).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.iv_send_message).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_send_message).visibility = View.GONE
                    inputSpace!!.visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.iv_room_emoj).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<ImageView>(R.id.iv_mute_self).visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.iv_send_message).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.tv_send_message).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.iv_room_emoj).visibility = View.GONE
                }
                view!!.findViewById<TextView>(R.id.tv_room_upper_mic).visibility = View.VISIBLE
                // Button states: on a seat it reads xiamai with downTag, when not pending it reads
                // shangmai with upTag, and while pending it shows the queue count with an empty
                // tag.
                if (isOnMic) {
                    view!!.findViewById<TextView>(R.id.tv_room_upper_mic).text = StringUtil.getString(R.string.xiamai)
                    view!!.findViewById<TextView>(R.id.tv_room_upper_mic).tag = downTag
                } else if (!seatManager!!.isPendingUid(selfUserId)) {
                    view!!.findViewById<TextView>(R.id.tv_room_upper_mic).text = StringUtil.getString(R.string.shangmai)
                    view!!.findViewById<TextView>(R.id.tv_room_upper_mic).tag = upTag
                } else {
                    view!!.findViewById<TextView>(R.id.tv_room_upper_mic).text = seatManager!!.getPendingCount().toString()
                    view!!.findViewById<TextView>(R.id.tv_room_upper_mic).tag = ""
                }
                return
            }
            if (isOnMic) {
                view!!.findViewById<ImageView>(R.id.iv_mute_self).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.iv_send_message).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_send_message).visibility = View.GONE
                inputSpace!!.visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.iv_room_emoj).visibility = View.VISIBLE
            } else {
                view!!.findViewById<ImageView>(R.id.iv_mute_self).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.iv_send_message).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tv_send_message).visibility = View.VISIBLE
                inputSpace!!.visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.iv_room_emoj).visibility = View.GONE
            }
            view!!.findViewById<TextView>(R.id.tv_room_upper_mic).visibility = View.VISIBLE
            if (isOnMic) {
                view!!.findViewById<TextView>(R.id.tv_room_upper_mic).text = StringUtil.getString(R.string.xiamai)
                view!!.findViewById<TextView>(R.id.tv_room_upper_mic).tag = downTag
            } else if (!seatManager!!.isPendingUid(selfUserId)) {
                // A user who is neither on a seat nor pending gets the label set by
                // setOnMic(true), which also stores the flag.
                setOnMic(true)
            } else {
                upperMicText?.text = seatManager?.getPendingCount().toString()
            }
        }
    }

    private fun updateRoomInfo() {
        // The icon's visibility changes only when isHas_password differs from the cached flag.
        if (roomDetail!!.isHas_password) {
            if (!hasPassword) {
                hasPassword = true
                view!!.findViewById<ImageView>(R.id.room_pas_img).visibility = View.VISIBLE
            }
        } else if (hasPassword) {
            hasPassword = false
            view!!.findViewById<ImageView>(R.id.room_pas_img).visibility = View.GONE
        }
        view!!.findViewById<TextView>(R.id.tv_room_title).text = roomDetail?.name
        view!!.findViewById<TextView>(R.id.tv_room_id).text = "房间：" + roomDetail?.id
        view!!.findViewById<TextView>(R.id.tv_hot).text = roomDetail?.popularity.toString()
    }

    private fun updateFreeBroadcast(response: LiveRoomDetailResponse) {
        // The empty-seat drawable is refreshed only when the free-mic flag changes.
        if (isFreeMic != response.isIs_free_broadcast) {
            isFreeMic = response.isIs_free_broadcast
            updateEmptyDrawable()
        }
        val manager = seatManager
        if (manager != null) {
            // Passes the owner uid to the binder so isOwner checks follow the latest detail; a
            // null owner passes null.
            manager.setOwnerUid(response.owner?.id)
        }
    }

    override fun showMonopolyStatus(res: MonopolyStausInfo) {
        val me = selfUserId
        val controller = view!!.findViewById<ImageView>(R.id.ivMonopolyController)
        // The end-game control shows only when status equals 2 and self is a room owner or the
        // game owner; the players are then updated in the binder either way.
        if (res.status == 2 && (isOwner(me) || selfUserId.equals(res.game_owner_uid))) {
            controller?.visibility = View.VISIBLE
        } else {
            controller?.visibility = View.GONE
        }

        seatManager?.updatePlayers(res)
    }

    override fun showSongItem(playingSong: LivingSongItemResponse, z: Boolean) {
        sendMusicState(playingSong, z)
    }

    override fun onLotteryResult(bean: SignalLotteryBean) {
        super.onLotteryResult(bean)
        // The fetcher is built once and reused; fetchLotteryresult returns lotteryBean as it
        // stands when the result dialog asks.
        if (lotteryResultFetcher == null) {
            lotteryResultFetcher = object : ResultFetcher {
                override fun fetchLotteryresult(): SignalLotteryBean? {
                    return lotteryBean
                }

                override fun onGiftUser(user: LiveUserResponse) {
                    if (activity == null) return
                    val giftUser = GiftUserBean()
                    giftUser.avatar = user.getAvatar()
                    giftUser.nickName = user.getNickname()
                    giftUser.uid = user.getId()
                    (getParentFragment() as LivingFragment).showGiftDialog(giftUser)
                }

                override fun delayShowLotteryResult(type: Int, msg: String) {}
            }
        }
        showLotteryResult(lotteryResultFetcher!!)
    }

    override fun onPlaybackStatesChanged(b: Boolean, z: Boolean) {
        // Only b controls the mute-all icon; z is not read.
        if (b) {
            muteAllIcon?.visibility = View.VISIBLE
        } else {
            muteAllIcon?.visibility = View.GONE
        }
    }

    override fun onMsgUserUpperMic(bean: SignalBroadcasterBean) {
        val manager = seatManager
        if (manager != null) {
            // A user who reaches a seat leaves the apply queue; the button is refreshed only if a
            // pending uid was actually removed.
            if (manager.removePendingUid(bean.getBroadcaster().getUser().getId())) {
                refreshMicButton()
            }
            // Indexes outside 0 up to the seat count are ignored, so a signal cannot write past
            // the seat list.
            if (bean.getBroadcaster().idx >= 0 && bean.getBroadcaster().idx < manager.getMicCount()) {
                manager.updateMicAt(bean.getBroadcaster().idx, bean.getBroadcaster())
            }
            // When the signal is about self, the host seat is updated and the controls are
            // redrawn.
            if (selfUserId == bean.getBroadcaster().getUser().getId()) {
                manager.updateHostIndex(bean.getBroadcaster(), this)
                updateControlVisibility()
            }
        }
    }

    private fun refreshMicButton() {
        // Free-mic rooms leave the button as it is. Otherwise a pending self shows the queue
        // count, no host seat shows shangmai, and a host seat shows xiamai.
        if (!isFreeMic) {
            val str1 = seatManager?.getPendingCount().toString()
            if (seatManager != null && seatManager!!.isPendingUid(selfUserId)) {
                view!!.findViewById<TextView>(R.id.tv_room_upper_mic).text = str1
                view!!.findViewById<TextView>(R.id.tv_room_upper_mic).tag = ""
                return
            }
            if ((seatManager?.getHostIndex() as BroadcastersResponse?) == null) {
                view!!.findViewById<TextView>(R.id.tv_room_upper_mic).text = StringUtil.getString(R.string.shangmai)
                view!!.findViewById<TextView>(R.id.tv_room_upper_mic).tag = upTag
            } else {
                view!!.findViewById<TextView>(R.id.tv_room_upper_mic).text = StringUtil.getString(R.string.xiamai)
                view!!.findViewById<TextView>(R.id.tv_room_upper_mic).tag = downTag
            }
        }
    }

    override fun onMsgUserDownMic(downMicBean: SignalDownMicBean) {
        // Only an in-range, occupied seat is cleared, and the uid passed is the seat's current
        // player.
        if (this.seatManager != null && downMicBean.idx >= 0 && downMicBean.idx < seatManager!!.getMicCount()) {
            val player = seatManager!!.getMics()[downMicBean.idx].player
            if (player != null) {
                seatManager!!.clearMic(downMicBean.idx, player.getUser().getId())
                handleSelfDownMic(downMicBean.idx)
            }
        }
    }

    private fun handleSelfDownMic(i: Int) {
        // The host index resets to null only when the cleared seat is self's host seat.
        if (seatManager?.getHostMicIndex() == i) {
            seatManager!!.updateHostIndex(null, this)
            updateControlVisibility()
        }
    }

    override fun onMsgUserApplyMic(applyItem: SignalPendingBroadcasterBean) {
        val manager = seatManager
        // The button is refreshed only when addPendingUid reports a new entry.
        if (manager != null && manager.addPendingUid(applyItem.getPending_broadcaster().getUser().getId())) {
            refreshMicButton()
        }
    }

    override fun onMsgEmotionShow(signalEmotionBean: SignalEmotionBean, animPath: String) {
        val adapter = monopolyAdapter
        if (adapter != null && this.seatManager != null) {
            // The emotion plays at the sender's seat index as returned by getIndexByUid.
            adapter.playEmotion(signalEmotionBean, animPath, seatManager!!.getIndexByUid(signalEmotionBean.getEmotion().getUser().getId()))
        }
    }

    override fun onAudioMixingFinished() {
        val manager = seatManager
        // bgmState resets to 0 only for the owner, and only once the presenter is initialized.
        if (manager != null && manager.isOwner(selfUserId) && isPresenterInitialized()) {
            bgmState = 0
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        LiveRoomManager.getInstance().refreshRoom()
    }

    override fun onMsgUpdateRoom(roomDetailResponse: SignalLiveRoomDetailResponse) {
        showRoomDetail(roomDetailResponse.room)
    }

    override fun onMsgUpdateBroadcaster(updatedBroadcaster: SignalBroadcasterBean) {
        // When the signal is about self, the host entry and controls are updated; the seat itself
        // is updated only for an index within the seat count.
        if (updatedBroadcaster.getBroadcaster().getUser().getId() == selfUserId) {
            seatManager?.updateHostIndex(updatedBroadcaster.getBroadcaster(), this)
            updateControlVisibility()
        }
        if (this.seatManager != null && updatedBroadcaster.getBroadcaster().idx >= 0 && updatedBroadcaster.getBroadcaster().idx < seatManager!!.getMicCount()) {
            seatManager!!.updateMicAt(updatedBroadcaster.getBroadcaster().idx, updatedBroadcaster.getBroadcaster())
        }
    }

    override fun onUserVolumeUpdate(uid: String, volume: Int) {
        // The seat pulses only after broadcasters have first loaded and the volume is above 10: 11
        // animates, 10 does not.
        if (hasBroadcasterData && seatManager != null && volume > 10) {
            val idx = seatManager!!.getIndexByUid(uid)
            monopolyAdapter?.playMicAnim(idx)
        }
    }

    override fun onMsgUserCancelApplyMic(cancelItem: SignalPendingBroadcasterBean) {
        val manager = seatManager
        if (manager != null && manager.removePendingUid(cancelItem.getPending_broadcaster().getUser().getId())) {
            refreshMicButton()
        }
    }

    override fun isOnMic(s: String?): Boolean {
        // A user counts as on mic when the binder returns a seat index of 0 or more.
        return seatManager != null && s != null && seatManager!!.getIndexByUid(s) >= 0
    }

    override fun errorFinish(s: String?) {
        LiveRoomManager.getInstance().errorFinish(s)
    }

    override fun onMsgUpdatePlayingSong(playingSong: SignalPlayingSong) {
        sendMusicState(playingSong.getBgm(), playingSong.isIs_playing())
    }

    override fun onMsgUpdateBroadcasterList(broadcasterListBean: SignalBroadcasterListBean) {
        val manager = seatManager
        if (manager != null) {
            manager.syncMics(broadcasterListBean.broadcasters, this)
        }
    }

    /**
     * Caches the song, then sends UnityBridgeMsgBean JSON to UnityKeepSing with owner as 1 or 0,
     * the song name or an empty string, and isPlay as "1" or "0".
     */
    private fun sendMusicState(bhr: LivingSongItemResponse?, z: Boolean) {
        val bridgeMsgBean = UnityBridgeMsgBean()
        bridgeMsgBean.gameType = 0
        bridgeMsgBean.type = 9
        playingSong = bhr
        bridgeMsgBean.addParam("owner", if (isOwner(selfUserId)) 1 else 0)
        bridgeMsgBean.addParam("musicName", bhr?.getName() ?: "")
        bridgeMsgBean.addParam("isPlay", if (z) "1" else "0")
        sendUnityMessage(
            "UnityKeepSing", "receiveMessages", bridgeMsgBean.toJson()
        )
    }

    override fun showMonopolyInfo(res: MonoPolyGameInfo) {
        // Sends Unity the user id, token, game id and server url as JSON, and keeps the game id in
        // the room-id view's tag.
        val jsonObject = org.json.JSONObject()
        view!!.findViewById<TextView>(R.id.tv_room_id).tag = res.game_id
        jsonObject.put("userid", AccountManager.instance().getId())
        jsonObject.put("gameid", res.game_id)
        jsonObject.put("token", AccountManager.instance().getToken())
        jsonObject.put("grpcurl", res.server)
        sendUnityMessage("Canvas", "receiveMessage", jsonObject.toString())
        // The number from SizeUtils.px2dp is scaled by 750/360 before it is sent. For example, 24 becomes 50.
        sendUnityMessage(
            "Canvas",
            "setStatusHeight",
            (SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat()) * 750 / 360).toString()
        )
    }

    fun sendUnityMessage(s: String, s2: String, s3: String?) {
        // Skipped when the fragment is not added; exceptions from the Unity bridge are printed and
        // swallowed.
        if (isAdded) {
            try {
                UnityPlayer.UnitySendMessage(s, s2, s3)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isOwner(uid: String): Boolean {
        // An empty uid or a missing binder gives false.
        return !TextUtils.isEmpty(uid) && seatManager != null && seatManager!!.isOwner(uid)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LiveRoomManager.getInstance().setMonopolyListener(null)
    }

    override fun onBroadcastersLoaded(broadcastersResponses: List<BroadcastersResponse>) {
        // After the seats and controls are synced, the flag turns on volume animations, and then
        // the status is loaded for the end-game control and the players.
        seatManager?.syncMics(broadcastersResponses, this)
        updateControlVisibility()
        if (!hasBroadcasterData) {
            hasBroadcasterData = true
        }
        presenter?.loadMonopolyStatus(roomId)
    }

    override fun onMicStatesChanged(z: Boolean, z1: Boolean) {
        // When z1 is true the update is skipped; otherwise the icon follows LiveRoomManager's
        // self-mute state.
        if (z1) {
            return
        }
        if (LiveRoomManager.getInstance().isMuteSelf()) {
            view!!.findViewById<ImageView>(R.id.iv_mute_self).setImageResource(R.drawable.hourse_voice_close)
        } else {
            view!!.findViewById<ImageView>(R.id.iv_mute_self).setImageResource(R.drawable.hourse_voice_open)
        }
    }

    override fun onStateChanged(i: Int) {
        // i is used directly as a View visibility constant.
        giftTipsView?.visibility = i
    }

    override fun getGiftUserList(): ArrayList<GiftUserBean> {
        val arrayList = ArrayList<GiftUserBean>()
        if (seatManager == null) return arrayList
        // Lists only occupied seats, each with an empty characterName and its seat index.
        for (playerBean in seatManager!!.getMics()) {
            val giftUserBean = GiftUserBean()
            if (playerBean.player != null) {
                giftUserBean.characterName = ""
                giftUserBean.nickName = playerBean.player!!.user.nickname
                giftUserBean.avatar = playerBean.player!!.user.avatar
                giftUserBean.uid = playerBean.player!!.user.id
                giftUserBean.idx = playerBean.player!!.idx
                arrayList.add(giftUserBean)
            }
        }
        return arrayList
    }

    override fun isManager(s: String?): Boolean {
        // False when the binder, the room detail or its managers list is missing; a null uid is
        // checked as an empty string.
        return seatManager != null && roomDetail != null && roomDetail!!.managers != null && seatManager?.containsManagerUid(s ?: "", roomDetail!!.managers) ?: false
    }

    override fun onSeatCountChanged(i: Int) {
    }

    fun onFreeMicChanged(z: Boolean) {}

    override fun onUserClicked(s: String?, s2: String?) {
        if (!TextUtils.isEmpty(s)) {
            onPlayerClicked(s, -1)
        }
    }

    override fun getEmptyIndex(): Int {
        // Returns 0 when there is no seat binder.
        return seatManager?.getEmptyIndex()
            ?: 0
    }

    fun getCurrentRoomId(): String {
        return roomId
    }

    /**
     * This type is passed to initMics as the seat layout.
     */
    fun getRoomType(): Int {
        return 12
    }
}
