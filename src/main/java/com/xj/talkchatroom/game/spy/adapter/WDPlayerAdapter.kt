/*
 * Binds the seat list of the spy game screen, using two mirrored row layouts. A full bind in
 * bindPlayerView fills in the avatar, name, mute icon, bubble colour and countdown, then runs the
 * five small updaters. Partial refreshes send integer payloads that run only some of those
 * updaters. The updaters read adapter state set from outside (room status, game probe, lock mask,
 * placeholder flag, voicing index). Apart from setVoicingIndex, the setters do not redraw rows, so
 * callers must notify afterwards. Mic and emotion SVGA animations and wave views start here and
 * are cancelled when a holder is recycled.
 */
package com.xj.talkchatroom.game.spy.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.obneno.app.lib_base.bean.SignalEmotionBean
import com.obneno.app.lib_base.utils.SvgaHelper
import com.obneno.app.lib_base.utils.SvgaPlayBean
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.lib_base.view.WaveView
import com.evroro.common.widght.VipOrSuperNameLayout
import com.xj.talkchatroom.R
import com.xj.talkchatroom.base.RxManage
import com.xj.talkchatroom.game.spy.model.SpySeat
import com.xj.talkchatroom.game.spy.state.GameStateProbe
import com.xj.talkchatroom.game.spy.view.WDVoteLayoutManager
import com.xj.talkchatroom.util.CountdownManager
import com.xj.talkchatroom.util.ItemRefreshable
import kotlin.math.pow

class WDPlayerAdapter(rxManage: RxManage, private val myAccount: String, private val wdContext: Context, list: MutableList<SpySeat>) : BaseMultiItemQuickAdapter<SpySeat, BaseViewHolder>(list), ItemRefreshable {

    /**
     * -1 means no seat is speaking. setVoicingIndex uses this value as an adapter position, and
     * updateVoiceIcon compares it with each seat's mIndex.
     */
    private var voicingIndex = -1
    /**
     * Bit i set means the seat at adapter position i shows the lock icon. Example: mask 5 (binary
     * 101) locks positions 0 and 2.
     */
    private var lockedSeatMask = 0
    /**
     * While null, updateVoteViews hides the vote views and mapVoteNames returns an empty list.
     */
    private var spyGame: GameStateProbe? = null
    /**
     * Phase code. Code 0 enables the placeholder, 3/6/7 show vote views, 4 reveals every role, and
     * 5/6 show the PK marker.
     */
    private var roomStatus = 0
    /**
     * Only matters for an empty seat while roomStatus is 0.
     */
    private var showPlaceholder = false

    /**
     * Mic effects (iv_mic, iv_bottom_mic) and emotion effects (svgaAnim) use separate helpers, and
     * each is cancelled separately in releaseViews.
     */
    private val micSvgaHelper: SvgaHelper = SvgaHelper()
    private val emotionSvgaHelper: SvgaHelper =
        SvgaHelper()

    /**
     * Keyed by adapter position + 1. bindPlayerView cancels that key before it may start a new
     * countdown under the same key.
     */
    private val countdownHelper: CountdownManager =
        CountdownManager()
    private var yellowColor: Int =
        wdContext.resources.getColor(R.color.yellow_v2)

    init {

        // Type 0 is the left layout and type 1 the right. setupVoteList also uses the type to
        // choose the vote list direction.
        addItemType(0, R.layout.item_living_wd_left_player)
        addItemType(1, R.layout.item_living_wd_right_player)

        // Taps on the avatar and on the vote hand reach the adapter's child-click listener.
        addChildClickViewIds(
            R.id.chvPlayer,
            R.id.ivVoteHand

        )
    }

    /**
     * 获取房间状态
     */
    fun getRoomStatus(): Int {
        return roomStatus
    }

    /**
     * 设置房间状态
     */
    fun setRoomStatus(roomStatus: Int) {
        this.roomStatus = roomStatus
    }

    /**
     * Like the other setters, this triggers no redraw. Call refresh or notify afterwards.
     */
    fun setSpyGame(game: GameStateProbe?) {
        spyGame = game
    }

    fun setShowPlaceholder(flag: Boolean) {
        showPlaceholder = flag
    }

    /**
     * Use refreshStatusIcons afterwards to redraw the lock icons.
     */
    fun setLockedSeatMask(mask: Int) {
        lockedSeatMask = mask
    }

    override fun convert(holder: BaseViewHolder, item: SpySeat) {
        bindItem(holder, item)
    }

    /**
     * Called by the base adapter when a row is notified with payloads, instead of the full
     * convert.
     */
    override fun convert(holder: BaseViewHolder, item: SpySeat, payloads: List<Any>) {
        bindItemPayloads(holder, item, payloads)
    }


    /**
     * releaseViews also calls super.onViewRecycled, so the base behaviour is kept.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        releaseViews(holder)
    }

    /**
     * 刷新麦位状态标识。
     */
    fun refreshStatusIcons() {
        // Sends PAYLOAD_STATUS to every row, so only updateStatusIcon runs. Use it after the mask,
        // placeholder flag or room status changes.
        for (i in 0 until itemCount) {
            notifyItemChanged(i, PAYLOAD_STATUS)
        }
    }

    /**
     * 刷新当前说话位：只刷新前一个和现在的两个 item。
     */
    fun setVoicingIndex(index: Int) {
        // Example: if the voicing index is 2, setVoicingIndex(4) notifies only rows 2 and 4. An
        // old value of -1, or any out-of-range value, is not notified.
        if (index == voicingIndex) return
        val old = voicingIndex
        voicingIndex = index
        val count = itemCount
        if (old in 0..count - 1) notifyItemChanged(old, PAYLOAD_VOICE)
        if (voicingIndex in 0..count - 1) notifyItemChanged(voicingIndex, PAYLOAD_VOICE)
    }

    protected fun bindItem(helper: BaseViewHolder, item: SpySeat) {
        bindPlayerView(helper, item)
    }

    protected fun bindItemPayloads(helper: BaseViewHolder, item: SpySeat, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // One change can merge several payloads into the list, so each is checked on its own. ROLE
        // also redoes the vote and PK views because they depend on the same room status.
        if (payloads.contains(PAYLOAD_ROLE)) {
            updateRoleIcon(helper, item)
            updateVoteViews(helper, item)
            updatePkState(helper, item)
        }
        if (payloads.contains(PAYLOAD_STATUS)) {
            updateStatusIcon(helper, item)
        }
        if (payloads.contains(PAYLOAD_VOTE)) {
            updateVoteViews(helper, item)
        }
        if (payloads.contains(PAYLOAD_VOICE)) {
            updateVoiceIcon(helper, item)
        }
    }

    /**
     * 麦位是否在说话由 setVoicingIndex 单独管理。
     */
    private fun updateVoiceIcon(helper: BaseViewHolder, item: SpySeat) {
        // Compares the seat's own mIndex, not the holder's adapter position.
        if (item.mIndex == voicingIndex) {
            helper.setVisible(R.id.ivIsVoicing, true)
        } else {
            helper.setVisible(R.id.ivIsVoicing, false)
        }
    }

    private fun updatePkState(helper: BaseViewHolder, item: SpySeat) {
        // Outside status 5 and 6, the PK marker is always hidden.
        if (5 != roomStatus && roomStatus != 6) {
            helper.setVisible(R.id.ivPkState, false)
            return
        }

        // PK出场用户标记
        helper.setVisible(
            R.id.ivPkState, item.hasPlayers() && item.is_in_pk()
        )
    }

    /**
     * 空麦位状态图标（锁 / 占位箭头）
     */
    private fun updateStatusIcon(helper: BaseViewHolder, item: SpySeat) {
        // Occupied seats clear the icon (resource 0). An empty seat shows the placeholder only in
        // status 0 with the flag on, and the lock otherwise.
        if (item.player != null) {
            helper.setImageResource(R.id.ivStatus, 0)
        } else if (roomStatus == 0 && showPlaceholder) {
            helper.setImageResource(R.id.ivStatus, R.drawable.wd_broad_place_iv)
        } else {
            helper.setImageResource(R.id.ivStatus, R.drawable.iv_live_lock)
        }
        // 锁麦状态
        if ((lockedSeatMask and 2.0.pow(helper.adapterPosition.toDouble()).toInt()) > 0) {
            helper.setImageResource(R.id.ivStatus, R.drawable.iv_live_lock)
        }
    }

    /**
     * 更新投票列表
     */
    private fun updateVoteViews(helper: BaseViewHolder, item: SpySeat) {
        val rvList = helper.getView<RecyclerView>(R.id.rvVotePlayers)

        // Vote views exist only in status 3, 6 and 7. Every other status hides both the hand and
        // the list.
        if (roomStatus != 3 && roomStatus != 6 && roomStatus != 7) {
            helper.setVisible(R.id.ivVoteHand, false)
            helper.setVisible(R.id.rvVotePlayers, false)
            return
        }

        val droxGame = spyGame
        if (droxGame == null) {
            helper.setVisible(R.id.ivVoteHand, false)
            helper.setVisible(R.id.rvVotePlayers, false)
            return
        }

        // Status 7 always shows the voter list, whatever state the game probe reports.
        if (roomStatus == 7) {
            helper.setVisible(R.id.ivVoteHand, false)
            helper.setVisible(R.id.rvVotePlayers, true)
            setupVoteList(rvList, mapVoteNames(item.vote_idxes), 0 == item.itemType)
            return
        }

        // For an active player in a running game with voting open, only seats in the vote show the
        // hand, and no list is shown. In every other state the list of votes is shown. If the
        // player is not active, both are hidden.
        if (droxGame!!.isPlayerActive() && 7 != roomStatus) {
            if (!droxGame!!.isGameEnded()) {
                if (droxGame!!.isVoteOpen()) {
                    if (!(item.hasPlayers() && item.is_in_vote())) {
                        helper.setVisible(R.id.ivVoteHand, false)
                        helper.setVisible(R.id.rvVotePlayers, false)
                    } else {
                        helper.setVisible(R.id.ivVoteHand, true)
                        helper.setVisible(R.id.rvVotePlayers, false)
                    }
                    return
                }
            }
            helper.setVisible(R.id.ivVoteHand, false)
            helper.setVisible(R.id.rvVotePlayers, true)
            setupVoteList(rvList, mapVoteNames(item.vote_idxes), 0 == item.itemType)
            return
        }
        helper.setVisible(R.id.ivVoteHand, false)
        helper.setVisible(R.id.rvVotePlayers, false)
    }

    /**
     * Each index is passed to getRoleWord in order. Example: [1, 3] becomes [word(1), word(3)]. A
     * null list or a missing game gives an empty list.
     */
    fun mapVoteNames(list: MutableList<Int>?): MutableList<String?> {
        val mutableListOf = mutableListOf<String?>()
        val droxGame = spyGame
        if (list != null && droxGame != null) {
            for (role_idx in list) {
                mutableListOf.add(droxGame!!.getRoleWord(role_idx))
            }
        }
        return mutableListOf
    }

    /**
     * flag is true for left rows (type 0), which disables reversal, and right rows are reversed.
     * An existing manager or adapter of the expected type is reused and updated; any other is
     * replaced.
     */
    private fun setupVoteList(rvList: RecyclerView, list: MutableList<String?>, flag: Boolean) {
        if (rvList.layoutManager == null) {
            rvList.layoutManager = WDVoteLayoutManager(SizeUtils.dp2px(5f), !flag)
        } else if (rvList.layoutManager is WDVoteLayoutManager) {
            (rvList.layoutManager as WDVoteLayoutManager).setReverse(!flag)
        } else {
            rvList.layoutManager = WDVoteLayoutManager(SizeUtils.dp2px(5f), !flag)
        }


        rvList.setHasFixedSize(true)
        if (rvList.adapter == null) {
            // mutableListOf builds an ArrayList on the JVM, so this cast holds for lists from
            // mapVoteNames.
            rvList.adapter = VoteAvatarAdapter(list as ArrayList<String?>)
        } else if (rvList.adapter is VoteAvatarAdapter) {
            (rvList.adapter as VoteAvatarAdapter).setNewData(list)
        } else {
            rvList.adapter = VoteAvatarAdapter(list as ArrayList<String?>)
        }

    }

    private fun updateRoleIcon(helper: BaseViewHolder, item: SpySeat) {
        // In status 4 every seat shows its role. Role 0 gets the normal drawable, and any other
        // role gets the wd drawable. Offline players get the tip.
        if (roomStatus == 4) {
            helper.setVisible(R.id.ivRole, true)

            if (item.player != null) {
                if (item.player!!.isIs_offline) {
                    helper.setVisible(R.id.tvStatus, true)
                    helper.setBackgroundResource(R.id.tvStatus, R.drawable.wdhouse_user_death_tips)
                } else {
                    helper.setVisible(R.id.tvStatus, false)
                }
            } else {
                helper.setVisible(R.id.tvStatus, false)
            }

            helper.setImageResource(
                R.id.ivRole,
                if (item.role == 0) R.drawable.ic_living_normal_text else R.drawable.ic_living_wd_text
            )
        } else if (item.alive_status == 1) {
            helper.setVisible(R.id.ivRole, true)
            helper.setVisible(R.id.tvStatus, true)
            helper.setBackgroundResource(R.id.tvStatus, R.drawable.wdhouse_user_death_tips)
            helper.setImageResource(
                R.id.ivRole,
                if (item.role == 0) R.drawable.ic_living_normal_text else R.drawable.ic_living_wd_text
            )
        } else {
            if (item.player != null) {
                if (item.player!!.isIs_offline) {
                    helper.setVisible(R.id.tvStatus, true)
                    helper.setBackgroundResource(R.id.tvStatus, R.drawable.wdhouse_user_death_tips)
                } else {
                    helper.setVisible(R.id.tvStatus, false)
                }
            } else {
                helper.setVisible(R.id.tvStatus, false)
            }
            helper.setVisible(R.id.ivRole, false)
        }
    }

    /**
     * Redraws only holders on screen. For rows off screen findViewHolderForAdapterPosition returns
     * null, and they are skipped.
     */
    override fun refresh(position: Int) {
        val view = recyclerView.findViewHolderForAdapterPosition(position)
        val item = getItem(position)
        if (view != null && view is BaseViewHolder) {
            bindPlayerView(view, item!!)
        }
    }

    fun bindPlayerView(helper: BaseViewHolder, item: SpySeat) {
        val chvPlayer = helper.getView<CommonHeaderView>(R.id.chvPlayer)
        chvPlayer.updateEmptyDrawable(R.drawable.bg_oval_solid_30ffffff)
        // Seat numbers are shown 1-based: position 0 shows "1".
        helper.setText(R.id.tvIndex, "${helper.adapterPosition + 1}")
        val superLayout = helper.getView<VipOrSuperNameLayout>(R.id.super_layout)

        // Stops any earlier countdown for this slot so a reused holder does not keep running an
        // old one.
        countdownHelper.cancelCountdown(helper.adapterPosition + 1)


        if (item.player != null) {
            val player = item.player
            if (player!!.isIs_muted) {
                helper.setVisible(R.id.ivMicState, true)
            } else {
                helper.setVisible(R.id.ivMicState, false)
            }

            chvPlayer.loadAvatar(
                player!!.user.avatar,
                player!!.user.avatar_frame
            )
            superLayout.setNameAndIcon(
                context,
                player!!.user.nickname,
                player!!.user.nickname_effect_idx,
                player!!.user.vip_icon
            )

            // 气泡颜色
            val wvVoice = helper.getView<WaveView>(R.id.wvVoice)
            // ORing with 0xFF000000 forces full alpha. Example: bubble_color 0x3366CC becomes
            // 0xFF3366CC.
            wvVoice.setColor(-0x1000000 or player!!.user.bubble_color)


            // 倒计时
            if (player!!.countdown_until > 0) {
                // A countdown runs only when countdown_until is positive; otherwise the text is
                // hidden.
                helper.setVisible(R.id.tvCountDown, true)
                countdownHelper.startCountdown(
                    helper.adapterPosition + 1,
                    helper.getView<TextView>(R.id.tvCountDown),
                    player!!.countdown_until
                )
            } else {
                helper.setVisible(R.id.tvCountDown, false)
            }
        } else {
            helper.setVisible(R.id.ivMicState, false)
            helper.setVisible(R.id.tvCountDown, false)

            // An empty seat stops the wave, clears the avatar and shows the "N号麦位" label in white.
            helper.getView<WaveView>(R.id.wvVoice).stopImmediately()
            chvPlayer.loadAvatar("", "")

            superLayout.setNormalText("${helper.getAdapterPosition() + 1}号麦位")
            superLayout.setNormalTextColor(R.color.white)
        }

        // Runs the same updaters as the payload path, so a full bind and partial refreshes give
        // the same state.
        updateRoleIcon(helper, item)
        updateVoteViews(helper, item)
        updatePkState(helper, item)
        updateStatusIcon(helper, item)
        updateVoiceIcon(helper, item)
    }

    fun playVoiceAnimations(index: Int) {
        // Out-of-range indexes are ignored. getViewByPosition returns null for rows off screen, so
        // those rows are skipped too.
        if (index < 0 || index >= data.size) {
            return
        }
        val sqMicInfo = data[index]
        if (sqMicInfo.player != null) {
            val sqUserInfo = sqMicInfo.player!!.user
            // With no microphone effect, the plain wave animation plays. Otherwise the SVGA effect
            // plays on the bottom mic view.
            if (StringUtils.isEmpty(sqUserInfo.microphone)) {
                val waveView = getViewByPosition(
                    index,
                    R.id.wvVoice
                ) as WaveView?
                if (waveView != null) {
                    waveView.start(1)
                }
            } else {
                val svgaImageView = getViewByPosition(
                    index,
                    R.id.iv_bottom_mic
                ) as SVGAImageView?
                if (svgaImageView != null && !svgaImageView.isAnimating) {
                    micSvgaHelper.startAnim(
                        SvgaPlayBean(1, 1, 0, -1),
                        svgaImageView,
                        sqUserInfo.microphone,
                        index
                    )
                }
            }
            // The cos_microphone_n overlay on iv_mic is handled on its own, so it can play
            // together with the wave or the bottom effect.
            if (!StringUtils.isEmpty(sqUserInfo.cos_microphone_n)) {
                val svgaImageView = getViewByPosition(
                    index,
                    R.id.iv_mic
                ) as SVGAImageView?
                if (svgaImageView != null && !svgaImageView.isAnimating) {
                    micSvgaHelper.startAnim(
                        SvgaPlayBean(1, 1, 0, -1),
                        svgaImageView,
                        sqUserInfo.cos_microphone_n,
                        index
                    )
                }
            }
        }
    }

    fun playEmotion(eBean: SignalEmotionBean, path: String, position: Int) {
        val view = getViewByPosition(position, R.id.svgaAnim)
        // Plays only when the row is on screen and the view really is an SVGAImageView.
        if (view != null && view is SVGAImageView) {
            emotionSvgaHelper.startAnim(eBean, view as SVGAImageView, path, position)
        }
    }


    /**
     * Cancels the emotion and both mic animations and stops the wave, so a recycled holder does
     * not carry an effect to another seat.
     */
    fun releaseViews(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val emotionSVGAImg = holder.getView<SVGAImageView>(R.id.svgaAnim)
        emotionSvgaHelper.cancelAnim(emotionSVGAImg)

        val avatarMicSVGAImg = holder.getView<SVGAImageView>(R.id.iv_mic)
        micSvgaHelper.cancelAnim(avatarMicSVGAImg)
        micSvgaHelper.cancelAnim(holder.getView<SVGAImageView>(R.id.iv_bottom_mic))

        holder.getView<WaveView>(R.id.wvVoice).stopImmediately()
    }

    companion object {
        /**
         * Payload codes checked with contains in bindItemPayloads. Each one selects a subset of
         * the updaters.
         */
        private const val PAYLOAD_ROLE: Int = 3
        private const val PAYLOAD_STATUS: Int = 4
        private const val PAYLOAD_VOTE: Int = 5
        private const val PAYLOAD_VOICE: Int = 6
    }
}
