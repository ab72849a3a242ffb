/*
 * Turns room events pushed by the game server into view, animation and audio changes on
 * ForestGameActivity. RoomEventHandler overrides one RoomEventAdapter callback per message type,
 * and nearly every callback reads or writes state kept on the activity: card list, selection list,
 * seat ids, countdowns, health and mode. The few fields kept here carry state from one callback to
 * the next: the spotlight angle, the prepare-attack flag, reused location buffers and the
 * tip-clearing tasks. onRoomInfo rebuilds the hand from a full snapshot and then replays the
 * phase-start callbacks, so a client that joins mid-game lands in the current phase. The small
 * classes after the handler supply popup callbacks, delayed list-clearing tasks and request
 * callbacks.
 */
package com.game.forest_game

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.MySVGAImageView
import com.demo.base.ui.view.shape.ShapeLinearLayout
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.LogUtils
import com.game.forest_game.data.CardResources
import com.game.forest_game.data.RoleHelper
import com.game.forest_game.dialog.GameGuideRoleDialog
import com.game.forest_game.dialog.GameRoleDialog
import com.game.forest_game.event2.RoomEventAdapter
import com.game.forest_game.fragment.GameFinalFragment
import com.game.forest_game.net.ExceptionHandle
import com.game.forest_game.pop.SkillPreviewPop
import com.game.forest_game.services.GameStreamService
import com.game.forest_game.small.GamingRoomController
import com.game.forest_game.view.CenteredImageSpan
import com.game.forest_game.view.PathLineView
import com.game.forest_game.voice2.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.obneno.app.lib_base.dialog.CommonNoTitlePop
import com.obneno.app.lib_base.dialog.CommonTitleOneBtnPop
import com.obneno.app.lib_base.event.GamingSendSuccessEvent
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.imageloader.ImgPathGenerator
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean
import com.obneno.app.lib_base.utils.LogUtil
import com.obneno.app.lib_base.utils.SchemeGenerator
import com.obneno.app.lib_base.utils.string.StringUtil
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.lib_base.view.GameMp4AndSvgaView
import com.obneno.app.lib_base.view.Mp4AndSvgaGiftView
import com.obneno.app.lib_base.view.NOClickRecyclerview
import com.obneno.app.lib_base.view.StrokeTextView
import com.tencent.mmkv.MMKV
import com.alrorix.forest.Room
import com.alrorix.forest.Room.*
import com.alrorix.model.gaming.CardViewModel
import com.alrorix.model.gaming.GameMessageBean
import com.alrorix.model.gaming.NextParamsBean
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.clickWithDebounce
import com.evroro.view.setGone
import com.evroro.view.setInvisible
import com.evroro.view.setVisible
import com.evroro.view.show
import com.evroro.view.showOrInvisible

/**
 * Receives one callback per server room event and applies it to the given activity. Almost all
 * game state lives on the activity and is reached through its getters and setters, so these
 * callbacks stay in step with the activity's own button handlers. Many callbacks read state that
 * an earlier callback wrote. For example, onStartAttack reads the flag set by onPrepareAttack, and
 * onStartAuction resets the spotlight angle that onStartAttack later uses.
 */
class RoomEventHandler(private val activity: ForestGameActivity) : RoomEventAdapter() {
    /**
     * The disconnect popup now on screen, if any. onResponseError checks it so popups do not
     * stack, and ErrorDismissListener sets it back to null through setCommonPop.
     */
    private var commonPop: CommonNoTitlePop? = null
    /**
     * Target rotation of the spotlight image, in degrees. Zero means no attacker has been lit
     * since the last auction start, and onStartAttack uses that to choose the long spin instead of
     * the short fade-and-snap.
     */
    private var lightAngle = 0f
    /**
     * Set by onPrepareAttack and cleared by the next onStartAttack. While it is set, onStartAttack
     * keeps the prepare-phase clips queued instead of calling stopMp3 first.
     */
    private var attackPending = false
    /**
     * Maps channel id to display label. It is filled once from the first room info and handed by
     * reference to the center adapter.
     */
    private var channelNames: HashMap<Int, String> = hashMapOf()
    private var pendingRound: Int = -1
    /**
     * Seat index of the most recent attacker, written at the end of onStartAttack.
     */
    private var lastAttackIdx: Int = -1
    /**
     * Reused buffers for getLocationInWindow in the two card-flight methods. Index 0 holds x and
     * index 1 holds y, in window pixels.
     */
    private var endLocation = IntArray(2)
    private var startLocation = IntArray(2)
    /**
     * Each task is kept as a single instance so that removeCallbacks can find it and cancel a
     * pending run before it is posted again.
     */
    private val attackTipDismissTask = AttackTipDismissTask(activity)
    private val skillTipDismissTask = SkillTipDismissTask(activity)

    /**
     * Called by ErrorDismissListener with null once the disconnect popup closes.
     */
    fun setCommonPop(pop: CommonNoTitlePop?){this.commonPop=pop}

    /**
     * Handles only toast-type messages and ignores every other message type. It inflates a custom
     * layout and shows it for the short duration, centred horizontally and raised 118dp from the
     * bottom edge.
     */
    override fun onMsg(msg: CAMsg?){
        if (msg?.type == CAMsgType.Toast) {
            val layout: View = LayoutInflater.from(activity).inflate(R.layout.layout_gaming_record_toast, null)

            val toast = Toast(activity)
            toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(118f))
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout

            layout.findViewById<TextView>(R.id.game_record_toast_tv).text = msg.msg
            toast.show()
        }
    }

    /**
     * Applies a full room snapshot to the UI. The order of steps matters. First comes one-time
     * setup of channels and mode on the first snapshot. Then the info is stored, and the
     * status-driven stage views are set. Next the seat list is rebuilt with placeholders, the
     * current user is found among the players, and changed seats are pushed into the center grid.
     * Last come owner, phase button and panel visibility, the highlight refresh, and the
     * activity's own follow-up calls.
     */
    override fun onUpdateRoomInfo(info: CAUpdateRoomInfo?) {
        activity.findViewById<TextView>(R.id.tv_room_online).text = "${info?.watchCount}人观战"
        activity.setMultiAttr(info?.multiAttr ?: false)
        // Reads the value back from the activity after setting it, so the controller singleton and
        // the activity hold the same flag.
        GamingRoomController.getInstance().setMultiAttr(activity.getMultiAttr())
        if (activity.getUpdateRoomInfo() == null) {
            channelNames.clear()
            activity.getChannelList().clear()
            // Channel 0 is always first and gets the public label, followed by channels 1 through
            // channelCount. With channelCount 2 the list is [0,1,2] with labels for 0, 1 and 2. A
            // count of 0 gives the empty range 1..0, leaving only channel 0. A null info falls
            // back to a count of 1.
            activity.getChannelList().add(0)

            channelNames[0] = "公频"
            // 动态生成 1 ~ channelCount
            val channelCount = info?.channelCount ?: 1
            for (i in 1..channelCount) {
                activity.getChannelList().add(i)
                channelNames[i] = "频道$i"
            }

            // Mode selection: exactly 6 broadcasters gives mode 1. Otherwise multi-attribute gives
            // 3, faction mode gives 4, and anything else gives 2. For example, 8 broadcasters with
            // multiAttr false and factionMode true gives mode 4. Later code branches on these
            // numbers for audio clips, the last-round check and final-result audio.
            if(info?.broadcasterCount == 6){
                activity.setMode(1)
            }else{
                if(activity.getMultiAttr()){
                    activity.setMode(3)
                }else{

                    if(info?.factionMode == true){
                        activity.setMode(4)
                    }else{
                        activity.setMode(2)
                    }
                }
            }
            // Posting to the rule icon's queue defers the dialog until that view has been laid
            // out. The mode is already set above, and the MMKV key is built from it.
            activity.findViewById<ImageView>(R.id.game_rule_iv).post {
                showRuleDialogIfNeeded()
            }
            // Copies the chosen mode into the ModeConfig singleton, so code outside this handler
            // sees the same mode number.
            ModeConfig.INSTANCE.setMode(activity.getMode())

            // The adapter may not exist yet. When it does, it shares the same map instance, so
            // later edits to channelNames are visible to it.
            val adapter = activity.getCenterAdapter()
            if (adapter != null) {
                adapter.channelNames = channelNames
            }

        }
        // Stored after the one-time block, so that block runs only while the previous value was
        // null.
        activity.setUpdateRoomInfo(info)
        if(info?.status == RoomStatus.Init){
            activity.findViewById<ShapeLinearLayout>(R.id.review_ll).setInvisible()
        }

        // When the game starts, the cloud animation plays only for seated users. isMicMuted here
        // still holds the value from the previous snapshot, because it is reset further down. The
        // cloud view is hidden again after 6 seconds.
        if(info?.status == RoomStatus.Starting){
            if(activity.isMicMuted().not()){
                activity.findViewById<MySVGAImageView>(R.id.cloud_svga).show()
                activity.findViewById<MySVGAImageView>(R.id.cloud_svga).loadImageDefault("file:///assets/svga/close_cloud.svga")
                RxUtils.postDelayed(6000) {
                    activity.findViewById<MySVGAImageView>(R.id.cloud_svga).setInvisible()
                }
            }
            activity.onStarting()
        }
        // The stage header is hidden while waiting in Init and shown in every other status.
        if(info?.status == RoomStatus.Init){
            activity.findViewById<RelativeLayout>(R.id.stage_rl).setGone(false)
        }else{
            activity.findViewById<RelativeLayout>(R.id.stage_rl).show()
        }

        // A null status is passed as number 0.
        activity.findViewById<TextView>(R.id.stage_tv_des).text = activity.getRoomStatusText(info?.status?.number ?: 0)
        val isStarting = info?.status?.number == RoomStatus.Starting.number
        if(isStarting){
            activity.findViewById<TextView>(R.id.stage_tv_round).text = "游戏开始"
        }else{
            activity.findViewById<TextView>(R.id.stage_tv_round).text = "第${info?.round}轮"
        }
        // One placeholder per seat, numbered 1 to broadcasterCount and carrying only its idx. Real
        // players then overwrite slot idx-1. With 6 seats and players at seats 2 and 5, slots 1
        // and 4 hold real players and the rest keep placeholders, so the grid always has one entry
        // per seat.
        val players: MutableList<RoomPlayer?> = java.util.ArrayList()
        val broadcasterCount = info?.broadcasterCount?: 0
        for (i in 1..broadcasterCount) {
            players.add(
                RoomPlayer.newBuilder()
                    .setIdx(i )
                    .build()
            )
        }
        // Defaults to an unseated, muted spectator. The loop below restores seat, mic and channel
        // only if the current user id appears among the players.
        activity.setSelfIdx(-1)
        activity.setMicMuted(true)
        activity.getPendingFollowIds().clear()
        // The selected-avatar list is cleared and refilled from this snapshot, so it always
        // matches the current players.
        CardResources.getSelectedNames().clear()
        info?.playersList?.forEach { player ->
            players[player.idx - 1] = player
            activity.getPendingFollowIds().add(player.id.toInt())
            CardResources.getSelectedNames().add(player.avatar)

            // User ids are compared as strings, and the local id is converted with toString.
            if (player.id == UserInfo.getInstance().userId.toString()) {
                activity.setMicMuted(false)
                activity.setSelfIdx(player.idx)
                // During Attacking, the stack adapter marks the current user's seat. It redraws
                // only when the stored index differs, so repeated snapshots do not trigger a full
                // redraw.
                if(info?.status == RoomStatus.Attacking){
                    if(activity.getStackCardAdapter()?.attackIndex != activity.getSelfIdx()){
                        activity.getStackCardAdapter()?.attackIndex = activity.getSelfIdx()
                        activity.getStackCardAdapter()?.notifyDataSetChanged()
                    }
                }

                // Switching channels happens only on a change, so showChannel runs once per move
                // and not on every snapshot.
                if(player.channelId != activity.getChannelId()){
                    activity.setChannelId(player.channelId)
                    activity.showChannel(activity.getChannelId())
                }
                activity.getCenterAdapter()?.selectedPlayer = player
                // A dead player's health icon is hidden and the text replaced. health_layout is
                // also hidden further down for spectators.
                if (player.isDead) {
                    activity.setDeadState(true)

                    activity.findViewById<ImageView>(R.id.health_icon).setInvisible()
                    activity.findViewById<TextView>(R.id.health_tv).text = "已死亡"
                }
            }
        }
        // Spectators, meaning muted users, get the watch-message bar; seated players get the send
        // icon.
        activity.findViewById<ShapeLinearLayout>(R.id.watch_send_message).setVisible(activity.isMicMuted())
        activity.findViewById<ImageView>(R.id.iv_send_message).setVisible(activity.isMicMuted().not())
        // For spectators the mic icon and its animation follow isWatcher. For seated players the
        // else branch forces both visible.
        if(activity.isMicMuted()){
            activity.findViewById<ImageView>(R.id.forest_voice_tv).showOrInvisible(activity.isWatcher())
            activity.findViewById<View>(R.id.mic_svga_view).setVisible(activity.isWatcher())
        } else {
            // 非观战状态：确保麦克风图标和动画也可见
            activity.findViewById<ImageView>(R.id.forest_voice_tv).visibility = View.VISIBLE
            activity.findViewById<View>(R.id.mic_svga_view).visibility = View.VISIBLE
        }
        // Each real seat is compared with the grid's copy. A seat in another channel replaces its
        // slot and triggers a full refresh. A changed seat in the same channel replaces only its
        // slot. return@forEach acts as continue, so at most one branch runs per seat.
        players.forEach { player ->
            if (player == null) return@forEach
            if (activity.getCenterAdapter()?.isSameChannel(player) == false) {
                activity.getCenterAdapter()?.data?.set(player.idx - 1, player)
                activity.getCenterAdapter()?.notifyDataSetChanged()
                return@forEach
            }
            // When a seat changes, its protection zone is copied onto every stack card whose index
            // equals that seat number. Each such card's position is passed to remove on the
            // selection list, and the adapter gets the updated list before that card redraws.
            if (activity.getCenterAdapter()?.isSamePlayer(player) == false) {
                activity.getCenterAdapter()?.data?.set(player.idx - 1, player)
                activity.getCenterAdapter()?.notifyItemChanged(player.idx - 1)
                //更新技能区的状态
                activity.getStackCardAdapter()?.data?.let {
                    it.forEachIndexed { index, any ->
                        if (any.index == player.idx) {
                            any.protection_zone = player.protectionZone
                            activity.getSelectList().remove(index)
                            activity.getStackCardAdapter()?.selectedPositions = activity.getSelectList()
                            activity.getStackCardAdapter()?.notifyItemChanged(index)
                        }
                    }
                }
                return@forEach
            }
        }

        // 房主逻辑
        if (activity.getCenterAdapter()?.selectedId != info?.ownerUid.toString()) {
            // Runs only when the owner id differs from the adapter's stored id, so the prepare
            // button is restyled once per owner change. The owner gets the start label on the red
            // background. Everyone else gets the ready or not-ready style from their own player
            // entry, and null counts as not ready.
            activity.getCenterAdapter()?.selectedId = info?.ownerUid.toString()

            if(activity.isOwner()){
                activity.findViewById<StrokeTextView>(R.id.prepare_iv).text = "开局"
                activity.findViewById<StrokeTextView>(R.id.prepare_iv).setBackgroundResource(R.drawable.game_red_btn_bg)
            }else{
                val player = activity.getSelfPlayer()
                activity.updatePrepareButton(player?.isReady ?: false)
            }
            activity.getCenterAdapter()?.notifyDataSetChanged()
        }

        // The record icon and its tip appear once the game leaves Init. The invite icon is visible
        // only in Init and otherwise kept in layout as invisible.
        activity.findViewById<ImageView>(R.id.iv_game_record).setVisible(info?.status != RoomStatus.Init)
        activity.findViewById<ImageView>(R.id.normal_record_tips).setVisible(info?.status != RoomStatus.Init)
        activity.findViewById<ShapeLinearLayout>(R.id.health_layout).setVisible(info?.status != RoomStatus.Init && activity.isMicMuted().not())
        activity.findViewById<ImageView>(R.id.iv_game_invite).showOrInvisible(info?.status == RoomStatus.Init)
        if(info?.status != RoomStatus.Init){
            activity.findViewById<ImageView>(R.id.normal_share_tips).setInvisible()
        }
        //准备按钮展示
        activity.findViewById<StrokeTextView>(R.id.prepare_iv).setVisible(info?.status == RoomStatus.Init && activity.isInGame() && activity.isAudienceMode().not() && !activity.isWatcher())
        //开局提示语显示逻辑
        activity.findViewById<RelativeLayout>(R.id.center_place_layout) .setVisible(info?.status == RoomStatus.Init && !activity.isWatcher())
        // 技能牌区
        activity.findViewById<ConstraintLayout>(R.id.card_layout).setVisible(info?.status != RoomStatus.Init && activity.isInGame())
        // The center start panels show in every status except Init; onRoleInfo also shows them
        // explicitly.
        activity.findViewById<RelativeLayout>(R.id.center_start_layout).setVisible(info?.status != RoomStatus.Init)
        activity.findViewById<RelativeLayout>(R.id.center_start_place_layout).setVisible(info?.status != RoomStatus.Init)

        // The auction panel is present in both PreAuction and Auction. Bidding controls come from
        // the auction row and pre-auction row below, and those are further limited to in-game
        // non-audience users.
        activity.findViewById<RelativeLayout>(R.id.auction_center_rl).showOrInvisible(info?.status == RoomStatus.Auction || info?.status == RoomStatus.PreAuction)

        val auction_rl =
            activity.findViewById<RelativeLayout>(R.id.auction_rl)
        // Bid controls show only during Auction, and only for users who are in the game and not in
        // audience mode.
        auction_rl.setVisible(info?.status == RoomStatus.Auction && activity.isInGame() && activity.isAudienceMode().not())

        val pre_auction =
            activity.findViewById<RelativeLayout>(R.id.pre_auction_rl)

        // Pre-auction ready controls follow the same in-game, non-audience rule, but for the
        // PreAuction status.
        pre_auction.setVisible(info?.status == RoomStatus.PreAuction && activity.isInGame() && activity.isAudienceMode().not())

        val swap_btn =
            activity.findViewById<StrokeTextView>(R.id.swap_btn)
        // The swap submit button needs the Swap status plus the same in-game, non-audience
        // conditions.
        swap_btn.setVisible(
            info?.status == RoomStatus.Swap && activity.isInGame() && activity.isAudienceMode()
                .not()
        )

        val dis_channel_layout =
            activity.findViewById<RelativeLayout>(R.id.dis_channel_layout)
        // Channel and discussion panels show during Discuss for any in-game user. The ready and
        // trade buttons below also require non-audience mode.
        dis_channel_layout.setVisible(info?.status == RoomStatus.Discuss && activity.isInGame())

        activity.findViewById<LinearLayout>(R.id.dis_rl)
            .setVisible(info?.status == RoomStatus.Discuss && activity.isInGame())
        activity.findViewById<TextView>(R.id.dis_prepare)
            .setVisible(info?.status == RoomStatus.Discuss && activity.isInGame() && activity.isAudienceMode()
                .not())
        activity.findViewById<StrokeTextView>(R.id.dis_business)
            .setVisible(info?.status == RoomStatus.Discuss && activity.isInGame() && activity.isAudienceMode()
                .not())

        // The grid redraws whenever the highlight flag disagrees with the started state. During
        // Discuss, Attacking, PreAuction and Auction it redraws on every snapshot, so per-phase
        // seat decorations follow roomStatus.
        if(activity.getCenterAdapter()?.highlightEnabled != activity.isRoomStarted() || (info?.status == RoomStatus.Discuss || info?.status == RoomStatus.Attacking || info?.status == RoomStatus.PreAuction || info?.status == RoomStatus.Auction)){
            activity.getCenterAdapter()?.highlightEnabled = activity.isRoomStarted()
            activity.getCenterAdapter()?.roomStatus = info?.status
            activity.getCenterAdapter()?.notifyDataSetChanged()
        }

        // Runs after all seat and visibility updates, so both activity hooks see the final self
        // index, mic state and stored info.
        activity.refreshSelfEntry()
        activity.updateMode(info)
    }

    /**
     * Shows the rule description the first time a mode is entered. The flag is stored per mode, so
     * mode 4 reads the key RULE_MODE_KEY4. A missing key reads as false and opens the dialog. If
     * defaultMMKV returns null, the comparison is false and nothing is shown. The flag is not
     * written here.
     */
    private fun showRuleDialogIfNeeded() {

        val RULE_MODE_KEY: String = "RULE_MODE_KEY" + activity.getMode()
        if (MMKV.defaultMMKV()?.getBoolean(RULE_MODE_KEY, false) == false) {
            activity.showRuleDes()
        }
    }

    /**
     * Shows the kick reason in a one-button popup that cannot be closed by tapping outside and is
     * destroyed on dismiss.
     */
    override fun onKicked(kicked: CAKicked) {
        val kickedPop = CommonTitleOneBtnPop(activity,
                StringUtil.getString(R.string.knick_room_tips), kicked.msg,
                StringUtil.getString(R.string.confirm))

        XPopup.Builder(activity).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .setPopupCallback(KickedDismissListener())
                .asCustom(kickedPop)
                .show()

    }

    /**
     * Reacts only when the event's user id matches the local user, compared as strings. It applies
     * the stored mute preference, starts or stops the mic wave to match it, then switches the
     * voice engine to the speaking role.
     */
    override fun onMicUp(up: CAMicUp?){
        //开麦上麦
        if(up?.userId == activity.getUserId2().toString()){
            activity.muteSelf(activity.isMuteMic())
            if(activity.isMuteMic()){
                activity.startMicWave()
            }else{
                activity.stopMicWave()
            }
            setMicRole(true)
        }
    }

    // 1：主播角色，2：观众角色
    private fun setMicRole(on: Boolean){
        if (on) {
            VoiceManager.getInstance().setClientRole(1)
        } else {
            VoiceManager.getInstance().setClientRole(2)
        }
    }

    /**
     * For the local user it stops the wave, hides the wave and mic icons, and switches the voice
     * engine to the listening role.
     */
    override fun onMicDown(down: CAMicDown?){
        if(down?.userId == activity.getUserId2().toString()){
            activity.stopMicWave()
            activity.findViewById<MySVGAImageView>(R.id.svga_mike_wave).visibility = View.INVISIBLE
            activity.findViewById<ImageView>(R.id.forest_voice_tv).visibility = View.INVISIBLE
            setMicRole(false)
        }
    }

    /**
     * Resets swap state before showing the swap prompt. A missing target count falls back to 3 for
     * the stored maximum, and a missing countdown falls back to 0. Mode 1 queues one intro clip;
     * every other mode queues the other.
     */
    override fun onStartSwap(swap: CAStartSwap?) {
        activity.resetSwapState()
        activity.setSwapSubmitted(false)
        activity.findViewById<ImageView>(R.id.game_light_iv).setInvisible()
        activity.setMaxSwapCount(swap?.targetCount ?: 3)
        // The label is built from the stored maximum, so it shows the same number the submit check
        // uses.
        activity.findViewById<StrokeTextView>(R.id.swap_btn).text = "不足" + activity.getMaxSwapCount() + "张"
        activity.showRoleAttackText("请选择" + swap?.targetCount + "张牌随机打乱")
        activity.clearPendingState()
        activity.startCountDown(swap?.countDown ?: 0L)
        if(activity.getMode() == 1){
            activity.queueMp3("f_bgm/swap_three.m4a")
        }else{
            activity.queueMp3("f_bgm/swap_five.m4a")
        }
    }

    /**
     * Rebuilds the hand after a swap. Each discarded card index is mapped to one position in the
     * current list, collected in the activity's seat-id list. The cards at other positions are
     * kept, the new cards are appended, and the list is sorted with CardViewModel's own ordering.
     * Finally, the positions of the new cards are selected. Example: hand [2,5,7,9], discards
     * [5,9], targets [3,8]. Discard positions are {1,3} and kept cards are [2,7]. If the ordering
     * gives [2,3,7,8], the new cards sit at positions 1 and 3.
     */
    override fun onSwapResult(result: CASwapResult?) {
        activity.setCardSwapped(false)
        activity.findViewById<StrokeTextView>(R.id.swap_btn).setInvisible()
        activity.setSwapSubmitted(true)
        activity.showRoleAttackText("卡牌已经重新发放")
        activity.getSelectList().clear()
        activity.getPlayerSeatIds().clear()
        val discardIndexArrList: List<Int>? = result?.discardIndexArrList
        val swapAdapter = activity.getStackCardAdapter()
        if (swapAdapter != null) {

            val data = swapAdapter.data
            if (data != null) {

                //取出废弃牌的牌位置
                discardIndexArrList?.forEach { integer ->
                    data.forEachIndexed { index, any ->
                        val idx = (any as CardViewModel).index
                        if (integer == idx) {
                            // A position is taken only once, and no more positions than discards
                            // are collected. If two cards share index 5 and 5 is discarded twice,
                            // the first pass takes the first card and the second pass skips it and
                            // takes the other. return@forEach leaves the inner scan for this
                            // discard index.
                            if (!activity.getPlayerSeatIds().contains(index) && activity.getPlayerSeatIds().size < discardIndexArrList.size) {
                                activity.getPlayerSeatIds().add(index)
                                return@forEach
                            }

                        }
                    }
                }
                // Logs the chosen discard positions beside the list they index into, before any
                // change is made.
                LogUtil.d("换牌", "废弃牌下标" + activity.getPlayerSeatIds() + "原始牌" + data)
                //抽出不需要更换的牌
                var list = arrayListOf<CardViewModel>()
                data.forEachIndexed { index, obj ->
                    val any = obj as CardViewModel
                    if ((!activity.getPlayerSeatIds().contains(index))) {
                        list.add(any)
                    }
                }
                // New cards get their face image from the board info through getBoardImage.
                val targetIndexArrList: List<Int>? = result?.targetIndexArrList
                //添加上新的随机牌
                targetIndexArrList?.forEach {
                    list.add(CardViewModel(it, getBoardImage(it)))
                }
                //id排序牌位
                list.sort()
                //换完以后自动也要选中
                targetIndexArrList?.forEach { integer ->
                    list.forEachIndexed { index, any ->
                        val idx = any.index
                        if (integer == idx) {
                            // Same rule as the discard mapping: each new index selects one unused
                            // position, and no more positions than new cards are selected.
                            if (!activity.getSelectList().contains(index) && activity.getSelectList().size < targetIndexArrList.size) {
                                activity.getSelectList().add(index)
                                return@forEach
                            }

                        }
                    }
                }
                LogUtil.d("换牌", "新元素的下标" + activity.getSelectList() + "原始牌" + list)
                // The selection is assigned before setList, so the rebind draws the new cards
                // already selected.
                activity.getStackCardAdapter()?.selectedPositions = activity.getSelectList()
                activity.setCardList(list)
                activity.getStackCardAdapter()?.setList(list)
                // The swap-result countdown replaces the swap countdown, and 0 is used when the
                // result is missing.
                activity.startCountDown(result?.countDown ?: 0L)
            }
        }
    }

    /**
     * Plays the clip that announces the end of the auction preparation phase.
     */
    override fun onEndPrepareAuction(auction: CAEndPrepareAuction?) {
        activity.queueMp3("f_bgm/auction_starting.m4a")
    }

    /**
     * Ignores a null result. Otherwise it broadcasts the item id as a string with the result's
     * countdown and remaining balances through the event bus.
     */
    override fun onSendGiftResult(result: SendGiftResult?, itemid: Int) {
        if(result == null) return
        EventBusUtils.post(
            GamingSendSuccessEvent(
                itemid.toString(),
                result.countDown,
                result.remainCent,
                result.remainCoin,
                result.remainGiftCount
            )
        )
    }
    /**
     * Ignores null. The gift animation plays only when isChatEnabled is true, with an empty URL if
     * the gift has none. A chat line of type 3 is added only when isEnterTipsEnabled is true.
     */
    override fun onGift(gift: CAGift?){
        if(gift == null) return
        if(activity.isChatEnabled()){
            // 动画效果
            activity.findViewById<Mp4AndSvgaGiftView>(R.id.mp4_and_svga_view).setAnimatorUrl(gift.giftAnim?:"",1)
        }
        if(activity.isEnterTipsEnabled()){
            val s = buildGiftMessage(gift)
            val gameMessageBean = GameMessageBean()
            gameMessageBean.setContent(s)
            gameMessageBean.setType(3)
            activity.getCstMessageAdapter()?.addData(gameMessageBean)
            // Scrolls to the last item. If the adapter is null, the fallback size 1 gives position
            // 0.
            activity.findViewById<RecyclerView>(R.id.cswv_rv).scrollToPosition(
                (activity.getCstMessageAdapter()?.data?.size ?: 1) - 1
            )
        }
    }

    /**
     * Builds the gift chat line in order: the sender name linked to a user scheme, the verb in the
     * highlight colour, the receiver name linked the same way, then the count and gift name in the
     * same colour. The gift icon comes last, at 22dp, loaded from a path scaled to that height.
     * Returns the content produced by LivingMsgBean.
     */
    fun buildGiftMessage(signalGiftBean: CAGift): String {
        val itemSize = SizeUtils.dp2px(22f)
        val livingMsgBean = LivingMsgBean.Builder()
            .appendClickedContent(
                signalGiftBean.fromName,
                SchemeGenerator.createUserScheme(
                    signalGiftBean.fromUid,
                    signalGiftBean.fromUid
                )
            )
            .appendColorContent(" 赠送 ", "#6DFFC6")
            .appendClickedContent(
                signalGiftBean.toName,
                SchemeGenerator.createUserScheme(
                    signalGiftBean.toUid,
                    signalGiftBean.toUid
                )
            )
            .appendColorContent(
                signalGiftBean.giftCount.toString() + "个" + signalGiftBean.giftName,
                "#6DFFC6"
            )
            .appendIcons(
                itemSize,
                ImgPathGenerator.scaleH(signalGiftBean.giftImage, itemSize)
            )
            .build()
        return livingMsgBean.getContent()
    }
    /**
     * Applies a new bid. pendingIdx holds the current highest price and selectIndex the seat
     * holding it. Example: seat 3 held 5 and seat 4 bids 7. Seat 3's auction animation replays
     * with price 5 and the true flag, pendingIdx becomes 7, selectIndex becomes 4, and the label
     * shows seat 4 leading. A repeat bid from the same seat skips the replay.
     */
    override fun onUserBid(bid: CAUserBid?) {
        if (bid == null) return

        if(activity.getSelectIndex() > 0){
            if(activity.getSelectIndex() != bid.idx){
                activity.getCenterAdapter()?.playAuctionSvga(activity.getSelectIndex() - 1, activity.getPendingIdx(), true)
            }
        }
        activity.setPendingIdx(bid.bid)
        // Fades in the over-health warning when the price reaches or passes the user's own health.
        // Audience-mode users never see it.
        if (activity.getPendingIdx() >= activity.getCurrentHealth() && activity.isAudienceMode().not()) {
            activity.findViewById<TextView>(R.id.price_over_blood_hint).animate().alpha(1f).start()
        }
        activity.playSound("f_bgm/auction_out_parice.m4a")

        // Seat indices are 1-based, so the animation targets adapter position idx-1 with the bid
        // and hand details.
        activity.getCenterAdapter()?.playAuctionSvga(bid.idx -1,bid.bid,false,bid.handUp,bid.handDown,bid.handColor)
        if (activity.isWatcher().not()) {
            // Watchers do not run the local auction or main countdown; they only see the bid
            // visuals.
            activity.getAuctionCountDown().startAuctionCountDown(bid.countDown)
        }
        activity.findViewById<TextView>(R.id.auction_des_tv).text = "${bid.idx}号当前出价"
        activity.setSelectIndex(bid.idx)
        activity.findViewById<TextView>(R.id.auction_blood_price_tv).show()
        activity.findViewById<TextView>(R.id.auction_blood_price_tv).text = activity.getPendingIdx().toString()
        // Reads the displayed price back as an integer and raises it only when the new price is at
        // least as large, so the label never moves down.
        val currentPrice: Int = Integer.parseInt(activity.findViewById<ShapeTextView>(R.id.price_tv).text.toString())
        if (activity.getPendingIdx() >= currentPrice) {
            activity.findViewById<ShapeTextView>(R.id.price_tv).text = activity.getPendingIdx().toString()
        }

        // When a stored auction time exists, shows how far the countdown was extended. Example:
        // countDown 15 with stored time 10 shows "+5s". The label is reset to its base offset and
        // floats up 6dp over one second.
        if(activity.getAuctionTime() != 0L){
            val l1 = bid.countDown - activity.getAuctionTime()
            activity.findViewById<TextView>(R.id.auction_add_time_tv).text = "+${l1}s"
            activity.findViewById<TextView>(R.id.auction_add_time_tv).show()
            activity.findViewById<TextView>(R.id.auction_add_time_tv).translationY = 0f

            activity.findViewById<TextView>(R.id.auction_add_time_tv).animate().
                // 文字向上移动6dp
                translationY(-SizeUtils.dp2px(6F).toFloat()).
                // 动画持续时间
                setDuration(1000)
                .setListener(AuctionAddTimeListener(activity))
                .start()
        }

        if (activity.isWatcher().not()) {
            activity.startCountDown(bid.countDown)
        }
    }

    /**
     * Ignores null. Otherwise it copies the followed user's id, avatar and nickname into a
     * FollowUserInfo and shows it with the true flag.
     */
    override fun onFollowed(followed: CAFollowed?) {
        if(followed == null) return
        val followUserInfoBuilder: FollowUserInfo.Builder = FollowUserInfo.newBuilder()
            .setUserId(followed.userId)
            .setAvatar(followed.avatar)
            .setNickname(followed.nickname)
        val followUserInfo = followUserInfoBuilder.build()
        activity.showFollowedUser(followUserInfo,true)
    }

    /**
     * Wraps the work in runOnUIThread so every view change in showAuctionResult happens on the
     * main thread.
     */
    override fun onAuctionResult(result: CAAuctionResult?) {
        RxUtils.runOnUIThread { showAuctionResult(activity,result) }
    }

    /**
     * Seat idx 0 means nobody won. The panel then plays scale and shake together, the lost
     * animation loads, and after 2 seconds the animation is cleared and the scale restored.
     * Otherwise the winner's seat, name and avatar are shown, the panel flies into the winner's
     * seat and shrinks to nothing, and the bid line is rebuilt with the price and a health icon.
     */
    private fun showAuctionResult(host: ForestGameActivity, result: CAAuctionResult?) {
        host.findViewById<TextView>(R.id.auction_blood_price_tv).setInvisible()

        host.findViewById<TextView>(R.id.price_over_blood_hint).animate().alpha(0f).start()
        if(result?.idx == 0){
            val shakeAnimation = AnimationUtils.loadAnimation(host, R.anim.zd_aniamtor)
            val scaleAnimation = AnimationUtils.loadAnimation(host, R.anim.auction_scale)
            val animationSet = AnimationSet(true)
            // Keeps the end transform of the combined animation on screen until clearAnimation
            // runs in the delayed block.
            animationSet.setFillAfter(true)
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(shakeAnimation)
            host.findViewById<RelativeLayout>(R.id.auction_center_rl).startAnimation(animationSet)
            host.findViewById<MySVGAImageView>(R.id.exchange_svga).loadImageDefault("file:///assets/svga/auction_lost.svga")
            RxUtils.postDelayed(2000){
                host.findViewById<RelativeLayout>(R.id.auction_center_rl).clearAnimation()
                host.findViewById<RelativeLayout>(R.id.auction_center_rl).scaleY = 1f
                host.findViewById<RelativeLayout>(R.id.auction_center_rl).scaleX = 1f
            }
        }else{
            host.queueMp3("f_bgm/auction_success.m4a")
            host.findViewById<RelativeLayout>(R.id.auction_rl).setGone(false)
            host.findViewById<RelativeLayout>(R.id.auction_result_info).show()
            host.findViewById<TextView>(R.id.auction_result_index).text = result?.idx.toString()
            host.findViewById<TextView>(R.id.auction_result_name).text = result?.nickname
            host.findViewById<CommonHeaderView>(R.id.auction_result_head).loadAvatar(result?.avatar, "")

            // Both points are window coordinates. The panel moves by the seat position minus its
            // own position. Example: panel at (300,800) and seat at (100,200) gives a translation
            // of (-200,-600). If the seat view is not laid out, findViewByPosition returns null
            // and idxLoc stays (0,0).
            var idxLoc = IntArray(2)
            //获取中心位置偏移量
            var playLoc = IntArray(2)
            host.findViewById<RelativeLayout>(R.id.auction_center_rl).getLocationInWindow(playLoc)

            //1.找到那个盒子 以及那个盒子的位置
            val centerIdx = (result?.idx ?: 1) - 1

            var itemView: View? = null
            val cardRv = host.findViewById<RecyclerView>(R.id.center_rv)
            val layoutManager = cardRv?.layoutManager
            if (cardRv != null && layoutManager != null) {
                // 获取指定position的itemView
                itemView = layoutManager.findViewByPosition(centerIdx)
            }

            itemView?.getLocationInWindow(idxLoc)
            host.findViewById<RelativeLayout>(R.id.auction_center_rl).animate()
                .translationX(-(playLoc[0].toFloat() - idxLoc[0]))
                .translationY(-(playLoc[1].toFloat() - idxLoc[1]))
                .scaleX(0f).scaleY(0f).setDuration(500).setListener(object : Animator.AnimatorListener{
                    // After shrinking, the panel is set to gone. showAuctionCenter restores its
                    // scale and translation before the next auction.
                    override fun onAnimationEnd(p0: Animator) {
                        host.findViewById<RelativeLayout>(R.id.auction_center_rl).setGone(false)
                    }
                    override fun onAnimationCancel(p0: Animator) {

                    }
                    override fun onAnimationRepeat(p0: Animator) {
                    }
                    override fun onAnimationStart(p0: Animator) {
                    }

                }).start()

            // Builds the bid line piece by piece, recording where each span starts. For a bid of
            // 12, the prefix covers 0 to 2, the price "12" is coloured over 2 to 4, and the two
            // spaces at 4 to 6 are replaced by the centred health icon. The skill name follows on
            // a new line.
            val spannableString = SpannableStringBuilder()
            spannableString.append("出价")
            var start: Int = spannableString.length
            spannableString.append(result?.bid.toString())
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF853F")), start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            start = spannableString.length
            spannableString.append("  ")
            spannableString.setSpan(CenteredImageSpan(host, R.drawable.game_blood_icon), start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.append("获得技能\n「${result?.name}」")
            host.findViewById<TextView>(R.id.auction_des_tv).text = spannableString
            host.findViewById<TextView>(R.id.auction_des_tv).show()
        }
    }


    /**
     * Returns the pre-auction ready button to its not-ready text and background, and clears the
     * activity's ready flag.
     */
    fun resetPreAuctionPrepare() {
        activity.setAuctionReady(false)
        activity.findViewById<TextView>(R.id.pre_auction_prepare).text = "准备"
        activity.findViewById<TextView>(R.id.pre_auction_prepare).setBackgroundResource(R.drawable.bg_dis_prepare)
    }

    /**
     * Ignores null. Stops the main countdown, resets swap and ready state, and restores the
     * auction panel. Each item in the prepared list becomes an AuctionList entry with id -1 and
     * only its back image. The first item's front image is shown on top with 6dp corners. The
     * preview popup is opened from a delayed task, and the pre-auction countdown starts last.
     */
    override fun onPrepareAuction(auction: CAPrepareAuction?) {
        if(auction == null) return
        activity.clearCountDown()

        activity.resetSwapState()
        resetPreAuctionPrepare()
        showAuctionCenter()
        val auctionList: MutableList<AuctionList> = ArrayList<AuctionList>()
        val listList: List<PrepareAuctionList>? = auction.listList
        if (listList != null && listList.isNotEmpty()) {
            listList.forEach { it ->
                auctionList.add(
                    AuctionList.newBuilder()
                        .setId(-1)
                        .setImage(it.backImage)
                        .build()
                )
            }
            // Stores the back-only entries, so any list bound to the auction list shows card backs
            // until onStartAuction replaces them.
            activity.setAuctionList(auctionList)
            val auctionTopIv = activity.findViewById<ImageView>(R.id.auction_top_iv)
            val imageUrl = auction.listList.first().image
            val cornerRadius = SizeUtils.dp2px(6f)
            GlideUtils.loadCornerImg(auctionTopIv, imageUrl, cornerRadius)
        }


        activity.queueMp3("f_bgm/start_auction.m4a")
        activity.playSvga("file:///assets/svga/auction_step_start.svga")
        // After the 2-second intro, the skill preview opens only when isFirstLoad is true. When it
        // is false, the flag is set to true and no preview shows. onRoomInfo sets it false before
        // replaying this callback, so rejoining during pre-auction skips the preview once.
        RxUtils.postDelayed(2000){
            if(activity.isFirstLoad()) {

                val playLoc = IntArray(2)
                val host = activity
                host.findViewById<RelativeLayout>(R.id.auction_center_rl).getLocationInWindow(playLoc)
                // The popup's origin is the panel centre as a fraction of screen size. Example:
                // left 200, width 400, screen 1080 gives (200+200)/1080 ≈ 0.37. The width/2
                // division is on integers.
                val x = (playLoc[0].toFloat() + host.findViewById<RelativeLayout>(R.id.auction_center_rl).width / 2) / ScreenUtils.getScreenWidth()
                val y = (playLoc[1].toFloat() + host.findViewById<RelativeLayout>(R.id.auction_center_rl).height / 2) / ScreenUtils.getScreenHeight()
                val skillPop = SkillPreviewPop(host,auction.listList, x, y)
                XPopup.Builder(host).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).setPopupCallback(object : SimpleCallback(){
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // Tells the activity when the preview closes. The popup cannot be
                        // dismissed by outside taps or the back key.
                        host.onAuctionPopDismiss()
                    }

                }).asCustom(skillPop).show()
            }else{
                activity.setFirstLoad(true)
            }
        }
        activity.findViewById<TextView>(R.id.auction_des_tv).show()
        activity.findViewById<TextView>(R.id.auction_des_tv).text = "距离拍卖开始还有"
        // The tip and the auction countdown helper both start from the same countdown value, and
        // the false flag is passed to setCountDownTips.
        activity.setCountDownTips(auction.countDown, false)
        activity.getAuctionCountDown().startPrepareCountDown(auction.countDown)
    }

    /**
     * Undoes the shrink-and-fly from showAuctionResult by making the panel visible at full scale
     * with no translation. onPrepareAuction and onStartAuction both call it before reusing the
     * panel.
     */
    fun showAuctionCenter() {
        activity.findViewById<RelativeLayout>(R.id.auction_center_rl).show()
        activity.findViewById<RelativeLayout>(R.id.auction_center_rl).scaleX =1f
        activity.findViewById<RelativeLayout>(R.id.auction_center_rl).scaleY =1f
        activity.findViewById<RelativeLayout>(R.id.auction_center_rl).translationX = 0f
        activity.findViewById<RelativeLayout>(R.id.auction_center_rl).translationY = 0f
    }

    /**
     * Ignores null. Stops the pre-auction countdown before starting the auction one, restores the
     * panel and stores the auction id and list. Resetting lightAngle to 0 makes the next
     * onStartAttack do the full spotlight spin. The price label is reset to 0 before bids arrive.
     */
    override fun onStartAuction(auction: CAStartAuction?) {
        if(auction == null) return
        activity.clearAuctionCountDown()

        showAuctionCenter()
        activity.getCountdownTips().add(1)
        activity.setAuctionNotice(auction.name ?: "")
        activity.clearCountDown()
        lightAngle = 0f
        activity.setAuctionId(auction.id.toString())
        activity.setAuctionList(auction.listList)
        activity.findViewById<TextView>(R.id.auction_des_tv).show()
        activity.findViewById<ShapeTextView>(R.id.price_tv).text = "0"
        GlideUtils.loadCornerImg(activity.findViewById<ImageView>(R.id.auction_top_iv), auction.image, SizeUtils.dp2px(6f))
        activity.findViewById<RelativeLayout>(R.id.auction_rl).show()
        activity.getAuctionCountDown().startAuctionCountDown(auction.countDown)
        // Runs after the auction countdown starts and clears the price to 0. onRoomInfo then
        // restores the current maximum bid after calling this method.
        resetAuctionState()
        activity.startCountDown(auction.countDown)
    }

    /**
     * Hides the previous winner block, sets the stored price to 0 and shows the no-bids text. The
     * price label must hold a number, because onUserBid parses it.
     */
    fun resetAuctionState() {
        activity.findViewById<RelativeLayout>(R.id.auction_result_info).setInvisible()
        activity.setPendingIdx(0)
        activity.findViewById<ShapeTextView>(R.id.price_tv).text = activity.getPendingIdx().toString()
        activity.findViewById<TextView>(R.id.auction_des_tv).text = "暂无人出价"
    }

    /**
     * Adds 2 to the countdown tips, clears the discuss-end flag and the discussion ready state,
     * plays the start animation and clip, and starts the countdown (0 if the event is null).
     */
    override fun onStartDiscuss(discuss: CAStartDiscuss?) {
        activity.getCountdownTips().add(2)
        activity.setDiscussEndPlayed(false)
        activity.playSvga("file:///assets/svga/dis_step_start.svga")
        activity.queueMp3("f_bgm/dis_begin.m4a")
        activity.setDiscussReady(false)
        activity.findViewById<TextView>(R.id.dis_prepare).text = "准备"
        activity.findViewById<TextView>(R.id.dis_prepare).setBackgroundResource(R.drawable.bg_dis_prepare)
        activity.clearPendingState()
        activity.showRoleAttackText("本阶段可随意聊天及交易")
        activity.setCountDownTips(discuss?.countDown ?: 0L)
        activity.updateDisSkillHint()
    }

    /**
     * Ignores null. Shows the role card and stores it. The role dialog's dismiss target is the
     * centre of the small role card, as a fraction of screen size. Watchers get the guide dialog;
     * others get the full dialog with mode and multi-attribute flags. On dismiss, the dealing
     * runnable is cancelled and the card list is emptied and pushed to the stack adapter.
     */
    override fun onRoleInfo(info: CARoleInfo?) {
        if(info == null) return
        activity.showRoleAttackText("")
        activity.queueMp3("f_bgm/game_begin.m4a")
        activity.findViewById<RelativeLayout>(R.id.center_start_layout).show()
        activity.findViewById<RelativeLayout>(R.id.center_start_place_layout).show()
        activity.showRoleInfo(info.roleInfo)
        activity.setRoleInfo(info.roleInfo)
        // The small card's screen position is written into the activity's shared array, and
        // offsetX and offsetY below read it back.
        activity.findViewById<ImageView>(R.id.role_small_card).getLocationOnScreen(activity.getPositionArray())
        // 消失位置(offsetX, offsetY): 角色小卡所在位置
        val offsetX =
            (activity.getPositionArray()[0].toFloat() + activity.findViewById<ImageView>(R.id.role_small_card).width / 2) / ScreenUtils.getScreenWidth()
        val offsetY =
            (activity.getPositionArray()[1].toFloat() + activity.findViewById<ImageView>(R.id.role_small_card).height / 2) / ScreenUtils.getScreenHeight()
        if(activity.isWatcher()){
            activity.setRoleDialog(GameGuideRoleDialog(activity, info.roleInfo, offsetX, offsetY))
        }else{
            activity.setRoleDialog(GameRoleDialog(activity, info.roleInfo,
                offsetX, offsetY,mode = activity.getMode(),multiAttr = activity.getMultiAttr()))
        }

        // When the role dialog fires its listener, the activity's cloud animator starts, if there
        // is one.
        activity.getRoleDialog()?.roleListener = {
            activity.getCloudAnimator()?.start()
        }
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    //发牌
                    activity.getDealHandler().removeCallbacks(activity.getRunnable())
                    activity.getCardList().clear()
                    activity.getStackCardAdapter()?.setList(activity.getCardList())
                }
            })
            .asCustom(activity.getRoleDialog())
            .show()

        // Hides the cloud animation one second after the role dialog opens.
        RxUtils.postDelayed(1000) { activity.findViewById<MySVGAImageView>(R.id.cloud_svga).setInvisible() }
    }

    /**
     * Stores board info first, so getBoardImage can find a face image for each dealt index. It
     * then appends the cards, dismisses the role dialog, binds the list to the center card adapter
     * and starts dealing. The dealing runnable is delayed by 5000 ms divided by the card count: 5
     * cards give 1000 ms. With an empty list the division gives infinity, which toLong turns into
     * Long.MAX_VALUE.
     */
    override fun onTargetInfo(info: CATargetInfo?) {
        if(info?.boardListList?.isNotEmpty() == true){
            activity.setBoardInfos(info.boardListList)
        }
        info?.targetIndexArrList?.forEach {
            var image = getBoardImage(it)

            activity.getCardList().add(CardViewModel(it,image))
        }

        activity.getRoleDialog()?.dismiss()
        activity.getCenterCardAdapter()?.setList(activity.getCardList())
        activity.getDealHandler().postDelayed(activity.getRunnable(), (5000f / activity.getCardList().size).toLong())
        activity.startCountDown(info?.countDown ?: 0L)
    }

    /**
     * Ignores null. Shows the spotlight, hides the discussion skill hint and sets attackPending,
     * so onStartAttack keeps these clips queued. Audio order is round, then health, then attacker
     * seat. The round clip is the last-round clip in mode 1 round 4 and in modes 2 to 4 round 6.
     * Example: mode 2, round 3, hp 2, idx 5 queues the 3_attack, 2_blood and 5_index_attack clips.
     */
    override fun onPrepareAttack(attack: CAPrepareAttack?){
        if (attack == null) return
        activity.findViewById<ImageView>(R.id.game_light_iv).show()
        activity.findViewById<TextView>(R.id.dis_skill_hint).setInvisible()
        attackPending = true
        activity.refreshStackCards()
        activity.clearPendingState()
        activity.playSvga("file:///assets/svga/attack_step_start.svga")
        if ((activity.getMode() == 1 && attack.round == 4) ||
            ((activity.getMode() == 2 || activity.getMode() == 3 || activity.getMode() == 4) && attack.round == 6)
        ) {
            activity.queueMp3("f_bgm/last_attack.m4a")
        } else {
            activity.queueMp3("f_bgm/${attack.round}_attack.m4a")
        }
        activity.queueMp3("f_bgm/${attack.hp}_blood.m4a")
        activity.queueMp3("f_bgm/${attack.idx}_index_attack.m4a")
        activity.showRoleAttackText("开始抽取先手玩家")
    }

    /**
     * Ignores null. Hides the previous result card and clears card-move state, syncs the current
     * round from the stored room info, and announces the attacker. It then decides whether the
     * local user is the attacker and sets up controls and countdown, fills the attacker panel from
     * the seat list, and turns the spotlight.
     */
    override fun onStartAttack(attack: CAStartAttack?) {
        if (attack == null) return

        activity.findViewById<RelativeLayout>(R.id.new_attack_result_rl).setInvisible()
        activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).setInvisible()
        activity.clearCardMoveState()
        activity.getCountdownTips().add(1)
        // Copies the round from the last stored room info, or -1 if none exists. playAttackEffect
        // later reads this value.
        if(activity.getCurrentRound() != activity.getUpdateRoomInfo()?.round){
            activity.setCurrentRound(activity.getUpdateRoomInfo()?.round ?: -1)
        }
        //开始攻击
        if(attackPending){
            attackPending = false

        }else{
            activity.stopMp3()
        }
        activity.queueMp3("f_bgm/${attack.idx}_player.m4a")
        activity.queueMp3("f_bgm/attack_read.m4a")
        activity.clearCountDown()
        // The activity's own attack flag, separate from this class's field, is true only when this
        // seat is the local user's. The attack control group follows it.
        activity.setAttackPending(attack.idx == activity.getSelfIdx())
        activity.findViewById<Group>(R.id.attack_group).setVisible(activity.isAttackPending())
        if (attack.needTips && activity.isAttackPending()) {
            activity.findViewById<TextView>(R.id.attack_skip_hint).animate().alpha(1f).start()
        }
        if (!activity.isAttackPending()) {
            activity.findViewById<TextView>(R.id.attack_hint).setInvisible()
            activity.findViewById<PathLineView>(R.id.path_line_view).clear()
            activity.setCountDownTips(attack.countDown)
        } else {
            // The attacker hint follows the MMKV flag under DISCUSS_HINT_KEY, which defaults to
            // shown. If defaultMMKV returns null, the hint is hidden.
            val mmkv = MMKV.defaultMMKV()
            val showHint = mmkv?.getBoolean(DISCUSS_HINT_KEY, true) ?: false
            activity.findViewById<TextView>(R.id.attack_hint).setVisible(showHint)
            activity.startCountDown(attack.countDown)
        }

        // Without a seat list the panel cannot be filled. The method returns early here, after the
        // controls and countdown but before the spotlight update.
        if (activity.getPlayerList() == null || activity.getPlayerList().isEmpty()) {
            return
        }

        // Seat numbers are 1-based, so attacker 3 is list entry 2.
        val player = activity.getPlayerList().get(attack.idx - 1)

        activity.findViewById<TextView>(R.id.attack_index).text = attack.idx.toString()
        GlideUtils.loadRoundImg(activity.findViewById<ImageView>(R.id.attack_adv), player.avatar)
        // The follow button is hidden for the local user, for users already in the followed list,
        // and for empty seats. The id is parsed to Int for the list lookup.
        if (!player.id.isNullOrEmpty()) {
            // 不能关注自己
            activity.findViewById<ImageView>(R.id.attack_follow_iv).setVisible(!activity.getFollowedList().contains(player.id.toInt()) && !activity.isMine(player.id))
        } else {
            activity.findViewById<ImageView>(R.id.attack_follow_iv).setInvisible()
        }
        // Registered again on every attack, so the click always follows the attacker shown now.
        activity.findViewById<ImageView>(R.id.attack_follow_iv).clickWithDebounce {
            activity.followAttackUser(player)
        }
        // The first attacker after a reset spins the light two extra turns (720 degrees) over 2
        // seconds with deceleration, then shows the attacker panel. Example: an angle of 90 gives
        // a target of 810. Later attackers show the panel at once, fade the light out over 500 ms
        // and store the plain angle with no extra turns.
        if (lightAngle == 0f) {
            lightAngle = activity.getAttackAngle(attack.idx) + 720f

            activity.findViewById<ImageView>(R.id.game_light_iv).animate()
                .rotation(lightAngle)
                .setDuration(2000)
                .setInterpolator(DecelerateInterpolator())
                .start()
            RxUtils.postDelayed(2000) {
                activity.findViewById<TextView>(R.id.role_attack_tv).setGone(false)
                activity.findViewById<RelativeLayout>(R.id.new_attack_rl).show()
            }
            LogUtils.d("swt", "初始角度$lightAngle")
        } else {
            activity.findViewById<TextView>(R.id.role_attack_tv).setGone(false)
            activity.findViewById<RelativeLayout>(R.id.new_attack_rl).show()
            activity.queueMp3("f_bgm/change_attack.m4a")
            activity.findViewById<ImageView>(R.id.game_light_iv).animate()
                .alpha(0f)
                .setDuration(500)
                .start()
            lightAngle = activity.getAttackAngle(attack.idx)
            LogUtils.d("swt", "切换角度$lightAngle")
        }
        // Runs in both branches. After 500 ms it sets the stored angle directly and fades the
        // light back in over 500 ms. In the spin branch, this sets the same target the running
        // spin is heading to.
        RxUtils.postDelayed(500) {
            activity.findViewById<ImageView>(R.id.game_light_iv).rotation = lightAngle
            activity.findViewById<ImageView>(R.id.game_light_iv).animate()
                .alpha(1f)
                .setDuration(500)
                .start()
        }
        lastAttackIdx = attack.idx
    }


    /**
     * Ignores null. Shows the result panel with the win or fail animation. With no board image,
     * the card picture comes from local resources, chosen by the attacked seat number. Otherwise
     * the board image is loaded from its URL.
     */
    fun showAttackResultCard(result: CAAttackResult?) {
        if(result == null) return
        activity.findViewById<RelativeLayout>(R.id.new_attack_result_rl).show()
        if(result.isWin) {
            activity.findViewById<MySVGAImageView>(R.id.attack_result_win_svga)
                .loadImageDefault("file:///assets/svga/attack_win_tip.svga")
        }else{
            activity.findViewById<MySVGAImageView>(R.id.attack_result_win_svga)
                .loadImageDefault("file:///assets/svga/attack_fail_tip.svga")
        }
        if(result.boardImage.isNullOrEmpty()) {
            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).setImageResource(CardResources.getCardPicture(result.attacked))
        }else{
            GlideUtils.loadImg(activity.findViewById<ImageView>(R.id.attack_move_result_card_iv), result.boardImage)
        }
    }

    /**
     * Ignores null. After layout, a copy of the attacked card flies from its slot in the stack
     * card list into the result slot. It starts at 10% scale and half opacity and grows to full
     * over 500 ms. Example: start (100,1500) and end (400,600) gives translate-by (300,-900). If
     * the stack view is not found, startLocation keeps the coordinates from the previous flight.
     */
    fun prepareCardMove(result: CAAttackResult?){
        if(result == null) return
        activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).show()
        // 获取盒子位置（终点）
        activity.findViewById<ImageView>(R.id.attack_result_card_iv).post {
            // 获取需要移动的id位置
            var attackedView: View? = null
            activity.getStackCardAdapter()?.let {
                attackedView = it.getViewByPosition(result.attacked - 1, R.id.card_iv)
            }

            attackedView?.getLocationInWindow(startLocation)
            activity.findViewById<ImageView>(R.id.attack_result_card_iv).getLocationInWindow(endLocation)
            val playX = startLocation[0]
            val playY = startLocation[1]
            val endX = endLocation[0]
            val endY = endLocation[1]
            val tranX = endX - playX
            val tranY = endY - playY

            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).x = playX.toFloat()
            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).y = playY.toFloat()
            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).scaleX = 0.1f
            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).alpha = 0.5f
            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).scaleY = 0.1f
            LogUtils.d("卡牌移动","初始坐标playX${playX}playY${playY}endX${endX}endY${endY}tranX${tranX}tranY${tranY}")

            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).animate()
                .alpha(1f)
                .scaleY(1f)
                .scaleX(1f)
                .translationXBy(tranX.toFloat())
                .translationYBy(tranY.toFloat())
                .setDuration(500)
                .start()
        }
    }



    /**
     * Same flight as prepareCardMove, but it starts from the attacker's avatar in the center grid
     * instead of a stack card. The attacker's position is attacker minus 1, and the target is the
     * same result slot.
     */
    fun animateCardMove(result: CAAttackResult?){
        if(result == null) return
        activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).show()
        // 获取盒子位置（终点）
        activity.findViewById<ImageView>(R.id.attack_result_card_iv).post {
            // 获取需要移动的id位置
            var attackedView: View? = null
            activity.getCenterAdapter()?.let {
                attackedView = it.getViewByPosition(result.attacker - 1, R.id.chv_broadcaster_avatar)
            }

            attackedView?.getLocationInWindow(startLocation)
            activity.findViewById<ImageView>(R.id.attack_result_card_iv).getLocationInWindow(endLocation)
            val playX = startLocation[0]
            val playY = startLocation[1]
            val endX = endLocation[0]
            val endY = endLocation[1]
            val tranX = endX - playX
            val tranY = endY - playY

            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).x = playX.toFloat()
            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).y = playY.toFloat()
            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).scaleX = 0.1f
            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).alpha = 0.5f
            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).scaleY = 0.1f
            LogUtils.d("卡牌移动","初始坐标playX${playX}playY${playY}endX${endX}endY${endY}tranX${tranX}tranY${tranY}")

            activity.findViewById<ImageView>(R.id.attack_move_result_card_iv).animate()
                .alpha(1f)
                .scaleY(1f)
                .scaleX(1f)
                .translationXBy(tranX.toFloat())
                .translationYBy(tranY.toFloat())
                .setDuration(500)
                .start()
        }
    }


    /**
     * Ignores null. Hides the attack panel, stops audio and clears the path line, starts the
     * result countdown and records the message. A skip (attacked 0) queues the skip clips, clears
     * the tips, animates the skip and returns. Otherwise it shows the result card, queues the
     * attacker, attacked and outcome clips, and flies the card. Observers also get a line drawn
     * between the two seats. Delayed animations then play on the attacked seat.
     */
    override fun onAttackResult(result: CAAttackResult?) {
        if(result ==null) return
        activity.findViewById<RelativeLayout>(R.id.new_attack_rl).setInvisible()
        activity.setAttacking(false)

        if (activity.isAttackPending()) {
            activity.findViewById<TextView>(R.id.attack_skip_hint).animate().alpha(0f).start()
        }

        activity.stopMp3()
        activity.findViewById<PathLineView>(R.id.path_line_view).clear()

        activity.startCountDown(result.countDown)
        appendAttackMessage(result)

        if (result.attacked == 0) {
            // 跳过攻击
            activity.queueMp3("f_bgm/${ result.attacker }_player.m4a")
            activity.queueMp3("f_bgm/attack_skip.m4a")
            activity.getCountdownTips().clear()
            activity.getCenterAdapter()?.playSkipAnimation(result.attacker)
            // After a skip, only the local attacker ends the round here, and only when the
            // activity reports the attack phase as not running.
            if (activity.isAttackPending() && !activity.isAttackPhase()) {
                activity.onRoundEnd()
            }

            return
        }

        showAttackResultCard(result)
        activity.queueMp3("f_bgm/${ result.attacker }_player.m4a")
        activity.queueMp3("f_bgm/attack.m4a")
        activity.queueMp3("f_bgm/${ result.attacked }_player.m4a")
        if(result.isWin){
            activity.queueMp3("f_bgm/attack_success.m4a")
        }else{
            activity.queueMp3("f_bgm/attack_fail.m4a")
        }
        // 清除选中的攻击框
        activity.getCenterAdapter()?.selectPosition = -1
        activity.getCenterAdapter()?.notifyDataSetChanged()
        // Observers see the card fly out of the attacker's avatar and a line drawn to the target.
        // The attacker instead sees the card come out of their own stack.
        if(!activity.isAttackPending() && result.attacked != 0){
            //提前把牌飞过去
            animateCardMove(result)
            var attackedView: View? = null
            activity.getCenterAdapter()?.let {
                attackedView = it.getViewByPosition(result.attacked - 1, R.id.chv_broadcaster_avatar)
            }

            var attackerView: View? = null
            activity.getCenterAdapter()?.let {
                attackerView = it.getViewByPosition(result.attacker - 1, R.id.chv_broadcaster_avatar)
            }
            attackerView?.getLocationInWindow(activity.getLocationStart())
            attackedView?.getLocationInWindow(activity.getLocationEnd())

            activity.findViewById<PathLineView>(R.id.path_line_view)?.let {
                // Each end point is the avatar's window corner moved 34dp right and down. At 3x
                // density that is 102 pixels.
                val startX = activity.getLocationStart()[0] + (SizeUtils.dp2px(34f))
                val startY = activity.getLocationStart()[1] + (SizeUtils.dp2px(34f))
                val endX = activity.getLocationEnd()[0] + (SizeUtils.dp2px(34f))
                val endY = activity.getLocationEnd()[1] + (SizeUtils.dp2px(34f))

                it.drawLine(startX, startY, endX, endY, true)
            }
        } else {
            //提前把牌弹开
            prepareCardMove(result)
        }

        // 播放攻击动画
        RxUtils.postDelayed(500) {
            if(result.attacked == 0) return@postDelayed
            val recyclerView = activity.findViewById<RecyclerView>(R.id.center_rv)

            val layoutManager = recyclerView?.layoutManager
            var itemView: View? = null
            if (recyclerView != null && layoutManager != null) {
                // If the attacked seat is off screen, itemView is null and the attack animation is
                // skipped without error.
                itemView = layoutManager.findViewByPosition(result.attacked - 1)

            }
            val animView = itemView?.findViewById<GameMp4AndSvgaView>(R.id.attack_svga_anim)
            val attackUrl = result.effect?.attack
            if (!attackUrl.isNullOrEmpty()) {
                animView?.setAnimatorUrl(attackUrl)
            } else {
                animView?.setAnimatorUrl("file:///assets/svga/attack.svga")
            }
            RxUtils.postDelayed(1000) {
                // The winner's position and health always go first: the attacker on a win, the
                // attacked player on a loss.
                if (result.isWin) {
                    activity.getCenterAdapter()?.playAttackEffect(
                        result.attacker - 1,
                        result.attacked - 1,
                        result.attackerHp,
                        result.attackedHp,
                        activity.getCurrentRound(),
                        result.effect
                    )
                } else {
                    activity.getCenterAdapter()?.playAttackEffect(
                        result.attacked - 1,
                        result.attacker - 1,
                        result.attackedHp,
                        result.attackerHp,
                        activity.getCurrentRound(),
                        result.effect
                    )
                }
            }
            RxUtils.postDelayed(1500) {
                // Each skill entry is drawn at its seat, using idx minus 1 for the 0-based
                // position.
                result.skillListList.forEach { info ->
                    activity.getCenterAdapter()?.showSkillText(info.idx - 1, info.skill)
                }
            }
        }
    }

    /**
     * Ignores null. Builds an HTML line: the attacker in yellow, then either the skip text or the
     * attacked seat plus success in green or failure in red. The list keeps at most two lines:
     * once it holds two, the last is removed and the new one goes to the top. The whole list
     * clears 10 seconds after the newest line.
     */
    fun appendAttackMessage(result: CAAttackResult?) {
        if(result == null) return
        val attacker = "「${result.attacker}号玩家」"
        val attacked = "「${result.attacked}号玩家」"
        val colors = if (result.isWin) "#00DE75" else "#FD5F62"
        val description = if (result.isWin) "成功" else "失败"
        // 构建规范的HTML格式
        val descriptionBuilder = StringBuilder()
            .append("<body>")
            .append("<font color=#FEF183>$attacker</font>")

        if (result.attacked == 0) {
            descriptionBuilder.append("跳过攻击")
        } else {
            descriptionBuilder.append("攻击")
                .append("<font color=#FEF183>$attacked</font>")
                .append("<font color=$colors>$description</font>")
        }

        descriptionBuilder.append("</body>")
        // 检查数据数量
        if (activity.getAttackMessageAdapter()?.data?.count() ?: 0 >= 2) {
            // 移除最后一个元素
            activity.getAttackMessageAdapter()?.removePosition(
                (activity.getAttackMessageAdapter()?.data?.size ?: 1) - 1
            )
        }

        // 添加新数据到顶部
        activity.getAttackMessageAdapter()?.addData(0, descriptionBuilder.toString())
        // Restarts the 10-second clearing timer, so it counts from the newest message.
        scheduleAttackTipDismiss()
        // New lines are added at position 0, so scrolling to 0 shows the newest.
        activity.findViewById<NOClickRecyclerview>(R.id.attack_anima_rv).scrollToPosition(0)
        // Passes the same outcome word used in the HTML line.
        showAttackSummary(result, description)
    }

    /**
     * Only a skip produces text, attacker number plus the skip words. Any other outcome hides the
     * line.
     */
    fun showAttackSummary(result: CAAttackResult, attackResult: String) {
        val builder = SpannableStringBuilder()
        if (result.attacked == 0) {
            builder.append("${result.attacker}号玩家 跳过攻击")
            activity.findViewById<TextView>(R.id.role_attack_tv).show()
            activity.findViewById<TextView>(R.id.role_attack_tv).setText(builder)
        } else {
            activity.findViewById<TextView>(R.id.role_attack_tv).setGone(false)
        }
    }

    /**
     * Ignores spectators and null. The sign of new minus current health picks the add or subtract
     * animation. A zero change takes the subtract branch and shows 0. Example: 8 to 5 shows -3
     * floating up 6dp, while the health text counts 8, 7, 6, 5 over one second.
     */
    override fun onUpdateHealthPoint(point: CAUpdateHealthPoint?) {
        if(activity.isMicMuted()) return
        if(point == null) return
        activity.findViewById<ImageView>(R.id.health_icon).show()
        var change = ""
        if ((point.healthPoint - activity.getCurrentHealth()) > 0) {
            change = "+" + (point.healthPoint - activity.getCurrentHealth())
            activity.findViewById<MySVGAImageView>(R.id.blood_svga).loadImageDefault("file:///assets/svga/mine_add_blood.svga")
        } else {
            change = (point.healthPoint - activity.getCurrentHealth()).toString()
            activity.findViewById<MySVGAImageView>(R.id.blood_svga).loadImageDefault("file:///assets/svga/mine_sub_blood.svga")
        }
        activity.findViewById<TextView>(R.id.change_health_tv).show()
        activity.findViewById<TextView>(R.id.change_health_tv).translationY = 0f
        activity.findViewById<TextView>(R.id.change_health_tv).text = change
        activity.findViewById<TextView>(R.id.change_health_tv).animate().
        // 文字向上移动6dp
        translationY(-SizeUtils.dp2px(6F).toFloat()).
        // 动画持续时间
        setDuration(1000)
            .setListener(HealthChangeListener(activity))
            .start()

        // 之前的血量和要变成的血量 动画展示
        val startValue: Int = activity.getCurrentHealth()
        // The start value is captured before the stored health changes at the end of the method.
        val endValue: Int = point.healthPoint

        val valueAnimator = ValueAnimator.ofInt(startValue, endValue)

        val host = activity

        valueAnimator.addUpdateListener { animation ->
            val updateValue = animation.animatedValue as Int
            host.findViewById<TextView>(R.id.health_tv).text = "$updateValue"
        }

        valueAnimator.duration = 1000
        valueAnimator.start()
        // Stored right after the animations start, so the next update measures its change from
        // this value, not from the animated text.
        activity.setCurrentHealth(point.healthPoint)
    }

    override fun onResponseError(throwable: ExceptionHandle.ResponeThrowable?) {
        // A second error while the popup is open keeps that popup, and no new popup is created.
        // ErrorDismissListener clears commonPop so the next error can show one again.
        if (commonPop?.isShown == true) {
            return
        }
        // The popup text carries the disconnect message and the reconnect and exit-room labels, in
        // that order.
        val pop = ErrorPop(activity,
                StringUtil.getString(R.string.disconnect_tips),
                StringUtil.getString(R.string.reconnect),
                StringUtil.getString(R.string.exit_room))

        commonPop = pop
        XPopup.Builder(activity).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .setPopupCallback(ErrorDismissListener(this))
                .asCustom(pop)
                .show()

    }

    /**
     * Shows the failure message as a short toast.
     */
    override fun onResponseFailure(throwable: ExceptionHandle.ResponeThrowable?) {
        ToastUtils.showShort(throwable?.msg)
    }

    /**
     * Passes the fault message, or an empty string, to the activity's error-finish path.
     */
    override fun onResponseFault(throwable: ExceptionHandle.ResponeThrowable?) {
        activity.errorFinish(throwable?.msg ?: "")
    }

    /**
     * Passes the channel user list to the choice popup, with no second argument.
     */
    override fun onChannelUserResponse(response: ChannelUserResponse?) {
        activity.showChoicePop(response?.listList, null)
    }

    /**
     * Marks the trade button busy and records the exchange id, using -1 when info is null, both on
     * the activity and on an open choice popup. The popup then switches to its waiting view.
     */
    override fun onExchangeInfoUpdate(info: ExchangeInfo?) {
        activity.findViewById<StrokeTextView>(R.id.dis_business).text = "正在交易中.."
        activity.setCurrentWaitChoiceId(info?.id ?: -1)
        activity.getChoiceUserPop()?.choiceId = info?.id ?: -1
        activity.getChoiceUserPop()?.showWaitUserLayout()
    }

    /**
     * Each heartbeat calls the activity to reset the trade button.
     */
    override fun onHeartbeat() {
        activity.resetBusinessButton()
    }

    /**
     * Ignores null. Builds a skill card with index 999, which getBoardImage treats as having no
     * board image. Parameter values default to -1. A follow-up parameter pair is added only when
     * param21 is above 0. Example: param21 2 with no param22 gives NextParamsBean(2,-1).
     */
    override fun onGainSkill(skill: CAGainSkill?) {
        if(skill == null) return
        var cardViewModel = CardViewModel(999)

        cardViewModel.id = skill.info.id
        cardViewModel.canUse = skill.info.canUse
        cardViewModel.hasUse = skill.info.hasUsed
        cardViewModel.useString = skill.info.usedMessage
        cardViewModel.useParams = skill.info.usedParamsList
        cardViewModel.img = skill.info?.image?:""
        cardViewModel.backImg = skill.info?.backImage ?: ""
        cardViewModel.skillName = skill.info.name
        var params1 = -1
        var params2 = -1
        var params21 = -1
        var params22 = -1
        if (skill.info != null && skill.info.param != null) {
            if (skill.info.param.param1 != null) {
                params1 = skill.info.param.param1.number
            }
            if (skill.info.param.param2 != null) {
                params2 = skill.info.param.param2.number
            }
            if (skill.info.param.param21 != null) {
                params21 = skill.info.param.param21.number
            }
            if (params21 > 0) {
                val list = java.util.ArrayList<NextParamsBean>()
                // Reads param21 again; the value matches the one checked just above.
                if (skill.info.param.param21 != null) {
                    params21 = skill.info.param.param21.number
                }
                if (skill.info.param.param22 != null) {
                    params22 = skill.info.param.param22.number
                }
                list.add(NextParamsBean(params21, params22))
                cardViewModel.setNextParams(list)
            }
        }
        cardViewModel.params1 = params1
        cardViewModel.params2 = params2


        // Added to both the activity's list and the adapter, so the two stay the same length.
        activity.getCardList().add(cardViewModel)
        activity.getStackCardAdapter()?.addData(cardViewModel)
    }

    fun scheduleAttackTipDismiss() {
        // Removing before posting restarts the timer, so the attack list clears 10 s after the
        // latest message.
        activity.getRoomInfoHandler().removeCallbacks(attackTipDismissTask)
        activity.getRoomInfoHandler().postDelayed(attackTipDismissTask, 10000)
    }

    /**
     * Same restart rule as the attack list, but on the countdown handler and with a 5-second
     * delay.
     */
    fun scheduleSkillTipDismiss() {
        activity.getCountdownHandler().removeCallbacks(skillTipDismissTask)
        activity.getCountdownHandler().postDelayed(skillTipDismissTask, 5000)
    }

    /**
     * Returns early when the event or the adapter is missing. When three lines are already
     * present, the oldest, at the bottom, is removed and the new tip goes to the top. Then the
     * 5-second clearing timer restarts.
     */
    override fun onTips(tips: CATips?) {
        if (tips == null) return
        if (activity.getSkillMessageAdapter() == null) return
        // Limit to 3 history entries
        if (activity.getSkillMessageAdapter()?.data?.count() ?: 0 >= 3) {
            activity.getSkillMessageAdapter()?.removePosition(
                (activity.getSkillMessageAdapter()?.data?.size ?: 1) - 1
            )
        }
        activity.getSkillMessageAdapter()?.addData(0, tips.tips)
        scheduleSkillTipDismiss()
        activity.findViewById<NOClickRecyclerview>(R.id.skill_anima_rv).scrollToPosition(0)
    }

    /**
     * Does not apply the event's contents; it asks the server for the full room info of this room.
     */
    override fun onUpdateSkillList(list: CAUpdateSkillList?) {
        GamingRoomController.getInstance().sendGetRoomInfo(
            GetRoomInfoRequest.newBuilder()
                .setRoomId(activity.getRoomId())
                .build()
        )
    }

    /**
     * Same as onUpdateSkillList: a target-index change also triggers a full room-info request.
     */
    override fun onUpdateTargetIndex(index: CAUpdateTargetIndex?) {
        GamingRoomController.getInstance().sendGetRoomInfo(
            GetRoomInfoRequest.newBuilder()
                .setRoomId(activity.getRoomId())
                .build()
        )
    }

    /**
     * After 500 ms, clears the selection, adds the gained cards with their board images, sorts the
     * list, and selects the positions of the new cards. It uses the same one-position-per-index
     * rule as the swap result. The selection is set before setList, so the new cards appear
     * selected.
     */
    override fun onGainTargetIndex(index: CAGainTargetIndex?) {//获得数字牌
        RxUtils.postDelayed(500) {
            activity.getSelectList().clear()
            val targetIndexList: List<Int>? = index?.targetIndexList
            targetIndexList?.forEach {
                activity.getCardList().add(CardViewModel(it,  getBoardImage(it)))
            }

            activity.getCardList().sort()
            //换完以后自动也要选中
            targetIndexList?.forEach { integer ->
                activity.getCardList().forEachIndexed { position, any ->
                    val idx = any.index
                    if (integer == idx) {
                        if (!activity.getSelectList().contains(position) && activity.getSelectList().size < targetIndexList.size) {
                            activity.getSelectList().add(position)
                            return@forEach
                        }

                    }

                }
            }

            activity.getStackCardAdapter()?.selectedPositions = activity.getSelectList()
            activity.getStackCardAdapter()?.setList(activity.getCardList())
        }
    }

    /**
     * Ignores null. Shows the skill's content, name and parameters in the activity's global popup.
     */
    override fun onUseSkill(skill: CAUseSkill?) {
        if(skill == null) return
        activity.showSkillGlobalPop(skill.content, skill.name, skill.paramsList)
    }
    /**
     * Ignores null. Shows the recommended follow, stores the result, stops the countdown and shows
     * the review bar. It then opens the final screen with the room id, the local seat and only the
     * seats that have a user id. Audio depends on mode. Mode 4 looks up the faction ranked 1 and
     * plays game over plus that race's win clip; other races, or no rank 1, play nothing. Other
     * modes play game over plus the first result's seat clip, but only when that seat is above 0.
     */
    override fun onFinalResult(result: CAFinalResult?) {
        if(result == null) return
        val followUserInfo =  result.recommendFollow

        activity.showFollowedUser(followUserInfo,false)
        activity.updateFinalResult(result)
        activity.clearCountDown()
        activity.findViewById<ShapeLinearLayout>(R.id.review_ll).show()
        activity.showRoleAttackText("等待重新开始")
        val players = activity.getCenterAdapter()?.data?.filter { !it.id.isNullOrEmpty() }
        // The muted flag means a spectator, and it is passed so the final screen can tell players
        // from watchers.
        val fragment: GameFinalFragment = GameFinalFragment.newInstance(activity.isMicMuted())
        fragment.setData(result, activity.getRoomId(), activity.getCenterAdapter()?.selectedPlayer?.idx ?: -1, players)
        fragment.fissionCallback = {
            activity.showFission()
        }
        fragment.show(activity.getSupportFragmentManager(), "GameFinalFragment")
        if(activity.getMode() == 4){
            var maxRole = result.factionInfoListList.firstOrNull{ it.rank == 1}?.roleRace

            activity.queueMp3("f_bgm/game_over.m4a")
            when(maxRole){
                RoleRace.Human ->{
                    activity.queueMp3("f_bgm/human_win.m4a")
                }
                RoleRace.Lion ->{
                    activity.queueMp3("f_bgm/lion_win.m4a")
                }
                RoleRace.Elephant ->{
                    activity.queueMp3("f_bgm/ele_win.m4a")
                }
                RoleRace.Mice ->{
                    activity.queueMp3("f_bgm/mice_win.m4a")
                }
                else ->{

                }
            }
        }else{
            var winIdx = result.resultListList?.first()?.idx
            if ((winIdx ?: 0) > 0) {
                activity.queueMp3("f_bgm/game_over.m4a")
                activity.queueMp3("f_bgm/${winIdx}_win.m4a")
            }
        }
        // The main countdown and the final countdown on the auction helper both start from the
        // result's countdown.
        activity.startCountDown(result.countDown)
        activity.getAuctionCountDown().startFinalCountDown(result.countDown)
    }

    /**
     * Plays the end clip and animation, then shows health loss for the listed seats.
     */
    override fun onAttackEnd(end: CAAttackEnd?) {
        activity.queueMp3("f_bgm/attack_end.m4a")
        activity.playSvga("file:///assets/svga/attack_step_end.svga")
        activity.getCenterAdapter()?.showHpChange(end?.subHpIdxList, end?.subHp)
    }

    /**
     * Closes the trade popup, resets exchange state and plays the end cues. The round ends here
     * only when no trade has started.
     */
    override fun onDiscussEnd(end: CADiscussEnd?) {

        activity.getReciverPop()?.dismiss()
        activity.resetExchange()
        activity.queueMp3("f_bgm/dis_real_end.m4a")
        activity.playSvga("file:///assets/svga/dis_step_end.svga")
        if(!activity.isBusinessStarted()){
            activity.onRoundEnd()
        }
    }

    /**
     * Plays the end animation. The round ends here only when the activity reports the skill phase
     * as not active.
     */
    override fun onAuctionEnd(end: CAAuctionEnd?) {
        activity.playSvga("file:///assets/svga/auction_step_end.svga")
        if(!activity.isSkillPhase()){
            activity.onRoundEnd()
        }
    }

    /**
     * Hands every reset step to the activity.
     */
    override fun onRestart(start: CAReStart?) {
        activity.resetGameState()
    }

    /**
     * Selection, game cache and exchange state are cleared before the null check, so even a null
     * result resets them. On success the hand is rebuilt the same way as in onSwapResult: discard
     * positions are mapped, kept cards copied, new cards appended, the list sorted and new
     * positions selected. This version does not start a countdown.
     */
    override fun onExchangeResult(result: CAExchangeResult?) {
        activity.getSelectList().clear()

        activity.clearGameCache()
        activity.resetExchange()
        if(result == null) return
        activity.findViewById<MySVGAImageView>(R.id.exchange_svga).loadImageDefault("file:///assets/svga/exchange_done.svga")
        if(result.success){
            //取出自己废弃牌的位置
            activity.getPlayerSeatIds().clear()
            activity.getStackCardAdapter()?.let {
                it.data?.let { datas ->
                    if (result.discardIndexArrList != null && result.discardIndexArrList.isNotEmpty()) {

                        result.discardIndexArrList?.forEach { integer ->
                            datas.forEachIndexed { index, any ->
                                val idx = (any as CardViewModel).index
                                if (integer == idx) {
                                    // Takes each position only once, and no more positions than
                                    // there are discards.
                                    if (!activity.getPlayerSeatIds().contains(index) && activity.getPlayerSeatIds().size < result.discardIndexArrList.size) {
                                        activity.getPlayerSeatIds().add(index)
                                        return@forEach
                                    }

                                }
                            }
                        }
                        LogUtil.d("换牌", "废弃牌下标" + activity.getPlayerSeatIds() + "原始牌" + datas)
                    }

                    //抽出不需要更换的牌
                    var list = arrayListOf<CardViewModel>()
                    datas.forEachIndexed { index, obj ->
                        val any = obj as CardViewModel
                        if ((!activity.getPlayerSeatIds().contains(index))) {
                            list.add(any)
                        }
                    }
                    //添加上新的随机牌
                    result.targetIndexArrList?.forEach { integer ->
                        list.add(CardViewModel(integer,getBoardImage(integer)))
                    }
                    //id排序牌位
                    list.sort()

                    result.targetIndexArrList?.forEach { integer ->
                        list.forEachIndexed { index, any ->
                            val idx = any.index
                            if (integer == idx) {
                                // Selects one unused position per new index, up to the number of
                                // new cards.
                                if (!activity.getSelectList().contains(index) && activity.getSelectList().size < result.targetIndexArrList.size) {
                                    activity.getSelectList().add(index)
                                    return@forEach
                                }

                            }
                        }
                    }
                    LogUtil.d("换牌", "新元素的下标" + activity.getSelectList() + "原始牌" + list)
                    // The selection is set before setList, so the traded-in cards appear selected.
                    activity.getStackCardAdapter()?.selectedPositions = activity.getSelectList()
                    activity.setCardList(list)
                    activity.getStackCardAdapter()?.setList(list)
                }
            }
        }
    }

    /**
     * Audience members ignore exchange updates. If the user is waiting on an exchange with a
     * different id, that exchange is cancelled first and any choice popup is dismissed. Initiation
     * and Exchanging go to the receiver popup if it is open, or otherwise to the activity's
     * add-sender path, and the method then returns. Success closes the receiver popup, Cancel
     * removes that sender, and Refuse resets the trade button.
     */
    override fun onExchangeInfo(info: CAExchangeInfo?) {
        if(activity.isAudienceMode()) return
        if (activity.getCurrentWaitChoiceId()?.toInt() ?: 0 > 0 && activity.getCurrentWaitChoiceId() != info?.info?.id) {
            //取消原来那个等待的
            LogUtils.d("gameService", "去掉等待的那个交易")
            GamingRoomController.getInstance().sendExchangeStatus(ExchangeStatusRequest.newBuilder()
                .setRoomId(activity.getRoomId().toString())
                .setId(activity.getCurrentWaitChoiceId() ?: 0)
                .setStatus(ExchangeType.Cancel)
                .build(), ExchangeCancelCallback(activity))
        }
        activity.getChoiceUserPop()?.dismiss()
        // While a request is only initiated, the stored exchange is set back to null. Only the
        // Exchanging status keeps it.
        if (info?.info?.status == ExchangeType.Initiation || info?.info?.status == ExchangeType.Exchanging) {
            if (info?.info?.status == ExchangeType.Exchanging) {
                activity.resetBusinessButton()
                activity.findViewById<StrokeTextView>(R.id.dis_business).text = "正在交易中.."
                activity.setExchangeInfo(info?.info)
            }
            if (activity.getReciverPop() == null) {
                activity.addSendUserFromInfo(info?.info)
                if (info?.info?.status == ExchangeType.Initiation) {
                    activity.setExchangeInfo(null)
                }
            } else {
                if (info?.info?.status == ExchangeType.Initiation) {
                    activity.getReciverPop()?.addSendUser(info?.info)
                    activity.setExchangeInfo(null)
                }
                if (info?.info?.status == ExchangeType.Exchanging) {
                    activity.setExchangeInfo(info?.info)
                    if (activity.getExchangeInfo()?.initiator?.userId == info?.info?.initiator?.userId) {
                        activity.getReciverPop()?.updateExchangeInfo(info?.info)
                    }
                }
            }
            return
        }
        if (info?.info?.status == ExchangeType.Success) {
            activity.getReciverPop()?.dismissPop()
        }
        if (info?.info?.status == ExchangeType.Cancel) {
            activity.getReciverPop()?.onSendUserRemoved(info?.info)
        }
        if (info?.info?.status == ExchangeType.Refuse) {
            activity.resetBusinessButton()
        }
    }

    /**
     * Hands the response to the activity's experience update.
     */
    override fun onExperienceInfo(response: GetExperienceResponse?) {
        activity.updateExperience(response)
    }

    /**
     * Rebuilds only the hand from a snapshot: number cards with board images first, then skill
     * cards with index 999 and the same parameter rules as onGainSkill. The list is sorted, pushed
     * to the stack adapter, and the discussion skill hint is refreshed. It leaves role, health and
     * phase alone, unlike onRoomInfo.
     */
    override fun onRoomInfoRefreshed(response: GetRoomInfoResponse?){
        activity.getCardList().clear()
        // Board info is stored before the loop, so getBoardImage resolves against this snapshot.
        if(response?.boardListList?.isNotEmpty() == true){
            activity.setBoardInfos(response.boardListList)
        }
        response?.targetIndexArrList?.forEach {
            var image = getBoardImage(it)
            activity.getCardList().add(CardViewModel(it,image))
        }

        if (response?.skillListList.isNullOrEmpty() == false) {
            response?.skillListList?.forEach { it ->
                val cardViewModel = CardViewModel(999)
                cardViewModel.id = it.id
                cardViewModel.img = it?.image ?: ""
                cardViewModel.hasUse = it?.hasUsed ?: false
                cardViewModel.useString = it?.usedMessage ?: ""
                cardViewModel.useParams = it?.usedParamsList
                cardViewModel.backImg = it?.backImage ?: ""
                cardViewModel.canUse = it?.canUse ?: false
                cardViewModel.skillName = it?.name ?: ""
                var params1 = -1
                var params2 = -1
                var params21 = -1
                var params22 = -1
                if (it != null) {
                    if (it?.param != null) {
                        if (it?.param!!.param1 != null) {
                            params1 = it?.param!!.param1.number
                        }
                        if (it?.param!!.param2 != null) {
                            params2 = it?.param!!.param2.number
                        }
                        if (it?.param!!.param21 != null) {
                            params21 = it?.param!!.param21.number
                        }
                        if (params21 > 0) {
                            val list = java.util.ArrayList<NextParamsBean>()
                            if (it?.param!!.param21 != null) {
                                params21 = it?.param!!.param21.number
                            }
                            if (it?.param!!.param22 != null) {
                                params22 = it?.param!!.param22.number
                            }
                            list.add(NextParamsBean(params21, params22))
                            cardViewModel.setNextParams(list)
                        }
                    }
                }
                cardViewModel.params1 = params1
                cardViewModel.params2 = params2
                activity.getCardList().add(cardViewModel)
            }
        }

        activity.getCardList().sort()
        activity.getStackCardAdapter()?.setList(activity.getCardList())
        activity.updateDisSkillHint()
    }

    /**
     * Board indices are 1-based: index 3 returns the image of entry 2. Index 999 marks a skill
     * card and returns an empty string, as does a missing or empty board list.
     */
    fun getBoardImage(i: Int): String {
        var image = ""
        if(activity.getBoardInfos()?.isNotEmpty() == true && i != 999){
            image = activity.getBoardInfos()!!.get(i-1).image
        }
        return image
    }

    /**
     * Applies a full snapshot. The hand is rebuilt like in onRoomInfoRefreshed, both skill flags
     * are enabled, and the role and health are restored. The phase-start callback for the current
     * status is then replayed with the snapshot's countdown: Attacking, Auction, PreAuction, Swap
     * or Discuss. State those events do not carry is restored afterwards: the maximum bid, the
     * swap selection, the open exchange and the channel.
     */
    override fun onRoomInfo(response: GetRoomInfoResponse?){
        response?.let {
            activity.getCardList().clear()
            if(it.boardListList?.isNotEmpty() == true){
                activity.setBoardInfos(it.boardListList)
            }
            it.targetIndexArrList?.forEach { it ->
                var image = getBoardImage(it)
                activity.getCardList().add(CardViewModel(it,image))
            }
            // Both skill flags are turned on whenever a snapshot arrives.
            activity.setSkillEnabled(true)
            activity.setSkillAvailable(true)
            if(it.skillListList.isNullOrEmpty() == false){
                it.skillListList.forEach { it ->
                    val cardViewModel = CardViewModel(999)
                    cardViewModel.id = it.id
                    cardViewModel.img = it?.image?:""
                    cardViewModel.backImg = it?.backImage ?: ""
                    cardViewModel.canUse = it?.canUse ?: false
                    cardViewModel.hasUse = it?.hasUsed ?: false
                    cardViewModel.useString = it?.usedMessage ?: ""
                    cardViewModel.useParams = it?.usedParamsList

                    cardViewModel.skillName = it?.name ?: ""
                    var params1 = -1
                    var params2 = -1
                    var params21 = -1
                    var params22 = -1
                    if (it != null) {
                        if (it?.param != null) {
                            if (it?.param!!.param1 != null) {
                                params1 = it?.param!!.param1.number
                            }
                            if (it?.param!!.param2 != null) {
                                params2 = it?.param!!.param2.number
                            }
                            if (it?.param!!.param21 != null) {
                                params21 = it?.param!!.param21.number
                            }
                            if (params21 > 0) {
                                val list = java.util.ArrayList<NextParamsBean>()
                                if (it?.param!!.param21 != null) {
                                    params21 = it?.param!!.param21.number
                                }
                                if (it?.param!!.param22 != null) {
                                    params22 = it?.param!!.param22.number
                                }
                                list.add(NextParamsBean(params21, params22))
                                cardViewModel.setNextParams(list)
                            }
                        }
                    }
                    cardViewModel.params1 = params1
                    cardViewModel.params2 = params2
                    activity.getCardList().add(cardViewModel)
                }
            }
            activity.getCardList().sort()
            activity.getStackCardAdapter()?.setList(activity.getCardList())
            activity.setRoleInfo(it.roleInfo)
            if(it.roleInfo != null){
                activity.showRoleInfo(it.roleInfo)

                // The small role icon is chosen from the role and the current mode.
                activity.findViewById<ImageView>(R.id.role_small_card).setImageResource(RoleHelper.getRoleIconByMode(it.roleInfo!!,activity.getMode()))
            }
            // Health is restored only when above 0 and only for seated players, so a spectator's
            // health text stays as it was.
            if (it.healthPoint > 0 && activity.isMicMuted().not()) {
                activity.setCurrentHealth(it.healthPoint)
                activity.findViewById<TextView>(R.id.health_tv).text = "${it.healthPoint}"
            }

            if(it.status == RoomStatus.Attacking){
                // Replays the attack start with only the attacker seat and countdown. needTips
                // stays at its default.
                onStartAttack(CAStartAttack.newBuilder().setIdx(it.attackIdx).setCountDown(it.countDown).build())
            }
            if(it.status == RoomStatus.Auction){
                val auctionInfo = it.auctionInfo
                // onStartAuction resets the price to 0, so the stored maximum is written back
                // afterwards.
                onStartAuction(CAStartAuction.newBuilder().setBackImage(auctionInfo.backImage)
                    .setName(auctionInfo.name)
                    .setCountDown(it.countDown)
                    .setId(auctionInfo.id)
                    .addAllList(auctionInfo.listList).setImage(auctionInfo.image).build())

                // Restores the leader seat, price and over-health warning the same way onUserBid
                // does, but with no replayed animation, extension label or countdown restart.
                if (it.maxBid > 0) {
                    activity.setPendingIdx(it.maxBid)
                    if (activity.getPendingIdx() >= activity.getCurrentHealth()) {
                        activity.findViewById<TextView>(R.id.price_over_blood_hint).animate().alpha(1f).start()
                    }
                    activity.findViewById<TextView>(R.id.auction_des_tv).text = "${it.bidIdx}号当前出价"
                    activity.findViewById<TextView>(R.id.auction_blood_price_tv).show()
                    activity.findViewById<TextView>(R.id.auction_blood_price_tv).text = activity.getPendingIdx().toString()
                    val currentPrice: Int = Integer.parseInt(activity.findViewById<ShapeTextView>(R.id.price_tv).text.toString())
                    if (activity.getPendingIdx() >= currentPrice) {
                        activity.findViewById<ShapeTextView>(R.id.price_tv).text = activity.getPendingIdx().toString()
                    }
                }

            }

            if(it.status == RoomStatus.PreAuction){
                // Clearing the flag makes the replayed onPrepareAuction skip the skill preview
                // popup and set the flag again for the next auction.
                activity.setFirstLoad(false)
                onPrepareAuction(CAPrepareAuction.newBuilder().setCountDown(it.countDown)
                    .addAllList(it.auctionListList).build())

            }
            if(it.status == RoomStatus.Swap){
                onStartSwap(
                        CAStartSwap.newBuilder().setCountDown(it.countDown)
                            .setTargetCount(it.swapCount).build()
                )
                // onStartSwap does not carry the user's earlier choices, so the stored swap
                // targets are added to the selection and redrawn.
                activity.getSelectList().addAll(it.swapTargetIdxList)
                activity.getStackCardAdapter()?.selectedPositions = activity.getSelectList()
                activity.getStackCardAdapter()?.notifyDataSetChanged()
            }
            if(it.status == RoomStatus.Discuss){
                // The channel is set before the replay, so the discussion UI and the request below
                // use the saved channel.
                activity.setChannelId(it.channelId)
                onStartDiscuss(
                    CAStartDiscuss.newBuilder().setCountDown(it.countDown).build()
                )

                // Restores the exchange that is already in progress, so the trade button shows its
                // busy label again.
                var info = it.exchangeListList.find { it.status == ExchangeType.Exchanging }
                if(info != null){
                    activity.setExchangeInfo(info)
                    activity.findViewById<StrokeTextView>(R.id.dis_business).text = "正在交易中.."
                }

                // Rejoins only non-public channels; channel 0 needs no request.
                if (activity.getChannelId() > 0) {
                    GamingRoomController.getInstance().sendChannelRequest(ChannelRequest.newBuilder()
                        .setRoomId(activity.getRoomId())
                        .setChannelId(activity.getChannelId())
                        .build(), ChannelRequestCallback(activity)) { }
                }
                return
            }

        }
    }

    companion object {
        /**
         * MMKV key for the attacker hint. onStartAttack reads it with a default of true.
         */
        const val DISCUSS_HINT_KEY: String = "show_attack_hint"
    }

    /**
     * Posted by scheduleSkillTipDismiss and clears the skill tip list when it runs.
     */
    private class SkillTipDismissTask(private val host: ForestGameActivity) : Runnable {
        override fun run() {
            host.getSkillMessageAdapter()?.clearData()
        }
    }

    /**
     * Posted by scheduleAttackTipDismiss and clears the attack message list when it runs.
     */
    private class AttackTipDismissTask(private val host: ForestGameActivity) : Runnable {
        override fun run() {
            host.getAttackMessageAdapter()?.clearData()
        }
    }
}

/**
 * Passed as the kicked popup's callback and keeps SimpleCallback's default handlers.
 */
private class KickedDismissListener : SimpleCallback()

/**
 * Passed to setListener on the extension label's animator. That call also replaces any listener
 * left there by an earlier bid.
 */
private class AuctionAddTimeListener(private val host: ForestGameActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {}
    override fun onAnimationEnd(p0: Animator) {}
    override fun onAnimationCancel(p0: Animator) { }
    override fun onAnimationRepeat(p0: Animator) { }
}

/**
 * Passed to setListener on the health change label's animator, replacing any listener left by an
 * earlier health update.
 */
private class HealthChangeListener(private val host: ForestGameActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {}
    override fun onAnimationEnd(p0: Animator) {}
    override fun onAnimationCancel(p0: Animator) { }
    override fun onAnimationRepeat(p0: Animator) {}
}

/**
 * Passes the message and the two button labels straight to CommonNoTitlePop. onResponseError
 * stores each instance in commonPop.
 */
private class ErrorPop(private val host: ForestGameActivity, private val string1: String, private val string2: String, private val string3: String) : CommonNoTitlePop(host,
    string1,
    string2,
    string3,
    ){
}

/**
 * Clears the handler's stored popup and then destroys the dismissed view, so the next error can
 * show a new popup.
 */
private class ErrorDismissListener(private val handler: RoomEventHandler) : SimpleCallback(){
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        handler.setCommonPop(null)
        popupView?.destroy()
    }
}

/**
 * Sent with the cancel request in onExchangeInfo; the success result is not used.
 */
private class ExchangeCancelCallback(private val host: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback{
    override fun success(info: ExchangeInfo?) {}
}

/**
 * Used with the channel request when a snapshot restores Discuss; on success it clears the
 * activity's chosen user.
 */
private class ChannelRequestCallback(private val host: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback{
    override fun success(info: ExchangeInfo?) {
        host.setChoiceUser(null)
    }
}
