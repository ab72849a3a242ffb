/*
 * Runs the forest game room screen. It builds the seat grid, the hand-card strip and the chat
 * list, turns taps into room requests sent through GamingRoomController, and renders what the
 * server's stream reports back. Most stream callbacks are forwarded to a RoomEventHandler built
 * with this activity, which reads and writes the room state kept here (selection list, seat index,
 * health, trade offer, countdown tips) through the many getters and setters. Room info from
 * onUpdateRoomInfo decides the seat layout mode and which seat is the player's own, so most
 * actions depend on it having arrived. Timers live in the presenter and tick back into the
 * update*CountDown methods, sounds go through one serial queue, the room is entered in
 * saveInstant, and onDestroy releases the controller, the three handlers and the RoleHelper maps.
 */
package com.game.forest_game

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.rx.RxUtils
import com.demo.base.audio.SoundPlayer
import com.demo.base.ui.effect.ClickEffect
import com.demo.base.ui.view.MySVGAImageView
import com.demo.base.ui.view.shape.ShapeLinearLayout
import com.demo.base.ui.view.shape.ShapeRelativeLayout
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.Logger
import com.demo.base.utils.res.ColorUtils
import com.game.forest_game.adapter.CardDiffCallback
import com.game.forest_game.adapter.CenterAdapter
import com.game.forest_game.adapter.CenterCardAdapter
import com.game.forest_game.adapter.CstMessageAdapter
import com.game.forest_game.adapter.ForestEleLayoutManager
import com.game.forest_game.adapter.ForestLayoutManager
import com.game.forest_game.adapter.ForestMiniLayoutManager
import com.game.forest_game.adapter.SkillMessageAdapter
import com.game.forest_game.adapter.StackCardAdapter
import com.game.forest_game.adapter.manager.CenterCardLayoutManager
import com.game.forest_game.data.RoleHelper
import com.game.forest_game.cache.SkillRecordCache
import com.game.forest_game.dialog.GameRoleDialog
import com.game.forest_game.dialog.GameRuleDesPop
import com.game.forest_game.event.PlayerRefreshEvent
import com.game.forest_game.event.PlayerUpdateEvent
import com.game.forest_game.event.SkillResponseEvent
import com.game.forest_game.forestgamemvp.ForestGameContract
import com.game.forest_game.forestgamemvp.ForestGamePresenter
import com.game.forest_game.fragment.GameEmotionsFragment
import com.game.forest_game.fragment.GameFinalFragment
import com.game.forest_game.net.ExceptionHandle
import com.game.forest_game.pop.CenterAuctionPop
import com.game.forest_game.pop.ChannelPop
import com.game.forest_game.pop.DisChoiceBusinessUserPop
import com.game.forest_game.pop.DisReciverBusinessPop
import com.game.forest_game.pop.ExpDetailPop
import com.game.forest_game.pop.GameOnlinePop
import com.game.forest_game.pop.GameRecordPop
import com.game.forest_game.pop.GameUseConfirmPop
import com.game.forest_game.pop.GamingMessageBoxPop
import com.game.forest_game.pop.PlayerDesPop
import com.game.forest_game.pop.RecommendFollowPop
import com.game.forest_game.pop.SignRolePop
import com.game.forest_game.pop.SkillMineCardPop
import com.game.forest_game.pop.SkillPlayIndexPop
import com.game.forest_game.pop.SkillSingleRolePop
import com.game.forest_game.pop.SkillUsePop
import com.game.forest_game.pop.UseSkillGlobalPop
import com.game.forest_game.services.GameStreamService
import com.game.forest_game.small.GameRoomCallback
import com.game.forest_game.small.GamingRoomController
import com.game.forest_game.small.SmallRoomWindow
import com.game.forest_game.view.CircleProgressbar
import com.game.forest_game.view.PathLineView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.makeramen.roundedimageview.RoundedImageView
import com.netease.nim.uikit.util.ChannelMessageInstant
import com.obneno.app.lib_base.adapter_animator.SlideInRightAnimator
import com.obneno.app.lib_base.bean.SignalEmotionBean
import com.obneno.app.lib_base.callback.IEmotionCallback
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.ConfigOptions
import com.obneno.app.lib_base.utils.EditorCallback
import com.obneno.app.lib_base.utils.FileUtil
import com.obneno.app.lib_base.utils.FloatEditorDialog
import com.obneno.app.lib_base.utils.LogUtil
import com.obneno.app.lib_base.utils.MD5
import com.obneno.app.lib_base.view.NOClickRecyclerview
import com.obneno.app.lib_base.view.StrokeTextView
import com.obneno.app.swtbase.factory.Presenter
import com.tencent.mmkv.MMKV
import com.alrorix.forest.Room
import com.alrorix.model.gaming.AllFollowListBean
import com.alrorix.model.gaming.CardViewModel
import com.alrorix.model.gaming.GameMarkPlayBean
import com.alrorix.model.gaming.GameMessageBean
import com.alrorix.model.living.LiveEmotionItemResponse
import com.evroro.basedata.event.FollowEvent
import com.evroro.basedata.event.UnfollowEvent
import com.evroro.basedata.user.UserWhitelist
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setDisplayed
import com.evroro.view.setGone
import com.evroro.view.setVisible
import com.evroro.view.setVisibleOrInvisible
import com.evroro.view.show
import com.evroro.sharepay.share.GamingSharePop
import io.grpc.StatusRuntimeException
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The annotation picks ForestGamePresenter as the presenter type; the activity is both the
 * contract View and the GameRoomCallback that GamingRoomController reports room info, seat changes
 * and volumes to, and its open members are hooks a subclass can override.
 */
@Presenter(ForestGamePresenter::class)
open class ForestGameActivity :
        BaseGamingActivity<ForestGameContract.Presenter2>(),
        ForestGameContract.View, GameRoomCallback {

    /**
     * Round number kept for other code; it starts at -1 and changes only through setCurrentRound.
     */
    private var currentRound = -1

    fun getCurrentRound(): Int {
        return currentRound
    }

    fun setCurrentRound(currentRound: Int) {
        this.currentRound = currentRound
    }

    /**
     * Selected index kept for callers of setSelectIndex/getSelectIndex, -1 meaning none; the card
     * tap handler does not use it and works on selectList instead.
     */
    private var currentPosition: Int = -1
    fun setSelectIndex(position: Int) {
        currentPosition = position
    }

    fun getSelectIndex(): Int {
        return currentPosition
    }

    /**
     * Click flags for the current phase: skip is set by the skip button, bid by either bid button
     * and business by startBusiness; clearPendingState resets all three.
     */
    private var skipClicked = false
    fun setSkipClicked(clicked: Boolean) {
        skipClicked = clicked
    }

    fun isSkipClicked(): Boolean {
        return skipClicked
    }

    private var bidClicked = false
    fun setBidClicked(clicked: Boolean) {
        bidClicked = clicked
    }

    fun isBidClicked(): Boolean {
        return bidClicked
    }

    /**
     * Has no setter of its own: startBusiness sets it and clearPendingState clears it.
     */
    private var businessClicked = false
    fun isBusinessStarted(): Boolean {
        return businessClicked
    }

    /**
     * Shared screen-location buffer: showRoleDialog writes the role card's position into it and
     * getPositionArray returns the same array, so callers see the last location written.
     */
    private val array = IntArray(2)

    fun getPositionArray(): IntArray {
        return array
    }

    /**
     * Read once when the activity object is built, so it keeps that id; several methods below call
     * UserInfo directly instead of using it.
     */
    private var myUserId: Int = UserInfo.getInstance().getUserId()
    fun getUserId2(): Int {
        return myUserId
    }

    /**
     * Last room snapshot; its status decides which branch card taps, chat refreshes and
     * isRoomStarted take. It is set through setUpdateRoomInfo and nulled in saveInstant when the
     * activity is recreated.
     */
    private var updateRoomInfo: Room.CAUpdateRoomInfo? = null
    fun setUpdateRoomInfo(caUpdateRoomInfo: Room.CAUpdateRoomInfo?) {
        this.updateRoomInfo = caUpdateRoomInfo
    }

    fun getUpdateRoomInfo(): Room.CAUpdateRoomInfo? {
        return updateRoomInfo
    }

    /**
     * Own user id as a string, filled in initAllWidget and used as the uid for the own seat's mic
     * animation.
     */
    private var playerId: String? = null
    fun getPlayerId(): String? {
        return playerId
    }

    override fun setLayout() = R.layout.activity_forest_game

    /**
     * First-load flag, true until some caller passes false to setFirstLoad.
     */
    private var allowed: Boolean = true

    fun setFirstLoad(allow: Boolean) {
        this.allowed = allow
    }

    fun isFirstLoad(): Boolean {
        return allowed
    }

    /**
     * Adapter of the player's own card strip at the bottom; attack, swap, trade and skill code
     * read its data by position.
     */
    private var stackCardAdapter: StackCardAdapter? = null
    fun getStackCardAdapter(): StackCardAdapter? {
        return stackCardAdapter
    }

    //当前选中的手牌
    private var selectList = arrayListOf<Int>()
    /**
     * Returns the live list, not a copy: the tap handlers clear and refill it through this getter
     * and then hand the same reference to the stack adapter as its selectedPositions.
     */
    fun getSelectList(): ArrayList<Int> {
        return selectList
    }

    /**
     * Seat grid adapter; its data holds one RoomPlayer per seat in seat order, so position equals
     * idx - 1, and a free seat has an empty id.
     */
    private var centerAdapter: CenterAdapter? = null
    fun getCenterAdapter(): CenterAdapter? {
        return centerAdapter
    }

    /**
     * Adapter of the centre card pile that the deal runnable takes cards out of.
     */
    private var centerCardAdapter: CenterCardAdapter? = null
    fun getCenterCardAdapter(): CenterCardAdapter? {
        return centerCardAdapter
    }

    /**
     * Set once the swap button accepts the picks; after that, card taps during Swap status are
     * ignored.
     */
    private var swapSubmitted: Boolean = false
    fun setSwapSubmitted(over: Boolean) {
        this.swapSubmitted = over
    }

    fun isSwapSubmitted(): Boolean {
        return swapSubmitted
    }

    /**
     * When true, swap taps change only the local selection: no SwapRequest is sent, the pick cap
     * is not enforced and the swap button always shows the confirm label.
     */
    private var swapReportDisabled = false
    fun setSwapReportDisabled(disabled: Boolean) {
        swapReportDisabled = disabled
    }

    fun isSwapReportDisabled(): Boolean {
        return swapReportDisabled
    }

    /**
     * Window coordinates for the aiming line: start is the attack button, end is the target seat's
     * avatar; both arrays are reused on every draw.
     */
    private var locationStart = IntArray(2)
    fun getLocationStart() = locationStart

    private var locationEnd = IntArray(2)
    fun getLocationEnd() = locationEnd

    /**
     * The player's role; while it is null, taps on the health area or the own role mark do
     * nothing.
     */
    private var roleInfo: Room.RoleInfo? = null
    fun setRoleInfo(roleInfo: Room.RoleInfo?) {
        this.roleInfo = roleInfo
    }

    fun getRoleInfo(): Room.RoleInfo? {
        return roleInfo
    }

    /**
     * Item animator set on the bottom card strip in initAllWidget.
     */
    private var cardAnimator = SlideInRightAnimator()

    /**
     * Filled in initAllWidget; vibrate() does nothing while it is null.
     */
    private var vibrator: Vibrator? = null

    /**
     * Room password from the launch intent, passed to enterRoom and shown as the lock icon when
     * not empty.
     */
    private var pass = ""

    private var emotionsFragment: GameEmotionsFragment? = null

    /**
     * Time of the last emotion-panel open, used by the 500 ms guard in showEmotionsFragment.
     */
    private var lastEmotionClickTime = 0L

    /**
     * Time of the last accepted emotion send, used by the 5 s guard in emotionCallback.
     */
    private var lastEmotionSendTime = 0L

    /**
     * A null response or one with no message text shows nothing; otherwise the message, skill name
     * and parameters go to the global skill pop.
     */
    fun showSkillResult(response: Room.UserSkillResponse?) {
        if (response == null) {
            return
        }
        if (response.message.isNullOrEmpty()) {
            return
        }
        showSkillGlobalPop(response.message, response.skillName, response.paramsList)
    }

    fun getEmotionsFragment(): GameEmotionsFragment? {
        return emotionsFragment
    }

    /**
     * A second tap within 500 ms of the last one is dropped, e.g. taps at 1000 and 1300 ms open
     * the panel once. The fragment is created lazily and then kept, so later opens reuse it; if it
     * is still attached the tap does nothing instead of showing it twice.
     */
    fun showEmotionsFragment(callback: IEmotionCallback?, isBroadcaster: Boolean) {
        if (System.currentTimeMillis() - lastEmotionClickTime < 500) {
            return
        }
        lastEmotionClickTime = System.currentTimeMillis()
        val fragment = emotionsFragment
        if (fragment == null) {
            emotionsFragment = GameEmotionsFragment.createInstance()
        } else if (fragment.isAdded) {
            return
        }
        // Callback and broadcaster flag are set again on every show because the same fragment
        // instance is reused.
        emotionsFragment?.setiEmotionCallback(callback)
        emotionsFragment?.setBroadcaster(isBroadcaster)
        emotionsFragment?.show(supportFragmentManager, "GameEmotionsFragment")
    }

    /**
     * Open hook that sends the chosen emotion for this room through the presenter.
     */
    open fun sendEmotion(emotionBean: LiveEmotionItemResponse) {
        presenter.sendEmotion(roomId, emotionBean)
    }

    /**
     * Handles the panel's send and list-loaded events.
     */
    private val emotionCallback = object : IEmotionCallback {
        override fun onSendEmotions(emotionItemResponse: LiveEmotionItemResponse) {
            // Rate limit: a send within 5000 ms of the last accepted one only shows a toast asking
            // not to send so often, and the timer is not moved, so sends at 0 s and 3 s give one
            // emotion and one toast, while a third at 5.5 s goes through.
            if (System.currentTimeMillis() - lastEmotionSendTime < 5000) {
                ToastUtils.showShort("请不要频繁发送表情")
                return
            }
            lastEmotionSendTime = System.currentTimeMillis()
            sendEmotion(emotionItemResponse)
            // The panel closes only after an accepted send; a refused one leaves it open.
            val gameEmotionsFragment = getEmotionsFragment()
            gameEmotionsFragment?.dismiss()
        }

        // A loaded list is stored both here and in the GamingRoomController singleton; a null list
        // changes neither.
        override fun getEmotionSuccess(emotionList: MutableList<LiveEmotionItemResponse>?) {
            super.getEmotionSuccess(emotionList)
            emotionList?.let {
                setEmotionList(it)
                GamingRoomController.getInstance().setEmotionList(it)
            }
        }
    }

    /**
     * The lock icon is visible exactly when the password is not empty.
     */
    override fun onPassChanged(secret: String) {
        val roomPasImg = findViewById<ImageView>(R.id.room_pas_img)
        roomPasImg.setVisible(secret.isNotEmpty())
    }

    /**
     * Reads the launch extras first, since roomId, pass and mode feed the listeners and adapters
     * built below, then wires the buttons, creates the seat, hand and centre-card adapters and
     * calls the init helpers. Room data itself arrives later through the stream callbacks.
     */
    override fun initAllWidget() {
        // Missing extras fall back to an empty room id, an empty password and mode 1.
        roomId = intent.getStringExtra("roomId") ?: ""
        pass = intent.getStringExtra("pass") ?: ""
        setCurrentPass(pass)
        onPassChanged(pass)
        mode = intent.getIntExtra("mode", 1)
        val gameRuleIv = findViewById<ImageView>(R.id.game_rule_iv)
        // Opening the rules hides the rule tip and stores show_pop_rule = true, which stops
        // showRulePopTip from showing the tip again.
        gameRuleIv.setDebouncedClickListener {
            showRuleDes()
            val rulePopRl = findViewById<RelativeLayout>(R.id.rule_pop_rl)
            rulePopRl.setGone()
            val mmkv = MMKV.defaultMMKV()
            mmkv?.putBoolean("show_pop_rule", true)
        }

        // Containers handed to the base class for the enter animations.
        setEnterAnimContainer(findViewById<View>(R.id.fl_enter_anim) as FrameLayout)
        setSvgaEnterAnimContainer(findViewById<View>(R.id.fl_svga_enter_anim) as FrameLayout)

        // Both extra buttons are shown only for users in the whitelist.
        val btn1 = findViewById<Button>(R.id.test_1_bt)
        btn1.setVisible(UserWhitelist.instance.isInWhitelist())
        val btn2 = findViewById<Button>(R.id.test_2_bt)
        btn2.setVisible(UserWhitelist.instance.isInWhitelist())

        // Passes the owner uid from the last room info, or null before any has arrived.
        val gameSettingIv = findViewById<ImageView>(R.id.game_setting_iv)
        gameSettingIv.setDebouncedClickListener {
            val gameInfo = getUpdateRoomInfo()
            showSettingPop(gameInfo?.ownerUid)
        }

        val gameFeedBackIv = findViewById<ImageView>(R.id.game_feed_back_iv)
        gameFeedBackIv.setDebouncedClickListener {
            AppRouter.openFeedback(this, 1)
        }

        val prepareIv = findViewById<StrokeTextView>(R.id.prepare_iv)
        prepareIv.setDebouncedClickListener { prepare() }

        // isClickBlocked is a subclass hook; the broadcaster flag given to the panel is the
        // inverse of isWatcher.
        val ivEmoji = findViewById<ImageView>(R.id.iv_emoji)
        ivEmoji.setDebouncedClickListener {
            if (isClickBlocked()) {
                return@setDebouncedClickListener
            }
            showEmotionsFragment(emotionCallback, !isWatcher())
        }

        // The share pop gets the icon's centre as a fraction of the screen, e.g. an icon at x =
        // 900 px, 100 px wide, on a 1080 px screen gives (900 + 50) / 1080 ≈ 0.88; y is worked out
        // the same way from the height. The share list codes are passed through unchanged.
        val shareBtn = findViewById<ImageView>(R.id.iv_game_invite)
        shareBtn.setDebouncedClickListener {
            val location = IntArray(2)
            findViewById<ImageView>(R.id.iv_game_invite).getLocationOnScreen(location)
            val x = (location[0] + findViewById<ImageView>(R.id.iv_game_invite).width/2).toFloat() / ScreenUtils.getScreenWidth()
            val y = (location[1] + findViewById<ImageView>(R.id.iv_game_invite).height/2).toFloat() / ScreenUtils.getScreenHeight()
            val shareList = arrayListOf<Int>(1, 4, 3, 6, 5)
            val popupView = GamingSharePop(this, 2, roomId,shareList, x, y)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show()
        }

        // Opens the online list with isAudienceMode passed in; a blocked click does nothing.
        val onlineRl = findViewById<ShapeRelativeLayout>(R.id.online_rl)
        onlineRl.setDebouncedClickListener {
            if (isClickBlocked()) {
                return@setDebouncedClickListener
            }
            val pop = GameOnlinePop(this, roomId, isAudienceMode())
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .borderRadius(SizeUtils.dp2px(20f).toFloat())
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asCustom(pop)
                .show()
        }

        // The gift dialog gets the whole seat list, free seats included.
        val giftLayout = findViewById<ConstraintLayout>(R.id.gift_layout)
        giftLayout.setDebouncedClickListener {
            if (isClickBlocked()) {
                return@setDebouncedClickListener
            }
            showGiftDialog(getCenterAdapter()?.data)
        }

        val sendMessageIv = findViewById<ImageView>(R.id.iv_send_message)
        sendMessageIv.setDebouncedClickListener {
            showMessageEditor()
        }

        val watchSendMessage = findViewById<ShapeLinearLayout>(R.id.watch_send_message)
        watchSendMessage.setDebouncedClickListener {
            showMessageEditor()
        }

        val gameRecord = findViewById<ImageView>(R.id.iv_game_record)
        gameRecord.setDebouncedClickListener {
            showGameRecord()
        }

        //消息队列
        val cswvChatMsg = findViewById<ShapeRelativeLayout>(R.id.cswv_chat_msg)
        cswvChatMsg.setDebouncedClickListener {
            showMessageBox()
        }

        // Accepts only when at least getMaxSwapCount cards are picked and nothing was submitted
        // yet; with a cap of 3 and 2 picks a tap does nothing. It only toasts success, marks the
        // swap submitted and hides itself, because every pick was already reported by the
        // SwapRequest each card tap sent.
        val swapTv = findViewById<StrokeTextView>(R.id.swap_btn)
        swapTv.setDebouncedClickListener {
            if (getSelectList().size >= getMaxSwapCount() && !isSwapSubmitted()) {
                ToastUtils.showShort("提交成功")
                setSwapSubmitted(true)
                val swapBtn = findViewById<StrokeTextView>(R.id.swap_btn)
                swapBtn.setGone()
            }
        }
        // The attack and skip listeners read the adapters only when tapped, so wiring them before
        // the adapters exist is fine.
        initAttack()

        // The title bar margin is adjusted by the base class helper and the room id label is
        // filled from the intent extra.
        val title = findViewById<RelativeLayout>(R.id.rl_title)
        updateToolbarTopMargin(title)
        val tvRoomId = findViewById<TextView>(R.id.tv_room_id)
        tvRoomId.text = "房号：$roomId"

        // The seat adapter exists before any room info; its list and layout manager are replaced
        // on every onUpdateRoomInfo, and item animation stays off for the grid.
        centerAdapter = CenterAdapter(isReadOnly(), getCenterItemLayout())
        findViewById<RecyclerView>(R.id.center_rv)?.adapter = centerAdapter
        findViewById<RecyclerView>(R.id.center_rv).itemAnimator = null

        playerId = UserInfo.getInstance().getUserId().toString() + ""

        // The diff callback lets setDiffNewData at the end of the deal compare the old and the
        // sorted hand item by item.
        stackCardAdapter = StackCardAdapter()
        stackCardAdapter?.setDiffCallback(CardDiffCallback())
        // Hand card tap. Cases in order: a card naming the own seat, a protected target, a skill
        // card (one with an image), a subclass intercept, then plain selection, which works
        // differently in Swap status than in every other status.
        stackCardAdapter?.setOnItemClickListener { adapter, view, position ->
            val cardData = adapter.getItem(position) as CardViewModel
            // A card whose index equals the own seat cannot be chosen: tapping it while selected
            // clears the whole selection, otherwise a toast says you cannot attack yourself.
            if (cardData.index == getSelfIdx()) {
                //不能选择自己
                if (getSelectList().contains(position)) {
                    //取消选择
                    getSelectList().clear()
                    getStackCardAdapter()?.selectedPositions = getSelectList()
                    getStackCardAdapter()?.notifyDataSetChanged()
                    getCenterAdapter()?.selectPosition = -1
                    getCenterAdapter()?.notifyItemChanged(position)
                } else {
                    ToastUtils.showShort("无法攻击自己")
                }
            } else {
                // A card with protection_zone set only produces a toast that this player is under
                // injury protection.
                if (cardData.protection_zone) {
                    ToastUtils.showShort("该玩家处于受伤保护状态，无法被攻击")
                } else {
                    // A card with an image is used as a skill: the step counter and builder are
                    // reset, and once the player confirms in SkillUsePop, nextSkillStep walks the
                    // skill's extra parameters from step 0.
                    if (!cardData.img.isNullOrEmpty()) {
                        resetSkillRequest()
                        val pop = SkillUsePop(this, cardData)
                        pop.setUseListener { _, _ ->
                            nextSkillStep(0, cardData, position, null)
                        }
                        XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(pop)
                            .show()
                    } else {
                        // Subclass hook; returning true ends the tap here.
                        if (interceptCardClick(position)) {
                            return@setOnItemClickListener
                        }
                        val roomInfo = getUpdateRoomInfo()
                        // A missing room info counts as not Swap.
                        val isSwapStatus =
                            roomInfo != null && roomInfo.status?.number == Room.RoomStatus.Swap.number
                        // Outside Swap status at most one card is selected: tapping the selected
                        // card clears it, tapping another replaces it, and both the new and the
                        // previous positions are redrawn in the seat adapter.
                        if (!isSwapStatus) {
                            if (getSelectList().contains(position)) {
                                //取消选择
                                getSelectList().clear()
                                getCenterAdapter()?.selectPosition = -1
                                getCenterAdapter()?.notifyItemChanged(position)
                            } else {
                                //本次选中删除上一次的选中 只允许保留一个
                                getCenterAdapter()?.selectPosition = position
                                getCenterAdapter()?.notifyItemChanged(position)
                                if (!getSelectList().isNullOrEmpty()) {
                                    getCenterAdapter()?.notifyItemChanged(getSelectList().last())
                                }
                                getSelectList().clear()
                                getSelectList().add(position)
                            }
                            // The stack adapter gets the same list reference and a full refresh so
                            // its highlight follows the selection.
                            getStackCardAdapter()?.selectedPositions = getSelectList()
                            getStackCardAdapter()?.notifyDataSetChanged()
                            val roomState = getUpdateRoomInfo()
                            val isAttackingStatus =
                                roomState != null && roomState.status?.number ==
                                        Room.RoomStatus.Attacking.number
                            // The aiming line is drawn only during Attacking with an attack
                            // pending, or when getDebug is true; an empty selection clears it.
                            if ((isAttackingStatus && isAttackPending()) || getDebug()) {
                                if (getSelectList().isNullOrEmpty()) {
                                    findViewById<PathLineView>(R.id.path_line_view).clear()
                                } else {
                                    // The target seat is found from the card's 1-based index, so
                                    // index 3 reads the avatar at seat position 2. The line runs
                                    // from 54 dp right of the attack button's top-left corner to
                                    // 34 dp right and below the avatar's top-left corner; if the
                                    // avatar view is not laid out, locationEnd keeps its previous
                                    // value.
                                    findViewById<ImageView>(R.id.attack_tv).getLocationInWindow(getLocationStart())
                                    val holder = getCenterAdapter()?.getViewByPosition(
                                                cardData.index - 1, R.id.chv_broadcaster_avatar)
                                    holder?.getLocationInWindow(getLocationEnd())
                                    LogUtil.d(
                                        "划线",
                                        "起始坐标${getLocationStart()[0]}---${getLocationStart()[1]}" +
                                        "结束坐标${getLocationEnd()[0]}---${getLocationEnd()[1]}"
                                    )
                                    findViewById<PathLineView>(R.id.path_line_view)
                                        ?.drawLine(
                                            getLocationStart()[0] + SizeUtils.dp2px(54f),
                                            getLocationStart()[1],
                                            getLocationEnd()[0] + SizeUtils.dp2px(34f),
                                            getLocationEnd()[1] + SizeUtils.dp2px(34f)
                                        )
                                }
                            }
                        } else {
                            // In Swap status taps are ignored once the swap is submitted;
                            // otherwise several cards can be picked, and each pick or unpick is
                            // reported as a SwapRequest (cancel = true on unpick) unless reporting
                            // is disabled.
                            if (isSwapSubmitted()) {
                                return@setOnItemClickListener
                            }
                            if (getSelectList().contains(position)) {
                                //取消选择
                                if (!isSwapReportDisabled()) {
                                    val swapRequest = Room.SwapRequest.newBuilder()
                                        .setRoomId(roomId)
                                        .setCancel(true)
                                        .setTargetIdx(cardData.index)
                                        .build()
                                    GamingRoomController.getInstance().sendSwap(swapRequest)
                                }
                                getSelectList().remove(position)
                            } else {
                                // With the cap reached a further pick is refused with a toast,
                                // e.g. a fourth card when getMaxSwapCount is 3; with reporting
                                // disabled the cap is skipped.
                                if (getSelectList().size >= getMaxSwapCount() && !isSwapReportDisabled()) {
                                    ToastUtils.showShort("最多选${getMaxSwapCount()}张")
                                    return@setOnItemClickListener
                                }
                                if (!isSwapReportDisabled()) {
                                    val swapRequest = Room.SwapRequest.newBuilder()
                                        .setRoomId(roomId)
                                        .setTargetIdx(cardData.index)
                                        .build()
                                    GamingRoomController.getInstance().sendSwap(swapRequest)
                                }
                                getSelectList().add(position)
                            }
                            getStackCardAdapter()?.selectedPositions = getSelectList()
                            getStackCardAdapter()?.notifyDataSetChanged()
                            // The button is gray with a shortfall label while fewer than the cap
                            // are picked and red with the confirm label once it is met, e.g. cap 3
                            // with 2 picks shows the gray label naming 3.
                            if (getSelectList().size < getMaxSwapCount() && !isSwapReportDisabled()) {
                                val swapBtn = findViewById<StrokeTextView>(R.id.swap_btn)
                                swapBtn.text = "不足${getMaxSwapCount()}张"
                                swapBtn.setBackgroundResource(R.drawable.game_gray_btn_bg)
                            } else {
                                val swapBtn = findViewById<StrokeTextView>(R.id.swap_btn)
                                swapBtn.text = "确认交换"
                                swapBtn.setBackgroundResource(R.drawable.game_red_btn_bg)
                            }
                        }
                    }
                }
            }
        }
        // Seat child taps: the place view joins a free seat or shows the occupant, the skill area
        // shows that player's tips, and the role mark opens the own role or the marking pop for
        // another seat.
        centerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as Room.RoomPlayer
            when (view.id) {
                R.id.place_view -> {
                    // An empty id marks a free seat; the request names the seat by its 1-based
                    // number, so tapping position 0 asks for idx 1.
                    if (data.id.isNullOrEmpty()) {
                        //空位
                        GamingRoomController.getInstance()
                                .sendAddBroadcaster(
                            Room.AddBroadcasterRequest.newBuilder()
                                .setIdx(position + 1)
                                .setRoomId(roomId.toString())
                                .build()
                        )
                    } else {
                        showPlayerInfo(data)
                    }
                }
                R.id.skill_des_click_view -> {
                    // Tips appear only for an occupied seat that has tips, anchored below the
                    // tapped view without a shadow.
                    if (!data.id.isNullOrEmpty() && !data.skillTipsList.isNullOrEmpty()) {
                        XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .atView(view)
                            .popupPosition(PopupPosition.Bottom)
                            .hasShadowBg(false)
                            .asCustom(PlayerDesPop(this, data.skillTipsList.toList()))
                            .show()
                    }
                }
                R.id.role_mark_iv -> {
                    // On the own seat the role dialog opens once a role is known; on any other
                    // seat SignRolePop opens for that seat.
                    if (data.id == UserInfo.getInstance().getUserId().toString()) {
                        if (getRoleInfo() == null) {
                            return@setOnItemChildClickListener
                        }
                        showRoleDialog()
                    } else {
                        showSignRolePop(data, adapter, position)
                    }
                }
                else -> {}
            }
        }

        // The bottom strip is a horizontal list fed by the stack adapter; the centre pile gets its
        // own layout manager.
        val bottomRv = findViewById<RecyclerView>(R.id.recycler_view_bottom)
        bottomRv?.adapter = stackCardAdapter
        centerCardAdapter = CenterCardAdapter()
        findViewById<RecyclerView>(R.id.center_card_rv)?.adapter = centerCardAdapter
        findViewById<RecyclerView>(R.id.center_card_rv).layoutManager = CenterCardLayoutManager()

        findViewById<RecyclerView>(R.id.recycler_view_bottom)?.itemAnimator = cardAnimator
        findViewById<RecyclerView>(R.id.recycler_view_bottom)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // These helpers wire the remaining buttons, the progress ring and the chat, skill and
        // attack lists; they look views up by id and use the adapters created above.
        initCircleProgress()
        initAuction()
        initDiscuss()
        initMic()
        initMessage()
        initClickEffect()
        initSkillRv()
        initAttackRv()

        // Tapping the health area opens the role dialog only once a role is known.
        val healthLayout = findViewById<ShapeLinearLayout>(R.id.health_layout)
        healthLayout.setDebouncedClickListener {
            if (getRoleInfo() == null) {
                return@setDebouncedClickListener
            }
            showRoleDialog()
        }

        // The system vibrator used by vibrate().
        this.vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // The pop shows the last experience response, which is null until onExperienceResponse has
        // run.
        val expTv = findViewById<ShapeTextView>(R.id.game_exp_tv)
        expTv.setDebouncedClickListener {
            XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(ExpDetailPop(this, getExpInfo(), roomId))
                    .show()
        }

        val reviewLl = findViewById<ShapeLinearLayout>(R.id.review_ll)
        reviewLl.setDebouncedClickListener {
            showFinalResult()
        }

        // The floating small window is told to use default avatars in audience mode.
        SmallRoomWindow.getInstance().setUseDefaultAvatars(isAudienceMode())
    }

    /**
     * A non-null savedInstanceState means the activity was recreated, so the cached room info, the
     * floating window and the controller's room info are dropped before entering again. The UI
     * listener is registered before enterRoom so the callbacks that entering produces reach this
     * activity.
     */
    override fun saveInstant(savedInstanceState: Bundle?) {
        super.saveInstant(savedInstanceState)
        if (savedInstanceState != null) {
            updateRoomInfo = null
            SmallRoomWindow.getInstance().release()
            GamingRoomController.getInstance().setRoomInfo(null)
        }
        GamingRoomController.getInstance()?.setUiListener(this)
        GamingRoomController.getInstance()?.enterRoom(roomId, pass, mode)
    }

    /**
     * Layout of one seat item; a subclass can supply another.
     */
    open fun getCenterItemLayout(): Int {
        return R.layout.item_center
    }

    /**
     * Opens the marking pop for another player's seat and redraws that seat when its listener
     * fires; this pop is not destroyed on dismiss.
     */
    open fun showSignRolePop(data: Room.RoomPlayer, adapter: BaseQuickAdapter<*, *>, position: Int) {
        val pop = SignRolePop(this, roomId, data.idx, mode, multiAttr)
        pop.listener = {
            adapter.notifyItemChanged(position)
        }
        XPopup.Builder(this)
            .moveUpToKeyboard(true)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(false)
            .asCustom(pop)
            .show()
    }

    /**
     * Final result kept for the review button and set through updateFinalResult.
     */
    private var finalResult: Room.CAFinalResult? = null

    fun updateFinalResult(caFinalResult: Room.CAFinalResult?) {
        finalResult = caFinalResult
    }

    /**
     * Shows the final result with only occupied seats and the own seat number, or -1 when no self
     * player is known.
     */
    private fun showFinalResult() {
        val dialog = GameFinalFragment.newInstance(isWatcher())
        val data = centerAdapter?.data?.filter {
            !it.id.isNullOrEmpty()
        }
        dialog.setData(finalResult, roomId, centerAdapter?.selectedPlayer?.idx ?: -1, data)
        dialog.show(supportFragmentManager, "GameFinalFragment1")
    }

    /**
     * Shows the game record with the occupied seats, the own seat number (null when unknown) and
     * the watcher flag.
     */
    open fun showGameRecord() {
        val data = centerAdapter?.data?.filter {
            !it.id.isNullOrEmpty()
        }
        val pop = GameRecordPop(this, data, roomId, centerAdapter?.selectedPlayer?.idx, isWatcher())
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .moveUpToKeyboard(true)
            .dismissOnTouchOutside(true)
            .asCustom(pop)
            .show()
    }

    /**
     * Last experience response, shown by the experience pop.
     */
    private var expInfo: Room.GetExperienceResponse? = null

    fun getExpInfo(): Room.GetExperienceResponse? {
        return expInfo
    }

    /**
     * Maps the shown experience percentage to a background and text colour pair; only 0, 25, 50,
     * 75 and 100 have their own pairs and every other value takes the last one. updateExperience
     * passes addition + 100, so an addition of 0 lands on 100 and an addition of -50 on 50.
     */
    fun updateExpColor(addition: Int) {
        val bgColorId: Int
        val textColorId: Int
        when (addition) {
            0 -> {
                bgColorId = R.color.cff6f5a
                textColorId = R.color.white
            }
            25 -> {
                bgColorId = R.color.cFF956A
                textColorId = R.color.white
            }
            50 -> {
                bgColorId = R.color.cFFB754
                textColorId = R.color.white
            }
            75 -> {
                bgColorId = R.color.cFFD450
                textColorId = R.color.black
            }
            100 -> {
                bgColorId = R.color.c80fb94
                textColorId = R.color.black
            }
            else -> {
                bgColorId = R.color.cD5FFA0
                textColorId = R.color.black
            }
        }
        // Both lookups reach the same view: background and text colour are both set on
        // game_exp_tv.
        val tv = findViewById<ShapeTextView>(R.id.game_exp_tv)
        tv.setBackground(intArrayOf(ColorUtils.getColor(this, bgColorId)))
        val textTv = findViewById<ShapeTextView>(R.id.game_exp_tv)
        textTv.setTextColor(ColorUtils.getColor(this, textColorId))
    }

    /**
     * Places the rule pop at the rule icon's centre, given as a fraction of the screen like the
     * share pop's origin.
     */
    fun showRuleDes() {
        val location1 = IntArray(2)
        findViewById<ImageView>(R.id.game_rule_iv).getLocationOnScreen(location1)
        val x = (location1[0] + findViewById<ImageView>(R.id.game_rule_iv).width/2).toFloat() / ScreenUtils.getScreenWidth()
        val y = (location1[1] + findViewById<ImageView>(R.id.game_rule_iv).height/2).toFloat() / ScreenUtils.getScreenHeight()
        val pop = GameRuleDesPop(this, mode, x, y)
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()
    }

    /**
     * Writes the role card's location into the shared array, then opens the role dialog with the
     * stored role, mode and multi-attribute flag; the two zero longs are passed as they stand.
     */
    private fun showRoleDialog() {
        val view1 = findViewById<ImageView>(R.id.role_small_card)
        view1.getLocationOnScreen(array)
        val x = (array[0] + findViewById<ImageView>(R.id.role_small_card).width/2).toFloat() / ScreenUtils.getScreenWidth()
        val y = (array[1] + findViewById<ImageView>(R.id.role_small_card).height/2).toFloat() / ScreenUtils.getScreenHeight()
        val dialog = GameRoleDialog(this, roleInfo, x, y, 0L, 0L, mode, multiAttr)
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * The hint is visible exactly when the hand holds a usable card with index 999, the same test
     * isSkillPhase uses.
     */
    fun updateDisSkillHint() {
        val disSkillShowView = findViewById<TextView>(R.id.dis_skill_hint)
        disSkillShowView.setVisible(stackCardAdapter?.data?.find { it.canUse && it.index == 999 } != null)
    }

    /**
     * Builds the request from the collected builder, or passes null when no parameter step ran.
     * After a successful use the result is shown and a room info request reloads the hand.
     */
    fun showUseConfirm(data: CardViewModel, position: Int, builder: Room.UserSkillRequest.Builder?) {
        val dialog = GameUseConfirmPop(this, data, builder?.build())

        dialog.setUseSuccessListener {
            showSkillResult(it)
            //刷新手牌
            GamingRoomController.getInstance().sendGetRoomInfo(
                    Room.GetRoomInfoRequest.newBuilder()
                            .setRoomId(roomId)
                            .build()
            )
        }

        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * Request builder carried across the parameter pops; each pop gets the current one and returns
     * the updated builder to its confirm listener.
     */
    private var skillRequestBuilder: Room.UserSkillRequest.Builder? = null
    fun setSkillRequestBuilder(builder: Room.UserSkillRequest.Builder?) {
        this.skillRequestBuilder = builder
    }

    /**
     * Must run before a new skill flow, otherwise the step count and builder of the last skill
     * carry over.
     */
    fun resetSkillRequest() {
        skillRequestBuilder = null
        skillStep = 0
    }

    /**
     * Number of parameter pops already opened for the current skill.
     */
    private var skillStep: Int = 0

    //技能还有下一步参数时先弹出对应选择框 否则直接确认使用
    fun nextSkillStep(index: Int, data: CardViewModel, position: Int, builder: Room.UserSkillRequest.Builder?) {
        // Each call opens the pop for the next unfilled parameter and advances skillStep, or
        // confirms once all are filled. With two nextParams, the first call opens entry 0's pop
        // and sets the step to 1, its confirm opens entry 1's pop and sets 2, and the third call
        // finds 2 not below 2 and shows the confirm dialog. The index argument is not read, and a
        // missing params21 gives type 0, which opens no pop.
        if (!data.nextParams.isNullOrEmpty() && skillStep < (data.nextParams?.size ?: 0)) {
            val paramType = data.nextParams?.get(skillStep)?.params21 ?: 0
            skillStep++
            showSkillPop(paramType, data, position)
            return
        }
        showUseConfirm(data, position, builder)
    }

    /**
     * Picks the pop by parameter type: 1 lists the seated players, 2 lists the hand without the
     * 999 card, 3 and 4 open the single role pop, and any other type shows nothing, which ends the
     * flow. Every confirm stores the new builder and calls nextSkillStep again.
     */
    private fun showSkillPop(type: Int, data: CardViewModel, position: Int) {
        if (type == 1) {
            // Only this pop ignores the back key; the others keep the default.
            val dialog = SkillPlayIndexPop(this, roomId, data, getSeatedPlayers(), skillStep, skillRequestBuilder)
            dialog.useSkillConfirmListener = {
                setSkillRequestBuilder(it)
                nextSkillStep(type, data, position, it)
            }
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
        if (type == 2) {
            val dialog = SkillMineCardPop(this, roomId, data, getHandCards()?.toMutableList(), skillStep, skillRequestBuilder)
            dialog.useSkillConfirmListener = {
                setSkillRequestBuilder(it)
                nextSkillStep(type, data, position, it)
            }
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
        if (type == 3 || type == 4) {
            val dialog = SkillSingleRolePop(this, roomId, data, mode, multiAttr, skillStep, skillRequestBuilder)
            dialog.setUseSkillConfirmListener {
                setSkillRequestBuilder(it)
                nextSkillStep(type, data, position, it)
            }
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }

    private var skillMessageAdapter: SkillMessageAdapter? = null
    fun getSkillMessageAdapter(): SkillMessageAdapter? = skillMessageAdapter

    /**
     * The skill message list's layout manager catches IndexOutOfBoundsException during layout and
     * only logs it, so such an error is logged instead of ending the activity.
     */
    private fun initSkillRv() {
        skillMessageAdapter = SkillMessageAdapter()
        findViewById<NOClickRecyclerview>(R.id.skill_anima_rv).itemAnimator = SlideInRightAnimator()
        findViewById<NOClickRecyclerview>(R.id.skill_anima_rv).adapter = skillMessageAdapter
        findViewById<NOClickRecyclerview>(R.id.skill_anima_rv).layoutManager =
                object : LinearLayoutManager(this) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: IndexOutOfBoundsException) {
                            Logger.d("GamingRoomActivity crash", e.toString())
                        }
                    }
                }
    }

    private var attackMessageAdapter: SkillMessageAdapter? = null

    fun getAttackMessageAdapter(): SkillMessageAdapter? = attackMessageAdapter

    /**
     * Same setup as the skill list, for the attack message list.
     */
    private fun initAttackRv() {
        attackMessageAdapter = SkillMessageAdapter()
        findViewById<NOClickRecyclerview>(R.id.attack_anima_rv).itemAnimator = SlideInRightAnimator()
        findViewById<NOClickRecyclerview>(R.id.attack_anima_rv).adapter = attackMessageAdapter
        findViewById<NOClickRecyclerview>(R.id.attack_anima_rv).layoutManager =
                object : LinearLayoutManager(this) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: IndexOutOfBoundsException) {
                            Logger.d("GamingRoomActivity crash", e.toString())
                        }
                    }
                }
    }

    /**
     * Adds a press effect to the phase buttons.
     */
    private fun initClickEffect() {
        ClickEffect.addPressEffect(findViewById<StrokeTextView>(R.id.dis_business))
        ClickEffect.addPressEffect(findViewById<TextView>(R.id.dis_prepare))
        ClickEffect.addPressEffect(findViewById<TextView>(R.id.pre_auction_prepare))
        ClickEffect.addPressEffect(findViewById<ImageView>(R.id.skip_iv))
        ClickEffect.addPressEffect(findViewById<ImageView>(R.id.attack_tv))
        ClickEffect.addPressEffect(findViewById<RelativeLayout>(R.id.out_price_rl))
        ClickEffect.addPressEffect(findViewById<RelativeLayout>(R.id.add_two_price_rl))
        ClickEffect.addPressEffect(findViewById<StrokeTextView>(R.id.prepare_iv))
        ClickEffect.addPressEffect(findViewById<RelativeLayout>(R.id.dis_channel_layout))
    }

    /**
     * Chat list adapter; its data is the channel message list held by ChannelMessageInstant.
     */
    private var messageAdapter: CstMessageAdapter? = null

    fun getCstMessageAdapter(): CstMessageAdapter? = messageAdapter

    /**
     * The adapter reads the shared channel message list, so later refreshes only call
     * notifyDataSetChanged. When that list is not empty the view scrolls to its last item; the ?:
     * 1 fallback makes the target 0 when the adapter is missing.
     */
    private fun initMessage() {
        findViewById<RecyclerView>(R.id.cswv_rv).layoutManager =
            object : LinearLayoutManager(this) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                        Logger.d("GamingRoomActivity crash", e.toString())
                    }
                }
            }
        messageAdapter = CstMessageAdapter(ChannelMessageInstant.INSTANCE.getAllChannelList())
        findViewById<RecyclerView>(R.id.cswv_rv).adapter = messageAdapter
        messageAdapter?.setMessageClick {
            showMessageBox()
        }
        messageAdapter?.setOnItemClickListener { _, _, _ ->
            showMessageBox()
        }
        if (!ChannelMessageInstant.INSTANCE.getAllChannelList().isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.cswv_rv).scrollToPosition((messageAdapter?.data?.size ?: 1) - 1)
        }
    }

    /**
     * Own health, the upper limit for every bid and the value passed to the trade pop;
     * resetGameState sets it to 0.
     */
    private var currentHealth = 0
    fun setCurrentHealth(health: Int) {
        currentHealth = health
    }

    fun getCurrentHealth(): Int {
        return currentHealth
    }

    //房间消息
    fun showMessageEditor() {
        // Opens the floating editor and sends each submitted text as a room message; a blocked
        // click opens nothing.
        if (isClickBlocked()) {
            return
        }
        val config = ConfigOptions.Builder()
            .setEditHint("聊聊天吧~")
            .setAffirmContent("发送")
            .build()
        FloatEditorDialog.openEditor(this, config, object : EditorCallback() {
            override fun onSubmit(message: String) {
                GamingRoomController.getInstance().sendRoomMessage(
                    Room.SendRoomMsgRequest.newBuilder()
                        .setRoomId(roomId)
                        .setContent(message)
                        .build()
                )
            }
        })
    }

    /**
     * Opens the message box above the keyboard with the soft input shown and isRoomStarted passed
     * in.
     */
    private fun showMessageBox() {
        val layout = GamingMessageBoxPop(this, roomId, isRoomStarted())
        XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .asCustom(layout)
                .show()
    }

    /**
     * Watchers and blocked clicks are ignored; otherwise a tap flips mute through muteSelf.
     */
    private fun initMic() {
        val onClick = findViewById<View>(R.id.mic_svga_view)
        onClick.setDebouncedClickListener {
            Logger.d("游戏区麦克风", "点击麦克风当前禁音状态${isMuteMic()}isWatcher${isWatcher()}")
            if (isWatcher()) {
                //观战
                return@setDebouncedClickListener
            }
            if (isClickBlocked()) {
                return@setDebouncedClickListener
            }
            if (isMuteMic()) {
                muteSelf(false)
            } else {
                muteSelf(true)
            }
        }
    }

    /**
     * Refreshes the chat list only before the game starts (status Init) or for watchers. Before
     * any room info the status is null, which is not Init, so players skip the refresh then.
     */
    override fun onGameMessage(data: GameMessageBean) {
        if (updateRoomInfo?.status != Room.RoomStatus.Init && !isWatcher()) {
            return
        }
        messageAdapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.cswv_rv).scrollToPosition(
            (messageAdapter?.data?.size ?: 1) - 1
        )
    }

    /**
     * Gift effects play first, whatever the channel. An effect URL containing mp4 is cached in the
     * MP4 directory under its MD5: a cached file plays at once, otherwise downloadEffect fetches
     * it; any other effect plays as SVGA. The chat list then refreshes only for messages from the
     * current channel, compared as text.
     */
    override fun onReceivedMessage(content: GameMessageBean) {
        if (content.effect != null) {
            //礼物是个svga或者mp4动画
            if (content.effect?.effect?.contains("mp4") == true) {
                val bigCachePath = File(FileUtil.getMp4Dir(), MD5.getStringMD5(content.effect?.effect))
                if (bigCachePath.exists()) {
                    playMp4Effect(content, bigCachePath)
                } else {
                    downloadEffect(content)
                }
            } else {
                playSvgaEffect(content)
            }
        }
        if (channelId.toString() != content.channel) {
            //只加入同频道的消息
            return
        }
        messageAdapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.cswv_rv).scrollToPosition(
            (messageAdapter?.data?.size ?: 1) - 1
        )
    }

    private fun initAuction() {
        val auctionCenterRl = findViewById<RelativeLayout>(R.id.auction_center_rl)
        auctionCenterRl.setDebouncedClickListener { showAuctionPop() }

        val outPriceRl = findViewById<RelativeLayout>(R.id.out_price_rl)
        // Long press lets the player type a bid of up to four digits, numbers only; it must not
        // exceed current health, so 12 at health 10 is refused with the toast that a bid cannot
        // exceed health.
        outPriceRl.setOnLongClickListener {
            //输入血量
            val config = ConfigOptions.Builder()
                .setEditHint("请输入你想出价的血量数")
                .setAffirmContent("出价")
                .setMaxLength(4)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .build()
            FloatEditorDialog.openEditor(this, config, object : EditorCallback() {
                override fun onSubmit(message: String?) {
                    if (message.isNullOrEmpty()) {
                        return
                    }
                    val money = message.toInt()
                    if (money > getCurrentHealth()) {
                        ToastUtils.showShort("出价不能高于血量")
                        return
                    }
                    GamingRoomController.getInstance().sendBid(
                        Room.BidRequest.newBuilder()
                            .setRoomId(roomId.toString())
                            .setBid(money)
                            .build(), object : GameStreamService.ExchangeSuccessCallback {
                            override fun success(data: Room.ExchangeInfo?) {
                                ToastUtils.showShort("出价成功")
                            }
                        })
                }
            })
            // Returning true consumes the long press so the plain click does not also fire.
            true
        }
        // A plain tap bids one above the shown price, and bid() adds that 1. With price 9 and
        // health 10, 9 + 1 = 10 is allowed; at price 10 the tap is refused.
        outPriceRl.setDebouncedClickListener {
            //手动出价
            setBidClicked(true)
            val priceTv = findViewById<ShapeTextView>(R.id.price_tv)
            val price = priceTv.text.toString().toInt()
            if (price + 1 > getCurrentHealth()) {
                ToastUtils.showShort("出价不能高于血量")
                return@setDebouncedClickListener
            }
            bid(price)
        }

        val upPriceRl = findViewById<RelativeLayout>(R.id.add_two_price_rl)
        // Raises by two while price + 2 stays within health: price 8 at health 10 sends 10, price
        // 9 is refused. Read-only mode ignores the tap.
        upPriceRl.setDebouncedClickListener {
            if (isReadOnly()) {
                return@setDebouncedClickListener
            }
            setBidClicked(true)
            val priceTv = findViewById<ShapeTextView>(R.id.price_tv)
            val newPrice = priceTv.text.toString().toInt()
            if (newPrice + 2 > getCurrentHealth()) {
                ToastUtils.showShort("出价不能高于血量")
                return@setDebouncedClickListener
            }
            GamingRoomController.getInstance().sendBid(
                Room.BidRequest.newBuilder()
                    .setRoomId(roomId.toString())
                    .setBid(newPrice + 2)
                    .build(), object : GameStreamService.ExchangeSuccessCallback {
                    override fun success(data: Room.ExchangeInfo?) {
                        ToastUtils.showShort("出价成功")
                    }
                })
        }
    }

    /**
     * Shows the stored lots and notice over a dark shadow; when the pop is dismissed the subclass
     * hook onAuctionPopDismiss runs.
     */
    fun showAuctionPop() {
        val dialog = CenterAuctionPop(this, auctionList, auctionNotice)
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .shadowBgColor(ContextCompat.getColor(this, R.color.ccc000000))
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    onAuctionPopDismiss()
                }
            })
            .asCustom(dialog)
            .show()
    }

    /**
     * Sends money + 1 as the bid and vibrates on success, so callers pass the current price, not
     * the new bid.
     */
    open fun bid(money: Int) {
        GamingRoomController.getInstance().sendBid(
                Room.BidRequest.newBuilder()
                        .setRoomId(roomId.toString())
                        .setBid(money+1)
                        .build(),
                object : GameStreamService.ExchangeSuccessCallback {
                    override fun success(data: Room.ExchangeInfo?) {
                        vibrate()
                    }
                })
    }

    /**
     * Value stored and read through setPendingIdx and getPendingIdx.
     */
    private var startPrice: Int = 0
    fun setPendingIdx(startPrice: Int) {
        this.startPrice = startPrice
    }

    fun getPendingIdx(): Int {
        return startPrice
    }

    private fun initAttack() {
        val skillBtn = findViewById<ImageView>(R.id.attack_tv)
        skillBtn.setDebouncedClickListener {
            // Attack needs a selected card. The selection holds a hand position, and a position
            // beyond the hand size is logged and ignored. The request carries the card's index
            // field, not the position, so position 0 holding a card with index 4 attacks index 4.
            if (getSelectList().isNullOrEmpty()) {
                ToastUtils.showShort("请选择攻击对象")
                return@setDebouncedClickListener
            }
            if (getSelectList().isNotEmpty()) {
                //选中的下标
                val index = getSelectList()[0]
                if (index >= getStackCardAdapter()?.data?.size ?: 0) {
                    Logger.d("游戏区", "牌的下标错了${getSelectList()[0]}所有牌张数量${getStackCardAdapter()?.data?.size?:0}")
                    return@setDebouncedClickListener
                }
                //攻击用的index不是牌的下标 是牌的index属性
                attack(getStackCardAdapter()?.data?.get(getSelectList()[0])?.index?:-1)
            }
        }
        val skipIv = findViewById<ImageView>(R.id.skip_iv)
        // Skip clears pending countdown tip sounds and sends an attack with target 0, which the
        // request marks as skip.
        skipIv.setDebouncedClickListener {
            //跳过攻击
            setSkipClicked(true)
            getCountdownTips().clear()
            GamingRoomController.getInstance().sendAttack(
                Room.AttackRequest.newBuilder()
                    .setRoomId(roomId.toString())
                    .setTargetIdx(0)  //传0代表跳过
                    .build(), object : GameStreamService.ExchangeSuccessCallback {
                    override fun success(data: Room.ExchangeInfo?) {
                    }
                })
        }
    }

    /**
     * On success hides the attack hint, stores show_attack_hint = false and removes the used card
     * from both cardList and the adapter at the last selected position, then clears the selection.
     * Both lists are cut at the same position, so they must still line up.
     */
    open fun attack(index: Int) {
        GamingRoomController.getInstance().sendAttack(
                Room.AttackRequest.newBuilder()
                        .setRoomId(roomId.toString())
                        .setTargetIdx(index)
                        .build(), object : GameStreamService.ExchangeSuccessCallback {
                    override fun success(data: Room.ExchangeInfo?) {
                        ToastUtils.showShort("操作成功")
                        val hint = findViewById<TextView>(R.id.attack_hint)
                        hint.setGone()
                        val mmkv = MMKV.defaultMMKV()
                        mmkv?.putBoolean("show_attack_hint", false)

                        if (!getSelectList().isNullOrEmpty()) {
                            getCardList().removeAt(getSelectList().last())
                            getStackCardAdapter()?.data?.removeAt(getSelectList().last())
                            getSelectList().clear()
                            getStackCardAdapter()?.notifyDataSetChanged()
                        }
                    }
                })
    }

    /**
     * Incoming trade offer: while it is set, the trade button acts as receiver, otherwise as
     * initiator; resetExchange and resetGameState set it back to null.
     */
    private var exchangeInfo: Room.ExchangeInfo? = null
    fun setExchangeInfo(exchangeInfo: Room.ExchangeInfo?) {
        this.exchangeInfo = exchangeInfo
    }

    fun getExchangeInfo(): Room.ExchangeInfo? {
        return exchangeInfo
    }

    /**
     * Own ready state in the discuss phase, flipped by the discuss ready button.
     */
    private var discussReady = false
    fun setDiscussReady(start: Boolean) {
        this.discussReady = start
    }

    fun isDiscussReady(): Boolean {
        return discussReady
    }

    /**
     * Own ready state before the auction, flipped by the pre-auction ready button.
     */
    private var auctionReady = false
    fun setAuctionReady(start: Boolean) {
        this.auctionReady = start
    }

    fun isAuctionReady(): Boolean {
        return auctionReady
    }

    private fun initDiscuss() {
        // Each ready toggle flips the local flag before sending, and the request carries the new
        // value; the toast and the ready sound come only on success and only when the new value is
        // ready.
        val prepareView = findViewById<TextView>(R.id.dis_prepare)
        prepareView.setDebouncedClickListener {
            getCountdownTips().clear()
            setDiscussReady(!isDiscussReady())
            GamingRoomController.getInstance().sendChangeReadyStatus(
                Room.ChangeReadyStatusRequest.newBuilder()
                    .setRoomId(roomId.toString())
                    .setIsReady(isDiscussReady())
                    .build(), object : GameStreamService.ExchangeSuccessCallback {
                    override fun success(data: Room.ExchangeInfo?) {
                        if (isDiscussReady()) {
                            ToastUtils.showShort("点击取消按钮，可取消准备状态")
                            queueMp3("f_bgm/dis_ready.m4a")
                        }
                    }
                })
        }
        val preAuctionPrepare = findViewById<TextView>(R.id.pre_auction_prepare)
        preAuctionPrepare.setDebouncedClickListener {
            setAuctionReady(!isAuctionReady())
            GamingRoomController.getInstance().sendChangeReadyStatus(
                Room.ChangeReadyStatusRequest.newBuilder()
                    .setRoomId(roomId.toString())
                    .setIsReady(isAuctionReady())
                    .build(), object : GameStreamService.ExchangeSuccessCallback {
                    override fun success(data: Room.ExchangeInfo?) {
                        if (isAuctionReady()) {
                            ToastUtils.showShort("点击取消按钮，可取消准备状态")
                            queueMp3("f_bgm/dis_ready.m4a")
                        }
                    }
                })
        }

        val businesserView = findViewById<StrokeTextView>(R.id.dis_business)
        businesserView.setDebouncedClickListener {
            //交易按钮
            startBusiness()
        }
        // Opens above the channel button with the current channel and the channel list; a pick
        // updates channelId and the button look, and nothing is sent here.
        val choiceChannelView = findViewById<RelativeLayout>(R.id.dis_channel_layout)
        choiceChannelView.setDebouncedClickListener {
            //选频道
            val layout =
                ChannelPop(
                    this,
                    getChannelId(),
                    getChannelList()
                )
            layout.setChangeChannelListener { channel ->
                setChannelId(channel)
                showChannel(channel)
            }
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(findViewById<RelativeLayout>(R.id.dis_channel_layout))
                .borderRadius(8f)
                .hasShadowBg(false)
                .offsetY(SizeUtils.dp2px(4f))
                .isCenterHorizontal(true)
                .popupPosition(PopupPosition.Top)
                .asCustom(layout)
                .show()
        }
    }

    /**
     * Marks the trade as started, then: with a pending offer opens the receiver pop; as initiator
     * with no partner chosen, requests the users of the current channel; with a partner already
     * chosen, reopens the choice pop on that partner and the waiting id.
     */
    open fun startBusiness() {
        businessClicked = true
        val info = exchangeInfo
        if (info != null) {
            //我是交易的接收方
            showReceiverBusinessPop(info)
        } else {
            //我是交易的发起方
            val item = choiceUser
            if (item == null) {
                //请求频道列表
                GamingRoomController.getInstance().sendChannelUser(
                        Room.ChannelUserRequest.newBuilder()
                                .setRoomId(roomId)
                                .setChannelId(channelId)
                                .build()
                )
            } else {
                showChoicePop(null, item, currentWaitChoiceId)
            }
        }
    }

    /**
     * Channel 0 is the public channel with its own background and label; any other number is
     * labelled with that number, e.g. 2 reads as channel 2.
     */
    fun showChannel(channel: Int) {
        if (channel == 0) {
            findViewById<RelativeLayout>(R.id.dis_channel_layout)
                    .setBackgroundResource(R.drawable.bg_dis_channel)
            val textView = findViewById<TextView>(R.id.channel_name_tv)
            textView.text = "公频"
        } else {
            val textView = findViewById<TextView>(R.id.channel_name_tv)
            textView.text = "频道$channel"
            findViewById<RelativeLayout>(R.id.dis_channel_layout)
                    .setBackgroundResource(R.drawable.bg_dis_other_channel)
        }
    }

    /**
     * Own channel, filled from the self player in onUpdateRoomInfo and set back to 0 by
     * resetGameState.
     */
    private var channelId: Int = 0
    fun setChannelId(channelId: Int) {
        this.channelId = channelId
    }

    fun getChannelId(): Int {
        return channelId
    }

    /**
     * Sets the centre ring to count back, with its colours and 6 dp lines.
     */
    private fun initCircleProgress() {
        findViewById<CircleProgressbar>(R.id.circle_center).setProgressType(CircleProgressbar.ProgressType.COUNT_BACK)
        val circle = findViewById<CircleProgressbar>(R.id.circle_center)
        circle.setOutLineColor(ContextCompat.getColor(this, R.color.c3369a66a))
        findViewById<CircleProgressbar>(R.id.circle_center).setProgressColor(ContextCompat.getColor(this, R.color.cffee84))
        findViewById<CircleProgressbar>(R.id.circle_center).setOutLineWidth(SizeUtils.dp2px(6f))
        findViewById<CircleProgressbar>(R.id.circle_center).setProgressLineWidth(SizeUtils.dp2px(6f))
    }

    /**
     * Any status other than Init counts as started, and so does a missing room info, since its
     * status is then null.
     */
    fun isRoomStarted(): Boolean {
        return updateRoomInfo?.status != Room.RoomStatus.Init
    }

    /**
     * Clears the skill record cache, releases the controller, removes everything posted to the
     * three handlers so the deal runnable and delayed work stop, and resets RoleHelper's two maps
     * and its mode to 1.
     */
    override fun onDestroy() {
        super.onDestroy()
        SkillRecordCache.getRecords().clear()
        GamingRoomController.getInstance().release()
        dealHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        animHandler.removeCallbacksAndMessages(null)

        RoleHelper.getMap().clear()
        RoleHelper.setMode(1)
        RoleHelper.getSecondaryMap().clear()
    }

    /**
     * Seat list rebuilt on every room update; getPlayerList returns the live list.
     */
    private var players = arrayListOf<Room.RoomPlayer>()
    fun getPlayerList(): ArrayList<Room.RoomPlayer> {
        return players
    }

    /**
     * Board infos stored through setBoardInfos for other code.
     */
    private var boardInfoList: List<Room.BoardInfo>? = null
    fun getBoardInfos(): List<Room.BoardInfo>? {
        return boardInfoList
    }

    fun setBoardInfos(box: List<Room.BoardInfo>?) {
        this.boardInfoList = box
    }

    /**
     * The own RoomPlayer from the latest room update.
     */
    private var selfPlayer: Room.RoomPlayer? = null
    fun getSelfPlayer(): Room.RoomPlayer? {
        return selfPlayer
    }

    /**
     * Modes 2 and 3 share one layout manager, mode 4 has its own, and every other mode uses the
     * mini one.
     */
    open fun getCenterLayoutManager(): RecyclerView.LayoutManager {
        return if (mode == 2 || mode == 3) {
            ForestLayoutManager()
        } else if (mode == 4) {
            ForestEleLayoutManager()
        } else {
            ForestMiniLayoutManager()
        }
    }

    //根据房间人数和配置切换中心区域的模式
    fun updateMode(info: Room.CAUpdateRoomInfo?) {
        // Priority order: six seats gives mode 1 whatever else is set; otherwise multiAttr gives
        // 3, then factionMode gives 4, else 2. Eight seats with multiAttr false and factionMode
        // true give 4. The chosen mode is pushed to the seat adapter.
        mode = if (info?.broadcasterCount == 6) {
            1
        } else if (multiAttr) {
            3
        } else if (info?.factionMode == true) {
            4
        } else {
            2
        }
        centerAdapter?.mode = mode
    }

    /**
     * Rebuilds the seat grid: placeholder players for seats 1..broadcasterCount, then each real
     * player at idx - 1, so idx 3 goes to slot 2. For the own player it records selfPlayer,
     * selfIdx, channel and ready state. A null info gives zero seats. The mode is set first so the
     * layout manager chosen here matches it, and the subclass hook and the event handler run after
     * the adapter holds the new list.
     */
    override fun onUpdateRoomInfo(info: Room.CAUpdateRoomInfo?) {
        updateMode(info)
        players.clear()
        // A new layout manager is set on every update because the mode can change between updates.
        findViewById<RecyclerView>(R.id.center_rv)?.layoutManager = getCenterLayoutManager()
        findViewById<RecyclerView>(R.id.center_rv)?.itemAnimator = null
        val broadcasterCount = info?.broadcasterCount?:0
        for (index in 1..broadcasterCount) {
            players.add(Room.RoomPlayer.newBuilder().setIdx(index).build())
        }
        info?.playersList?.forEach {
            if (it.id == UserInfo.getInstance().getUserId().toString()) {
                selfPlayer = it
                selfIdx = it.idx
                centerAdapter?.selectedPlayer = it
                channelId = it.channelId
                showChannel(channelId)
                updatePrepareButton(it.isReady)
            }
            players[it.idx - 1] = it
        }

        // Seat highlighting turns on once the room counts as started.
        centerAdapter?.highlightEnabled = isRoomStarted()
        centerAdapter?.roomStatus = info?.status
        centerAdapter?.setList(players)

        val roomName = findViewById<TextView>(R.id.tv_room_title)
        roomName.text = "森林派对"
        val roomSize = findViewById<TextView>(R.id.center_logo_tv)
        roomSize.text = "${info?.broadcasterCount}人局"

        onRoomInfoApplied(info)
        gameEventHandler.onUpdateRoomInfo(info)
    }

    /**
     * Ready shows a gray button with the ready label, not ready a red one with the prepare label.
     */
    open fun updatePrepareButton(ready: Boolean) {
        if (ready) {
            findViewById<StrokeTextView>(R.id.prepare_iv).text = "已准备"
            findViewById<StrokeTextView>(R.id.prepare_iv).setBackgroundResource(R.drawable.game_gray_btn_bg)
        } else {
            findViewById<StrokeTextView>(R.id.prepare_iv).text = "准备"
            findViewById<StrokeTextView>(R.id.prepare_iv).setBackgroundResource(R.drawable.game_red_btn_bg)
        }
    }

    /**
     * Trade partner already chosen; while it is set the trade button reopens the choice pop on
     * this user.
     */
    private var choiceUser: Room.ChannelUserItem? = null
    fun setChoiceUser(bean: Room.ChannelUserItem?) {
        this.choiceUser = bean
    }

    /**
     * Waiting id handed to the choice pop; resetBusinessButton sets it to -1, not null.
     */
    private var currentWaitChoiceId: Int? = null
    fun setCurrentWaitChoiceId(idx: Int?) {
        currentWaitChoiceId = idx
    }

    fun getCurrentWaitChoiceId(): Int? {
        return currentWaitChoiceId
    }

    /**
     * List returned by getPlayerSeatIds; nothing in this class writes to it.
     */
    private var indexList = arrayListOf<Int>()
    fun getPlayerSeatIds(): ArrayList<Int> {
        return indexList
    }

    /**
     * Own seat number, 1-based; -1 means not seated, which isInGame checks.
     */
    private var selfIdx = -1 //自己的座位
    fun setSelfIdx(idx: Int) {
        selfIdx = idx
    }

    fun getSelfIdx(): Int {
        return selfIdx
    }

    /**
     * Cap on swap picks, 3 unless set otherwise.
     */
    private var maxSwapCount = 3 //最大交换牌数量
    fun setMaxSwapCount(size: Int) {
        this.maxSwapCount = size
    }

    fun getMaxSwapCount(): Int {
        return maxSwapCount
    }

    /**
     * True while the player may attack; together with Attacking status it enables the aiming line.
     */
    private var attackEnabled: Boolean = false
    fun setAttackPending(open: Boolean) {
        this.attackEnabled = open
    }

    fun isAttackPending(): Boolean {
        return attackEnabled
    }

    /**
     * Channel list passed to the channel pop; the getter returns the live list.
     */
    private var channelList = arrayListOf<Int>()
    fun getChannelList(): ArrayList<Int> {
        return channelList
    }

    //竞拍列表
    private var auctionList: List<Room.AuctionList> = emptyList()
    /**
     * Lots shown by the auction pop.
     */
    fun setAuctionList(auctionItem: List<Room.AuctionList>) {
        this.auctionList = auctionItem
    }

    //竞拍告示
    private var auctionNotice: String = ""
    /**
     * Notice text shown by the auction pop.
     */
    fun setAuctionNotice(des: String) {
        this.auctionNotice = des
    }

    /**
     * Role dialog kept for other code through setRoleDialog and getRoleDialog.
     */
    private var roleDialog: GameRoleDialog? = null
    fun setRoleDialog(dialog: GameRoleDialog?) {
        roleDialog = dialog
    }

    fun getRoleDialog(): GameRoleDialog? {
        return roleDialog
    }

    /**
     * Seated exactly when selfIdx is not -1.
     */
    fun isInGame(): Boolean {
        return selfIdx != -1
    }

    /**
     * Multi-attribute flag: updateMode turns it into mode 3 and it is passed to the role pops.
     */
    private var multiAttr = false
    fun getMultiAttr(): Boolean {
        return multiAttr
    }

    fun setMultiAttr(isMultiAttr: Boolean) {
        multiAttr = isMultiAttr
    }

    /**
     * Built while the activity object is constructed, with this activity as its argument; the
     * stream callbacks below forward to it.
     */
    private val gameEventHandler: RoomEventHandler = RoomEventHandler(this)

    fun getGameEventHandler(): RoomEventHandler {
        return gameEventHandler
    }

    /**
     * Watchers get a 96 dp tall chat box with a 16 dp right margin, players a 30 dp strip with a
     * 116 dp right margin.
     */
    open fun updateChatLayout() {
        if (isWatcher()) {
            findViewById<ShapeRelativeLayout>(R.id.cswv_chat_msg).layoutParams.height = SizeUtils.dp2px(96f)
            (findViewById<ShapeRelativeLayout>(R.id.cswv_chat_msg).layoutParams as ViewGroup.MarginLayoutParams)
                    .rightMargin = SizeUtils.dp2px(16f)
        } else {
            findViewById<ShapeRelativeLayout>(R.id.cswv_chat_msg).layoutParams.height = SizeUtils.dp2px(30f)
            (findViewById<ShapeRelativeLayout>(R.id.cswv_chat_msg).layoutParams as ViewGroup.MarginLayoutParams)
                    .rightMargin = SizeUtils.dp2px(116f)
        }
    }

    /**
     * Asks the presenter to query the follow status of the ids in followIds.
     */
    private fun loadFollowList() {
        presenter?.queryAllFollowUsers(followIds)
    }

    private var followedList: ArrayList<Int> = arrayListOf()
    fun getFollowedList(): ArrayList<Int> {
        return followedList
    }

    /**
     * Replaces the followed id list with the response's list; a null list keeps the old one.
     */
    override fun showFollowUsers(responseDto: AllFollowListBean) {
        responseDto.followed_list?.let { intList ->
            followedList = intList
        }
    }

    /**
     * Shows the follow recommendation only when the info carries a user id; it cannot be closed by
     * tapping outside.
     */
    fun showFollowedUser(info: Room.FollowUserInfo?, showFollow: Boolean) {
        if (!info?.userId.isNullOrEmpty()) {
            XPopup.Builder(this)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .asCustom(RecommendFollowPop(this, info, showFollow))
                .show()
        }
    }

    /**
     * Requests fresh room info only when the hand is empty or missing.
     */
    private fun refreshCardsIfEmpty() {
        if (stackCardAdapter?.data.isNullOrEmpty()) {
            GamingRoomController.getInstance().sendGetRoomInfo(
                Room.GetRoomInfoRequest.newBuilder()
                    .setRoomId(roomId)
                    .build()
            )
        }
    }

    /**
     * The label shows addition + 100 as a percentage, e.g. an addition of 25 shows 125 and takes
     * the fallback colour pair, since 125 is not one of the listed values.
     */
    fun updateExperience(response: Room.GetExperienceResponse?) {
        expInfo = response
        findViewById<ShapeTextView>(R.id.game_exp_tv).text = "经验${(response?.addition ?: 0) + 100}%"
        updateExpColor((response?.addition ?: 0) + 100)
    }

    /**
     * Sends two marks with the same role, one for the own seat and one for seat + 100. Each
     * success stores the race and attribute values, or -1 when the role is null, in its own
     * RoleHelper map under that key, so seat 3 uses keys 3 and 103. Only the first success also
     * redraws the own seat's role icon.
     */
    fun showRoleInfo(role: Room.RoleInfo?) {
        GamingRoomController.getInstance().sendMark(
            Room.MarkRequest.newBuilder()
                .setRoomId(roomId)
                .setTargetIdx(selfIdx)
                .setRoleInfo(role)
                .build(), object : GameStreamService.ExchangeSuccessCallback {
                override fun success(data: Room.ExchangeInfo?) {
                    RoleHelper.getMap().put(
                        getSelfIdx(),
                        GameMarkPlayBean(role?.raceValue ?: -1, role?.attrValue ?: -1)
                    )
                    val icon = RoleHelper.getRoleIcon(role?.raceValue, role?.attrValue)
                    val view = getCenterAdapter()?.getViewByPosition(
                        getSelfIdx() - 1, R.id.role_mark_iv) as RoundedImageView?
                    view?.setImageResource(icon)
                }
            })
        GamingRoomController.getInstance().sendMark(
            Room.MarkRequest.newBuilder()
                .setRoomId(roomId)
                .setTargetIdx(selfIdx + 100)
                .setRoleInfo(role)
                .build(), object : GameStreamService.ExchangeSuccessCallback {
                override fun success(data: Room.ExchangeInfo?) {
                    RoleHelper.getSecondaryMap().put(
                        getSelfIdx() + 100,
                        GameMarkPlayBean(role?.raceValue ?: -1, role?.attrValue ?: -1)
                    )
                }
            })
    }

    /**
     * The review button hides when its countdown reaches 0.
     */
    override fun updateFourthCountDown(time: Long) {
        findViewById<TextView>(R.id.review_time_tv).text = "${time}s"
        if (time == 0L) {
            findViewById<ShapeLinearLayout>(R.id.review_ll).setGone()
        }
    }

    /**
     * Until the rules have been opened once, shows the rule tip and hides it again after 5 s.
     */
    private fun showRulePopTip() {
        if (MMKV.defaultMMKV()?.getBoolean("show_pop_rule", false) != true) {
            findViewById<RelativeLayout>(R.id.rule_pop_rl).show()
            RxUtils.runDelayed({
                findViewById<RelativeLayout>(R.id.rule_pop_rl).setGone()
            }, 5000)
        }
    }

    /**
     * Stops the presenter's countdowns and hides the pre-auction countdown label.
     */
    fun clearAuctionCountDown() {
        presenter.clearCountDown()
        findViewById<TextView>(R.id.pre_auction_count_down_tv).setGone()
    }

    /**
     * Gives the hand adapter the current room status before redrawing it.
     */
    fun refreshStackCards() {
        stackCardAdapter?.roomStatus = updateRoomInfo?.status
        stackCardAdapter?.notifyDataSetChanged()
    }

    /**
     * Hides every attack overlay, clears the aiming line, redraws the hand with the current status
     * and fades the skip hint to transparent instead of hiding it.
     */
    private fun resetAttackViews() {
        findViewById<TextView>(R.id.center_count_down).setGone()
        findViewById<RelativeLayout>(R.id.new_attack_result_rl).setGone()
        findViewById<ImageView>(R.id.attack_move_result_card_iv).setGone()
        findViewById<RelativeLayout>(R.id.new_attack_rl).setGone()
        findViewById<TextView>(R.id.attack_hint).setGone()
        findViewById<PathLineView>(R.id.path_line_view).clear()
        refreshStackCards()
        findViewById<ImageView>(R.id.game_light_iv).setGone()
        findViewById<Group>(R.id.attack_group).setGone()
        findViewById<TextView>(R.id.role_attack_tv).setDisplayed(false)
        findViewById<TextView>(R.id.attack_skip_hint).animate().alpha(0f).start()
    }

    /**
     * A null message shows nothing; otherwise the global pop shows message, skill name and
     * parameters.
     */
    fun showSkillGlobalPop(message: String?, skillName: String, params: List<String>) {
        if (message == null) {
            return
        }
        val pop = UseSkillGlobalPop(this, message, skillName, params)
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()
    }

    /**
     * Open receiver pop; resetExchange clears it and lockExchange updates its lock state.
     */
    private var receiverBusinessPop: DisReciverBusinessPop? = null

    /**
     * Opens the receiver pop, which neither back nor an outside tap closes, and then sets its
     * listener; each listener method turns into one room request or one local state change.
     */
    open fun showReceiverBusinessPop(info: Room.ExchangeInfo) {
        receiverBusinessPop = DisReciverBusinessPop(this, info, roomId, currentHealth, isReadOnly())
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(receiverBusinessPop)
            .show()
        receiverBusinessPop?.listener = object : DisReciverBusinessPop.ExchangeListener {
            override fun onStatusChanged(requset: Room.ExchangeStatusRequest) {
                GamingRoomController.getInstance().sendExchangeStatus(
                    requset,
                    object : GameStreamService.ExchangeSuccessCallback {
                        override fun success(data: Room.ExchangeInfo?) {
                        }
                    })
            }

            // Refuses every offer in the list with one status request each.
            override fun cancelAll(sendUserList: MutableList<Room.ExchangeInfo>) {
                sendUserList.forEach {
                    val request = Room.ExchangeStatusRequest.newBuilder()
                        .setRoomId(roomId.toString())
                        .setId(it.id)
                        .setStatus(Room.ExchangeType.Refuse)
                        .build()
                    GamingRoomController.getInstance().sendExchangeStatus(
                        request,
                        object : GameStreamService.ExchangeSuccessCallback {
                            override fun success(data: Room.ExchangeInfo?) {
                            }
                        })
                }
            }

            override fun onCancelStatus(requset: Room.ExchangeStatusRequest) {
                GamingRoomController.getInstance().sendExchangeStatus(
                    requset,
                    object : GameStreamService.ExchangeSuccessCallback {
                        override fun success(data: Room.ExchangeInfo?) {
                        }
                    })
            }

            // Closing the pop resets all local trade state.
            override fun dismiss() {
                resetExchange()
            }

            override fun onLockChanged(integer: Int?, disabled: Boolean) {
                lockExchange(disabled, integer)
            }

            // Offers the hand without the 999 card; when that is empty a room info request is sent
            // to reload the hand, but the empty result is still returned this time.
            override fun getMineCardList(): MutableList<CardViewModel>? {
                val cards = getStackCardAdapter()?.data?.filter { it.index != 999 }?.toMutableList()
                if (cards.isNullOrEmpty()) {
                    refreshCardsIfEmpty()
                }
                return cards
            }

            override fun onSetExchangeInfo(request: Room.SetExchangeInfoRequest) {
                GamingRoomController.getInstance().sendSetExchangeInfo(
                    request,
                    object : GameStreamService.ExchangeSuccessCallback {
                        override fun success(data: Room.ExchangeInfo?) {
                        }
                    },
                    object : GameStreamService.ExchangeFailCallback {
                        override fun fail(throwable: Throwable?) {
                        }
                    })
            }

            // Stores the pop's list of picked hand positions by reference.
            override fun onMineCardsChanged(selectPosition: ArrayList<Int>) {
                setExchangeSelectPosition(selectPosition)
            }

            override fun getSelectedCardIndexes(): ArrayList<Int> {
                return getExchangeSelectPosition()
            }

            // Picking a target confirms that exchange.
            override fun onSelectTarget(exchangeId: Int?) {
                confirmExchange(exchangeId)
            }
        }
    }

    /**
     * A null exchange id is sent as -1.
     */
    open fun confirmExchange(exchangeId: Int?) {
        GamingRoomController.getInstance().sendConfirmExchange(
            Room.ConfirmExchangeRequest.newBuilder()
                .setRoomId(roomId)
                .setId(exchangeId ?: -1)
                .build()
        )
    }

    /**
     * On success the open receiver pop shows the new lock state; a null id is sent as -1.
     */
    open fun lockExchange(lock: Boolean, exchangeId: Int?) {
        val request = Room.LockExchangeRequest.newBuilder()
            .setLock(lock)
            .setId(exchangeId ?: -1)
            .setRoomId(roomId)
            .build()
        GamingRoomController.getInstance().sendLockExchange(
            request,
            object : GameStreamService.ExchangeSuccessCallback {
                override fun success(data: Room.ExchangeInfo?) {
                    getReciverPop()?.updateLockState(lock)
                }
            })
    }

    /**
     * Hand positions picked for a trade; the setter keeps the caller's list, and resetExchange and
     * clearGameCache empty it.
     */
    private var exchangeSelectPosition = arrayListOf<Int>()
    fun setExchangeSelectPosition(list: ArrayList<Int>) {
        exchangeSelectPosition = list
    }

    fun getExchangeSelectPosition(): ArrayList<Int> {
        return exchangeSelectPosition
    }

    //交易者选择框
    private var choiceBusinessPop: DisChoiceBusinessUserPop? = null

    /**
     * Each call builds a new choice pop, which is kept after dismiss and dropped from
     * choiceBusinessPop when its dismiss callback runs. Confirming stores the partner and sends
     * the create request; cancelling sends the status request and closes the pop on success.
     */
    open fun showChoicePop(
        choiceUsers: List<Room.ChannelUserItem>? = null,
        preChoiceUser: Room.ChannelUserItem? = null,
        currentWaitChoiceId: Int? = null
    ) {
        choiceBusinessPop = DisChoiceBusinessUserPop(
            this,
            choiceUsers,
            roomId,
            preChoiceUser,
            currentWaitChoiceId
        )
        choiceBusinessPop?.listener = object : DisChoiceBusinessUserPop.ChoiceListener {
            override fun onConfirm(choiceUser: Room.ChannelUserItem?, position: Int) {
                setChoiceUser(choiceUser)
                createExchange(choiceUser)
            }

            override fun dismiss() {
                resetBusinessButton()
                setChoiceBusinessPop(null)
            }

            override fun onCancelExchange(exchangeStatusRequest: Room.ExchangeStatusRequest) {
                GamingRoomController.getInstance().sendExchangeStatus(
                    exchangeStatusRequest,
                    object : GameStreamService.ExchangeSuccessCallback {
                        override fun success(data: Room.ExchangeInfo?) {
                            getChoiceUserPop()?.smartDismiss()
                        }
                    })
            }
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(false)
            .dismissOnBackPressed(false)
            .asCustom(choiceBusinessPop)
            .show()
    }

    //发送交易请求
    open fun createExchange(choiceUser: Room.ChannelUserItem?) {
        // A null partner sends idx -1. On failure with gRPC status code 6, which gRPC defines as
        // ALREADY_EXISTS, fresh room info is requested to restore the trade in progress; other
        // failures are ignored.
        GamingRoomController.getInstance().sendCreateExchange(
            Room.CreateExchangeRequest.newBuilder()
                .setRoomId(roomId)
                .setIdx(choiceUser?.idx ?: -1)
                .build(), object : GameStreamService.ExchangeFailCallback {
                override fun fail(throwable: Throwable?) {
                    if (throwable is StatusRuntimeException && throwable.status.code.value() == 6) {
                        Logger.d("交易异常", "发起交易异常恢复正在交易")
                        recoverExchange()
                    }
                }
            })
    }

    /**
     * Clears the chosen partner and sets the waiting id to -1, so the next trade tap asks for the
     * channel users again, and puts the trade label back.
     */
    fun resetBusinessButton() {
        choiceUser = null
        currentWaitChoiceId = -1
        findViewById<StrokeTextView>(R.id.dis_business).text = "交易"
    }

    override fun onChoiceReset() {
        resetBusinessButton()
    }

    /**
     * From here most stream callbacks only forward to gameEventHandler, with no logic of their own
     * in the activity.
     */
    override fun onUpdateTargetIndex(index: Room.CAUpdateTargetIndex?) {
        gameEventHandler.onUpdateTargetIndex(index)
    }

    override fun onTips(tips: Room.CATips?) {
        gameEventHandler.onTips(tips)
    }

    override fun onExchangeDetails(info: Room.ExchangeInfo?) {
        gameEventHandler.onExchangeInfoUpdate(info)
    }

    override fun onStartAttack(attack: Room.CAStartAttack?) {
        gameEventHandler.onStartAttack(attack)
    }

    override fun onPrepareAttack(attack: Room.CAPrepareAttack?) {
        gameEventHandler.onPrepareAttack(attack)
    }

    override fun onUpdateSkillList(list: Room.CAUpdateSkillList?) {
        gameEventHandler.onUpdateSkillList(list)
    }

    override fun onTargetInfo(info: Room.CATargetInfo?) {
        gameEventHandler.onTargetInfo(info)
    }

    override fun onRoleInfo(info: Room.CARoleInfo?) {
        gameEventHandler.onRoleInfo(info)
    }

    override fun onStartDiscuss(discuss: Room.CAStartDiscuss?) {
        gameEventHandler.onStartDiscuss(discuss)
    }

    override fun onStartAuction(auction: Room.CAStartAuction?) {
        gameEventHandler.onStartAuction(auction)
    }

    override fun onAuctionResult(result: Room.CAAuctionResult?) {
        gameEventHandler.onAuctionResult(result)
    }

    override fun onUserBid(bid: Room.CAUserBid?) {
        gameEventHandler.onUserBid(bid)
    }

    override fun onFollowed(followed: Room.CAFollowed?) {
        gameEventHandler.onFollowed(followed)
    }

    override fun onGift(gift: Room.CAGift?) {
        gameEventHandler.onGift(gift)
    }

    override fun onMicDown(down: Room.CAMicDown?) {
        gameEventHandler.onMicDown(down)
    }

    override fun onMsg(msg: Room.CAMsg?) {
        gameEventHandler.onMsg(msg)
    }

    fun setChoiceBusinessPop(pop: DisChoiceBusinessUserPop?) {
        choiceBusinessPop = pop
    }

    fun getChoiceUserPop(): DisChoiceBusinessUserPop? {
        return choiceBusinessPop
    }

    private fun quitRoom() {
        GamingRoomController.getInstance().quitRoom()
    }

    /**
     * A room info request is the whole recovery step.
     */
    fun recoverExchange() {
        GamingRoomController.getInstance().sendGetRoomInfo(Room.GetRoomInfoRequest.newBuilder().setRoomId(roomId).build())
    }

    /**
     * Clears the offer, the picked positions and the receiver pop reference and puts the trade
     * label back.
     */
    fun resetExchange() {
        exchangeInfo = null
        exchangeSelectPosition.clear()
        findViewById<StrokeTextView>(R.id.dis_business).text = "交易"
        receiverBusinessPop = null
    }

    fun setReceiverBusinessPop(pop: DisReciverBusinessPop?) {
        receiverBusinessPop = pop
    }

    fun getReciverPop(): DisReciverBusinessPop? {
        return receiverBusinessPop
    }

    /**
     * Hides the auction result views and fades the over-health hint to transparent.
     */
    private fun hideAuctionResult() {
        findViewById<TextView>(R.id.auction_des_tv).setGone()
        findViewById<RelativeLayout>(R.id.auction_result_info).setGone()
        findViewById<TextView>(R.id.auction_blood_price_tv).setGone()
        findViewById<TextView>(R.id.price_over_blood_hint).animate().alpha(0f).start()
    }

    /**
     * Runs on restart. Watchers only clear the seat animation caches; players also empty the dealt
     * cards and deal index, channel, trade state, both card adapters, RoleHelper maps and health,
     * and get the prepare button and seat hint back unless in audience mode.
     */
    open fun resetGameState() {
        centerAdapter?.clearAnimCaches()
        if (!isWatcher()) {
            findViewById<ImageView>(R.id.game_light_iv).setGone()
            findViewById<ImageView>(R.id.attack_move_result_card_iv).setGone()
            cardList.clear()
            index = 0
            setPlaying(false)
            channelId = 0
            choiceUser = null
            exchangeInfo = null
            findViewById<ConstraintLayout>(R.id.card_layout).setGone()
            val prepareIv = findViewById<StrokeTextView>(R.id.prepare_iv)
            prepareIv.setVisible(!isAudienceMode())
            findViewById<StrokeTextView>(R.id.prepare_iv).text = "准备"
            findViewById<StrokeTextView>(R.id.prepare_iv).setBackgroundResource(R.drawable.game_red_btn_bg)

            centerCardAdapter?.setList(arrayListOf<CardViewModel>())
            stackCardAdapter?.setList(arrayListOf<CardViewModel>())

            findViewById<RelativeLayout>(R.id.center_start_layout).setGone()
            findViewById<RelativeLayout>(R.id.center_start_place_layout).setGone()
            findViewById<RelativeLayout>(R.id.center_place_layout).setVisible(!isAudienceMode())
            RoleHelper.getMap().clear()
            RoleHelper.setMode(1)
            RoleHelper.getSecondaryMap().clear()
            currentHealth = 0
            findViewById<TextView>(R.id.health_tv).text = currentHealth.toString()
            findViewById<ImageView>(R.id.health_icon).show()
        }
    }

    /**
     * Stops the controller's game stream.
     */
    fun stopGame() {
        GamingRoomController.getInstance().stopGameStream()
    }

    fun showRoleAttackText(text: String) {
        findViewById<TextView>(R.id.role_attack_tv).text = text
        findViewById<TextView>(R.id.role_attack_tv).show()
    }

    /**
     * Forwards a speaker's volume to the seat's mic animation.
     */
    override fun onVolumeChanged(uid: String, volume: Int) {
        centerAdapter?.playMicAnimation(uid, volume)
    }

    /**
     * The numeric uid is turned into text to match seat ids.
     */
    override fun onSeatChanged(uid: Int, muted: Boolean) {
        checkSpeaking(uid.toString(), muted)
    }

    /**
     * A room info change takes the same path as a stream room update.
     */
    override fun onRoomInfoChanged(info: Room.CAUpdateRoomInfo?) {
        onUpdateRoomInfo(info)
    }

    /**
     * Watchers are skipped. If the uid belongs to any seated player, the own seat's mic animation
     * is reset to volume 0; the muted flag is not read.
     */
    private fun checkSpeaking(uid: String?, muted: Boolean) {
        if (isWatcher()) {
            return
        }
        val list = getSeatedPlayers() ?: return
        for (player in list) {
            if (player.id != null && player.id == uid) {
                resetSelfSpeaking()
                return
            }
        }
    }

    /**
     * Plays the own seat's mic animation at volume 0.
     */
    open fun resetSelfSpeaking() {
        centerAdapter?.playMicAnimation(playerId, 0)
    }

    /**
     * Number of cards dealt so far by the deal runnable; resetGameState sets it back to 0.
     */
    private var index = 0

    fun getIndex(): Int {
        return index
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    /**
     * Full dealt hand read by the deal runnable; the setter keeps the caller's list and attack()
     * removes used cards from it.
     */
    private var cardList = arrayListOf<CardViewModel>()
    fun setCardList(multiCards: ArrayList<CardViewModel>) {
        cardList = multiCards
    }

    fun getCardList(): ArrayList<CardViewModel> {
        return cardList
    }

    /**
     * Built with the no-argument constructor during construction, so they post to the looper of
     * the thread that created the activity; onDestroy removes everything posted to them.
     */
    private val dealHandler: Handler = Handler()

    private val delayHandler: Handler = Handler()

    private val animHandler: Handler = Handler()

    fun getDealHandler(): Handler {
        return dealHandler
    }

    /**
     * The getter names differ from the fields: getCountdownHandler returns delayHandler and
     * getRoomInfoHandler returns animHandler.
     */
    fun getCountdownHandler(): Handler {
        return delayHandler
    }

    fun getRoomInfoHandler(): Handler {
        return animHandler
    }

    /**
     * Occupied seats only, in seat order; null when there is no seat adapter.
     */
    fun getSeatedPlayers(): List<Room.RoomPlayer>? {
        return centerAdapter?.data?.filter {
            !it.id.isNullOrEmpty()
        }
    }

    /**
     * The index is compared as text, which gives the same result as comparing it with 999.
     */
    fun getHandCards(): List<CardViewModel>? {
        return stackCardAdapter?.data?.filter {
            it.index.toString() != "999"
        }
    }

    /**
     * Plays the emotion at the sender's seat position, or -1 when the sender is not seated.
     */
    override fun onMsgEmotionShow(signalEmotionBean: SignalEmotionBean, emotionAnimPath: String) {
        centerAdapter?.playEmotion(signalEmotionBean, emotionAnimPath, getPlayerPosition(signalEmotionBean.emotion.user.id))
    }

    /**
     * Returns the first seat position whose player id matches, or -1.
     */
    fun getPlayerPosition(id: String): Int {
        centerAdapter?.data?.forEachIndexed { position, roomPlayer ->
            if (roomPlayer.id == id) {
                return position
            }
        }
        return -1
    }

    /**
     * Does nothing unless the user is seated. Sends the opposite of the seat's ready state; on
     * success the button is updated here only for a non-owner or in audience mode, otherwise it
     * follows the next onUpdateRoomInfo.
     */
    open fun prepare() {
        val player = centerAdapter?.data?.find {
            UserInfo.getInstance().getUserId().toString() == it.id
        }
        if (player != null) {
            GamingRoomController.getInstance().sendChangeReadyStatus(
                Room.ChangeReadyStatusRequest.newBuilder()
                    .setRoomId(roomId.toString())
                    .setIsReady(!player.isReady)
                    .build(), object : GameStreamService.ExchangeSuccessCallback {
                    override fun success(data: Room.ExchangeInfo?) {
                        if (!isOwner() || isAudienceMode()) {
                            updatePrepareButton(!player.isReady)
                        }
                    }
                })
        }
    }

    /**
     * Queues the trade tip sound and vibrates.
     */
    fun playExchangeTip() {
        queueMp3("f_bgm/exchange_tip.m4a")
        vibrate()
    }

    /**
     * One 500 ms pulse; on API 26 and above it goes through VibrationEffect with amplitude -1, the
     * platform's default amplitude constant.
     */
    fun vibrate() {
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator?.vibrate(VibrationEffect.createOneShot(500L, -1))
        } else {
            vibrator?.vibrate(500L)
        }
    }

    /**
     * False when no room info is known, since a null owner never equals a user id string.
     */
    override fun isOwner() = updateRoomInfo?.ownerUid == UserInfo.getInstance().getUserId().toString()

    /**
     * Counter raised by each testAttack call.
     */
    private var bid = 0

    /**
     * Builds an attack result locally without the server: shows the game layout, removes the last
     * selected hand card and feeds a CAAttackResult built here to the event handler, targeting
     * that card's index (1 when missing) with fixed hp values and effects. selectList must not be
     * empty, since last() is called on it.
     */
    open fun testAttack() {
        bid++
        attackEnabled = true
        findViewById<RelativeLayout>(R.id.center_place_layout).setGone()
        findViewById<StrokeTextView>(R.id.prepare_iv).setGone()
        findViewById<RelativeLayout>(R.id.center_start_layout).show()
        findViewById<RelativeLayout>(R.id.center_start_place_layout).show()
        findViewById<ConstraintLayout>(R.id.card_layout).show()
        findViewById<ImageView>(R.id.game_light_iv).show()
        findViewById<Group>(R.id.attack_group).show()
        val model = stackCardAdapter?.data?.get(selectList.last())
        stackCardAdapter?.data?.removeAt(selectList.last())
        stackCardAdapter?.notifyDataSetChanged()
        gameEventHandler.onAttackResult(
            Room.CAAttackResult.newBuilder()
                .setAttacked(model?.index ?: 1)
                .setAttacker(1)
                .setAttackedHp(5)
                .setIsWin(true)
                .setCountDown(4)
                .setAttackerHp(5)
                .setEffect(
                    Room.AttackEffectInfo.newBuilder()
                        .setAddHp("https://static.cdn.example/image/20230822/1692696116737.mp4")
                        .setSubHp("https://static.cdn.example/image/20230822/1692696125740.mp4")
                        .setAttack("https://static.cdn.example/image/20230822/1692696054676.mp4")
                        .build()
                )
                .build()
        )
        selectList.clear()
    }

    /**
     * The View argument is not used.
     */
    fun test2(view: View) {
        testAttack()
    }

    /**
     * Turns on the aiming line outside Attacking in the card tap handler.
     */
    private var debug = false

    fun getDebug(): Boolean {
        return debug
    }

    /**
     * The View argument is not used.
     */
    fun test1(view: View) {
        testMsg()
    }

    /**
     * Feeds a three-second message of Toast type straight into the event handler.
     */
    open fun testMsg() {
        gameEventHandler.onMsg(
            Room.CAMsg.newBuilder()
                .setType(Room.CAMsgType.Toast)
                .setTypeValue(1)
                .setDurationMs(3000)
                .setMsg("谁谁谁给你点赞了")
                .build()
        )
    }

    //利用列表反转 实现自上而下的发牌效果
    private val runnable: Runnable = object : Runnable {
        // Deals one card per run from the end of cardList toward the start. Each run moves
        // cardList[size - 1 - index] from the centre pile to the hand and posts itself again after
        // 5000 / size ms, so a full deal takes about 5 s: with 5 cards, indexes 4, 3, 2, 1, 0 at 1
        // s spacing. After the last card the hand is replaced by a sorted copy at 300 ms and
        // redrawn again at 600 ms. index must be 0 before the first post; an empty cardList only
        // plays the sound.
        override fun run() {
            queueMp3("f_bgm/send_poker.m4a")
            val realIndex = getCardList().size - 1 - getIndex()
            if (realIndex > -1) {
                getStackCardAdapter()?.addData(getCardList()[realIndex])
                getCenterCardAdapter()?.remove(getCardList()[realIndex])
                setIndex(getIndex() + 1)
                if (getIndex() <= getCardList().size - 1) {
                    getDealHandler().postDelayed(this, (5000f / getCardList().size).toLong())
                } else {
                    getDealHandler().postDelayed({
                        val sortListCopy = arrayListOf<CardViewModel>()
                        sortListCopy.addAll(getCardList())
                        // The copy is sorted by CardViewModel's natural order; cardList itself
                        // stays in dealt order.
                        sortListCopy.sort()
                        getStackCardAdapter()?.setDiffNewData(sortListCopy)
                        getStackCardAdapter()?.notifyDataSetChanged()
                    }, 300L)
                    getDealHandler().postDelayed({
                        getStackCardAdapter()?.notifyDataSetChanged()
                    }, 600L)
                }
            }
        }
    }

    /**
     * Exposes the deal runnable so it can be posted to getDealHandler from outside.
     */
    fun getRunnable(): Runnable {
        return runnable
    }

    /**
     * Game end closes the activity.
     */
    override fun finishGame() {
        finish()
    }

    override fun getContext(): Context {
        return this
    }

    override fun getRootActivity(): FragmentActivity {
        return this
    }

    /**
     * A restart clears the local game state.
     */
    override fun onReStart(start: Room.CAReStart?) {
        resetGameState()
    }

    override fun onExchangeInfo(info: Room.CAExchangeInfo?) {
        gameEventHandler.onExchangeInfo(info)
    }

    override fun onError(throwable: ExceptionHandle.ResponeThrowable?) {
        gameEventHandler.onResponseError(throwable)
    }

    override fun onGainTargetIndex(index: Room.CAGainTargetIndex?) {
        gameEventHandler.onGainTargetIndex(index)
    }

    override fun onExperienceResponse(response: Room.GetExperienceResponse?) {
        updateExperience(response)
    }

    /**
     * Stops the game stream before the base class finishes with the error.
     */
    override fun errorFinish(errorMessage: String) {
        stopGame()
        super.errorFinish(errorMessage)
    }

    override fun onEndPrepareAuction(auction: Room.CAEndPrepareAuction?) {
        gameEventHandler.onEndPrepareAuction(auction)
    }

    override fun onKicked(kicked: Room.CAKicked) {
        gameEventHandler.onKicked(kicked)
    }

    override fun onRoomInfoResponse(response: Room.GetRoomInfoResponse?) {
        gameEventHandler.onRoomInfo(response)
    }

    override fun onRoomInfoUpdated(response: Room.GetRoomInfoResponse?) {
        gameEventHandler.onRoomInfoRefreshed(response)
    }

    override fun onExchangeResult(result: Room.CAExchangeResult?) {
        gameEventHandler.onExchangeResult(result)
    }

    override fun onUpdateHealthPoint(point: Room.CAUpdateHealthPoint?) {
        gameEventHandler.onUpdateHealthPoint(point)
    }

    /**
     * Mark changes redraw every seat.
     */
    override fun onMarkInfoUpdated() {
        centerAdapter?.notifyDataSetChanged()
    }

    override fun onChannelUserResponse(response: Room.ChannelUserResponse?) {
        gameEventHandler.onChannelUserResponse(response)
    }

    override fun onPrepareAuction(auction: Room.CAPrepareAuction?) {
        gameEventHandler.onPrepareAuction(auction)
    }

    override fun onMicUp(up: Room.CAMicUp?) {
        gameEventHandler.onMicUp(up)
    }

    override fun onAttackResult(result: Room.CAAttackResult?) {
        gameEventHandler.onAttackResult(result)
    }

    override fun onAuctionEnd(end: Room.CAAuctionEnd?) {
        gameEventHandler.onAuctionEnd(end)
    }

    override fun onDiscussEnd(end: Room.CADiscussEnd?) {
        gameEventHandler.onDiscussEnd(end)
    }

    override fun onAttackEnd(end: Room.CAAttackEnd?) {
        gameEventHandler.onAttackEnd(end)
    }

    override fun onFinalResult(result: Room.CAFinalResult?) {
        gameEventHandler.onFinalResult(result)
    }

    override fun onUseSkill(skill: Room.CAUseSkill?) {
        gameEventHandler.onUseSkill(skill)
    }

    override fun onGainSkill(skill: Room.CAGainSkill?) {
        gameEventHandler.onGainSkill(skill)
    }

    /**
     * Starts muted; muteSelf and setMicMuted update it.
     */
    private var micMuted = true
    fun isMicMuted(): Boolean {
        return micMuted
    }

    /**
     * Applies the base mute first, then records the state, switches the mic wave and resets the
     * own seat's mic animation through checkSpeaking.
     */
    override fun muteSelf(muteme: Boolean) {
        super.muteSelf(muteme)
        micMuted = muteme
        if (muteme) {
            stopMicWave()
            checkSpeaking(playerId, true)
        } else {
            startMicWave()
            checkSpeaking(playerId, false)
        }
    }

    /**
     * Clears the wave, hides it but keeps its space, and shows the mic button and voice icon only
     * for players.
     */
    fun stopMicWave() {
        clearMicAnimation()
        findViewById<MySVGAImageView>(R.id.svga_mike_wave).visibility = View.INVISIBLE
        findViewById<View>(R.id.mic_svga_view).setVisible(!isWatcher())
        findViewById<ImageView>(R.id.forest_voice_tv).setVisibleOrInvisible(!isWatcher())
    }

    /**
     * Shows the mic button for players and the wave, hides the voice icon, and plays the default
     * wave.
     */
    fun startMicWave() {
        findViewById<View>(R.id.mic_svga_view).setVisible(!isWatcher())
        findViewById<MySVGAImageView>(R.id.svga_mike_wave).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.forest_voice_tv).visibility = View.INVISIBLE
        playMicWave(null)
    }

    private fun clearMicAnimation() {
        findViewById<MySVGAImageView>(R.id.svga_mike_wave)?.clearAnimation()
    }

    /**
     * A null or empty path plays the default voice animation from assets.
     */
    private fun playMicWave(svgaPath: String?) {
        //没有传入时使用默认动画
        findViewById<MySVGAImageView>(R.id.svga_mike_wave)?.playSvga(
            if (svgaPath == null || "" == svgaPath) {
                "file:///assets/svga/game_voiceing.svga"
            } else {
                svgaPath
            }
        )
    }

    /**
     * The arguments are not read; every seat's mic is redrawn.
     */
    override fun onAudioVolume(channel: String, uid: String, volume: Int) {
        centerAdapter?.refreshAllMics()
    }

    /**
     * Zero is ignored. Otherwise the ring restarts full and runs for time seconds, e.g. 15 gives
     * 15000 ms, and the presenter's main countdown drives the number in updateCountDown.
     */
    fun startCountDown(time: Long) {
        if (time == 0L) {
            return
        }
        findViewById<CircleProgressbar>(R.id.circle_center).setProgress(100f)
        findViewById<CircleProgressbar>(R.id.circle_center).setTimeMillis(1000 * time)
        findViewById<CircleProgressbar>(R.id.circle_center).start()

        presenter.startCountDown(time)
        findViewById<RelativeLayout>(R.id.game_count_down_rl).show()
    }

    /**
     * Hides the centre countdown label and stops the presenter's countdown.
     */
    fun clearCountDown() {
        findViewById<TextView>(R.id.center_count_down).setGone()
        presenter?.clearCountDown()
    }

    /**
     * Pending tip marks; checkCountDownTip fires them at the last value × 5 seconds left. Skip and
     * the discuss ready button clear them.
     */
    private var countDownTips: ArrayList<Int> = arrayListOf()

    fun getCountdownTips(): ArrayList<Int> {
        return countDownTips
    }

    /**
     * Restarts the ring like startCountDown; the presenter's second countdown, which feeds
     * updateSecondCountDown, starts only when isWord is true.
     */
    fun setCountDownTips(time: Long, isWord: Boolean? = true) {
        if (time == 0L) {
            return
        }
        findViewById<CircleProgressbar>(R.id.circle_center).setProgress(100f)
        findViewById<CircleProgressbar>(R.id.circle_center).setTimeMillis(1000 * time)
        findViewById<CircleProgressbar>(R.id.circle_center).start()

        if (isWord == true) {
            presenter.startSecondCountDown(time)
        }
    }

    /**
     * Keeps the discuss end sound to one play; setDiscussEndPlayed(false) allows it again.
     */
    private var discussEndPlayed = false

    fun setDiscussEndPlayed(played: Boolean) {
        discussEndPlayed = played
    }

    /**
     * The label hides at 0. During Discuss the discuss end sound plays once when 60 s remain.
     */
    override fun updateSecondCountDown(time: Long) {
        findViewById<TextView>(R.id.center_count_down).setVisible(time != 0L)
        findViewById<TextView>(R.id.center_count_down).text = "${time}秒"
        if (updateRoomInfo?.status == Room.RoomStatus.Discuss && time == 60L && !discussEndPlayed) {
            discussEndPlayed = true
            queueMp3("f_bgm/dis_end.m4a")
        }
        checkCountDownTip(time)
    }

    //倒计时到达提示点时按提示数量播放音效
    fun checkCountDownTip(currentTime: Long) {
        // Only the last tip sets the moment: with tips [1, 2, 3] the check fires at 15 s (3 × 5),
        // queues the tip sound three times, once per entry, and clears them all; other seconds do
        // nothing.
        if (!countDownTips.isNullOrEmpty() && (countDownTips.last() * 5).toLong() == currentTime) {
            countDownTips.forEach {
                queueMp3("f_bgm/count_down_tip.m4a")
            }
            countDownTips.clear()
        }
    }

    /**
     * The main countdown label hides its container at 0, and tip sounds are checked on every tick.
     */
    override fun updateCountDown(time: Long) {
        findViewById<TextView>(R.id.game_count_tv).text = "$time"
        if (time == 0L) {
            findViewById<RelativeLayout>(R.id.game_count_down_rl).setGone()
        }
        checkCountDownTip(time)
    }

    /**
     * Sounds waiting behind the one playing, played first in, first out.
     */
    private var soundQueue: ArrayList<String> = arrayListOf()

    /**
     * True while a queued sound plays; the completion listener clears it.
     */
    private var soundPlaying = false

    /**
     * When set, the next queueMp3 call is dropped and the flag clears; the check comes before
     * queueing, so a sound replayed from the queue can also be the one dropped.
     */
    private var skipSoundOnce = false

    /**
     * When set, the next playSvga call is dropped and the flag clears.
     */
    private var skipSvgaOnce = false

    fun setSoundPlaying(playing: Boolean) {
        soundPlaying = playing
    }

    fun setSkipSoundOnce(skip: Boolean) {
        skipSoundOnce = skip
    }

    fun setSkipSvgaOnce(skip: Boolean) {
        skipSvgaOnce = skip
    }

    /**
     * Plays at once, outside the queue.
     */
    fun playSound(resource: String) {
        SoundPlayer.getInstance().play(resource, false)
    }

    /**
     * Releases the player and forgets queued sounds, so nothing chains after.
     */
    fun stopMp3() {
        SoundPlayer.getInstance().release()
        soundQueue.clear()
        soundPlaying = false
    }

    /**
     * Plays sounds one at a time: if one is playing the new one waits in the queue, otherwise it
     * starts and a completion listener clears the flag and starts the next queued sound through
     * this same method. Three calls in a row play the first at once and the other two after it, in
     * call order.
     */
    fun queueMp3(resource: String) {
        Logger.d("mp3", "播放MP3${resource}")
        if (skipSoundOnce) {
            skipSoundOnce = false
            Logger.d("mp3", "skipOnce")
            return
        }
        if (soundPlaying) {
            soundQueue.add(resource)
            Logger.d("mp3", "加入缓存")
            return
        }
        soundPlaying = true
        SoundPlayer.getInstance().play(resource, false)
        SoundPlayer.getInstance().setOnCompletionListener {
            soundPlaying = false
            Logger.d("mp3", "播放结束")

            if (soundQueue.isNotEmpty()) {
                val pos = soundQueue.removeAt(0)
                Logger.d("mp3", "播放下一首${pos}")
                queueMp3(pos)
            }
        }
    }

    /**
     * Attribute description stored through setAttrDes.
     */
    private var attrDes = ""
    fun setAttrDes(des: String) {
        attrDes = des
    }

    /**
     * Seconds left on the auction timer, updated on each tick of updateFirstCountDown.
     */
    private var auctionTime = 0L

    fun getAuctionTime(): Long {
        return auctionTime
    }

    /**
     * The auction time label hides at 0.
     */
    override fun updateFirstCountDown(time: Long) {
        findViewById<TextView>(R.id.auction_top_time_tv).text = "${time}s"
        findViewById<TextView>(R.id.auction_top_time_tv).setVisible(time != 0L)
        auctionTime = time
    }

    /**
     * Shows the pre-auction countdown in seconds.
     */
    override fun updateThirdCountDown(time: Long) {
        findViewById<TextView>(R.id.pre_auction_count_down_tv).show()
        findViewById<TextView>(R.id.pre_auction_count_down_tv).text = "${time}s"
    }

    /**
     * Plays the step animation unless one skip was requested.
     */
    fun playSvga(resource: String) {
        if (skipSvgaOnce) {
            skipSvgaOnce = false
            return
        }
        findViewById<MySVGAImageView>(R.id.step_svga).playSvga(resource)
    }

    /**
     * The screen stays on while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * EventBus handlers run on the main thread; the two player events only redraw the seats.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayerRefreshEvent) {
        centerAdapter?.notifyDataSetChanged()
    }

    /**
     * Ids the follow query asks about; the list is returned live for callers to fill.
     */
    private var followIds = arrayListOf<Int>()

    fun getPendingFollowIds(): ArrayList<Int> {
        return followIds
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: FollowEvent) {
        // Follow and unfollow events both reload the follow list.
        loadFollowList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: UnfollowEvent) {
        loadFollowList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayerUpdateEvent) {
        centerAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SkillResponseEvent) {
        // A skill response event shows its result like a direct use.
        showSkillResult(event.response)
    }

    override fun updateState(state: Int) {
        super.updateState(state)
    }

    /**
     * Shows the animated share icon and hides the share tip, then after 3.5 s shows the tip and
     * puts the static invite icon back.
     */
    override fun showEmptyActivity() {
        findViewById<ImageView>(R.id.normal_share_tips).setGone()
        GlideUtils.loadWebpImg(findViewById<ImageView>(R.id.iv_game_invite), R.drawable.game_share_animator)
        RxUtils.runDelayed({
            findViewById<ImageView>(R.id.normal_share_tips).show()
            findViewById<ImageView>(R.id.iv_game_invite).setImageResource(R.drawable.game_invite_icon)
        }, 3500)
    }

    /**
     * After the base class setup, the activity list is requested from the presenter.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter.getActivityList()
    }

    /**
     * Back does not leave the room: the base handling is not called and a bare centered pop is
     * shown instead.
     */
    override fun onBackPressed() {
        val pop = object : CenterPopupView(this) {}
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(pop)
            .show()
    }

    /**
     * Discuss countdown ticks need no handling here.
     */
    override fun onDiscussCountDown(time: Long) {}

    /**
     * Open hooks with neutral defaults: no card interception, no audience or read-only mode and no
     * click blocking, plus the empty methods below for subclasses.
     */
    open fun interceptCardClick(position: Int): Boolean {
        return false
    }

    open fun onRoomInfoApplied(info: Room.CAUpdateRoomInfo?) {}

    open fun onRoomInfoCleared(info: Room.CAUpdateRoomInfo?) {}

    open fun refreshBusiness() {}

    open fun refreshHealth() {}

    open fun isAudienceMode(): Boolean {
        return false
    }

    open fun isReadOnly(): Boolean {
        return false
    }

    open fun isClickBlocked(): Boolean {
        return false
    }

    open fun onAuctionPopDismiss() {}

    open fun refreshShare() {}

    override fun onRoomReady() {}

    override fun onRoomLeave() {}

    /**
     * Writes nothing into outState and does not call the base method.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Sets the flag without touching the mic or its animation.
     */
    fun setMicMuted(muted: Boolean) {
        micMuted = muted
    }

    /**
     * A stream notice counts as a heartbeat for the event handler.
     */
    override fun onStreamNotice() {
        gameEventHandler.onHeartbeat()
    }

    /**
     * The auction, pre-auction and review countdowns run on the presenter's first, third and
     * fourth timers, which tick into updateFirst/Third/FourthCountDown.
     */
    inner class AuctionCountDown {
        fun startAuctionCountDown(time: Long) {
            presenter.startFirstCountDown(time)
        }

        fun startPrepareCountDown(time: Long) {
            presenter.startThirdCountDown(time)
        }

        fun startFinalCountDown(time: Long) {
            presenter.startFourthCountDown(time)
        }
    }

    /**
     * Single instance handed out by getAuctionCountDown.
     */
    private val auctionCountDown = AuctionCountDown()

    fun getAuctionCountDown(): AuctionCountDown {
        return auctionCountDown
    }

    /**
     * A new phase starts with no skip, bid or trade click recorded.
     */
    fun clearPendingState() {
        skipClicked = false
        bidClicked = false
        businessClicked = false
    }

    /**
     * Clears the attack and auction leftovers when a round ends.
     */
    fun onRoundEnd() {
        resetAttackViews()
        hideAuctionResult()
    }

    /**
     * A new swap starts with no card picked.
     */
    fun resetSwapState() {
        selectList.clear()
        // Keeps the same list object, so the adapter and getSelectList still share it.
        stackCardAdapter?.selectedPositions = selectList
        stackCardAdapter?.notifyDataSetChanged()
    }

    /**
     * The angle the spotlight turns to for seat idx (1-based): the direction from the light's
     * centre to the seat's avatar, 0 pointing up, clockwise.
     */
    fun getAttackAngle(idx: Int): Float {
        val light = findViewById<ImageView>(R.id.game_light_iv)
        // Returns 0 when the seat view is not laid out. Window y grows downward, hence -dy: a seat
        // 100 px to the right gives atan2(100, 0) = 90, one straight above gives atan2(0, 100) =
        // 0, one below 180 and one to the left -90.
        val seat = centerAdapter?.getViewByPosition(idx - 1, R.id.chv_broadcaster_avatar) ?: return 0f
        val lightLoc = IntArray(2)
        val seatLoc = IntArray(2)
        light.getLocationInWindow(lightLoc)
        seat.getLocationInWindow(seatLoc)
        val dx = (seatLoc[0] + seat.width / 2f) - (lightLoc[0] + light.width / 2f)
        val dy = (seatLoc[1] + seat.height / 2f) - (lightLoc[1] + light.height / 2f)
        return Math.toDegrees(Math.atan2(dx.toDouble(), -dy.toDouble())).toFloat()
    }

    /**
     * At the start of a game the prepare button and the seat hint give way to the game.
     */
    fun onStarting() {
        // Hides the prepare button and seat hint, then shows the rule tip if the rules were never
        // opened.
        findViewById<StrokeTextView>(R.id.prepare_iv).setGone()
        findViewById<RelativeLayout>(R.id.center_place_layout).setGone()
        showRulePopTip()
    }

    /**
     * False when no room info is known.
     */
    fun isAttackPhase(): Boolean {
        return updateRoomInfo?.status == Room.RoomStatus.Attacking
    }

    /**
     * True while the hand holds a usable skill card.
     */
    fun isSkillPhase(): Boolean {
        return stackCardAdapter?.data?.find { it.canUse && it.index == 999 } != null
    }

    /**
     * State flags set by other code through these setters.
     */
    private var dead = false
    fun setDeadState(isDead: Boolean) {
        dead = isDead
    }

    fun isDead(): Boolean {
        return dead
    }

    private var cardSwapped = false
    fun setCardSwapped(swapped: Boolean) {
        cardSwapped = swapped
    }

    private var attacking = false
    fun setAttacking(isAttacking: Boolean) {
        attacking = isAttacking
    }

    private var skillEnabled = false
    fun setSkillEnabled(enabled: Boolean) {
        skillEnabled = enabled
    }

    private var skillAvailable = false
    fun setSkillAvailable(available: Boolean) {
        skillAvailable = available
    }

    /**
     * The id of the lot being auctioned.
     */
    private var auctionId = ""
    fun setAuctionId(id: String) {
        auctionId = id
    }

    /**
     * Numbers unknown to the enum make forNumber return null and fall to the empty string, as do
     * statuses not listed.
     */
    fun getRoomStatusText(status: Int): String {
        return when (Room.RoomStatus.forNumber(status)) {
            Room.RoomStatus.Init -> "等待开始"
            Room.RoomStatus.Starting -> "游戏开始"
            Room.RoomStatus.PreAuction -> "拍卖准备"
            Room.RoomStatus.Auction -> "拍卖阶段"
            Room.RoomStatus.Discuss -> "讨论阶段"
            Room.RoomStatus.Swap -> "换牌阶段"
            Room.RoomStatus.Attacking -> "攻击阶段"
            else -> ""
        }
    }

    /**
     * Fades the cloud layer out once the role has been shown.
     */
    fun getCloudAnimator(): Animator? {
        // Returns an unstarted 1 s fade from full to zero alpha, or null when the view is missing;
        // the caller starts it.
        val cloud = findViewById<View>(R.id.cloud_svga) ?: return null
        val animator = ObjectAnimator.ofFloat(cloud, "alpha", 1f, 0f)
        animator.duration = 1000
        return animator
    }

    fun followAttackUser(player: Room.RoomPlayer) {
        // Hands the attack follow button to a RoomPlayerFollowListener built for this player.
        RoomPlayerFollowListener(player, this).invoke(findViewById(R.id.attack_follow_iv))
    }

    /**
     * Forgets the cards picked for a trade.
     */
    fun clearGameCache() {
        exchangeSelectPosition.clear()
    }

    fun clearCardMoveState() {
        // Puts the moved result card back at its layout position.
        findViewById<ImageView>(R.id.attack_move_result_card_iv).translationX = 0f
        findViewById<ImageView>(R.id.attack_move_result_card_iv).translationY = 0f
    }

    /**
     * Trade offers that arrive while no receiver pop is open; the next pop shows them.
     */
    private val sendUserInfos = arrayListOf<Room.ExchangeInfo>()
    fun addSendUserFromInfo(info: Room.ExchangeInfo?) {
        // Null is ignored. A stored offer also becomes exchangeInfo, so the next trade tap opens
        // the receiver pop.
        if (info != null) {
            sendUserInfos.add(info)
            setExchangeInfo(info)
        }
    }

    /**
     * Opens the share pop after a result that triggers fission.
     */
    fun showFission() {
        // Opens the share pop from the screen centre (0.5, 0.5) with the same share list as the
        // invite button.
        val shareList = arrayListOf<Int>(1, 4, 3, 6, 5)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(GamingSharePop(this, 2, roomId, shareList, 0.5f, 0.5f))
            .show()
    }

    /**
     * Redoes the chat layout for the current watcher state.
     */
    open fun refreshSelfEntry() {
        updateChatLayout()
    }

    /**
     * Same as a pick in the channel pop: updates the state and button, with no request sent.
     */
    fun changeChannel(channel: Int) {
        setChannelId(channel)
        showChannel(channel)
    }

    fun hideLuckLayer() {
        // Hides the luck layer when it is in the layout.
        findViewById<View>(R.id.luck_layer)?.setGone()
    }

    companion object {
        /**
         * Closes the floating room window if it is shown. When the target room differs from the
         * window's room and that room id is not empty, the old room is released before the
         * activity starts; entering the same room again keeps it.
         */
        fun start(context: Context, roomId: String, mode: Int, pass: String?) {
            val intent = Intent(context, ForestGameActivity::class.java)
                .putExtra("roomId", roomId)
                .putExtra("pass", pass)
                .putExtra("mode", mode)
            if (SmallRoomWindow.getInstance().isShowing()) {
                SmallRoomWindow.getInstance().removeWindow()
            }
            if (roomId != SmallRoomWindow.getInstance().roomId) {
                if (!SmallRoomWindow.getInstance().roomId.isNullOrEmpty()) {
                    GamingRoomController.getInstance().releaseRoom()
                }
            }
            context.startActivity(intent)
        }
    }
}
