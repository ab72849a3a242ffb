/*
 * Binds one seat card per Room.RoomPlayer in a BaseQuickAdapter grid and drives the per-seat
 * effects the game triggers: mic waves, skill and HP popups, attack, protect, skip, auction and
 * emotion animations. Callers set shared state (roomStatus, selectedPlayer, selectedId,
 * selectPosition, channelNames, mode) before a rebind, and bindPlayer reads all of it. The play*
 * and show* methods find the live seat view with getViewByPosition, so they only act on bound,
 * on-screen items and do nothing otherwise. Per-position caches (dead effects, auction paths)
 * persist across rebinds until clearAnimCaches empties them.
 */
package com.game.forest_game.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.MySVGAImageView
import com.demo.base.utils.LogUtils
import com.game.forest_game.R
import com.game.forest_game.data.RoleHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.obneno.app.lib_base.bean.SignalEmotionBean
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.SvgaHelper
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.lib_base.view.GameMp4AndSvgaView
import com.obneno.app.lib_base.view.StrokeTextView
import com.obneno.app.lib_base.view.WaveView
import com.alrorix.forest.Room
import com.alrorix.forest.Room.PlayerNetworkStatus
import com.alrorix.forest.Room.RoomStatus
import com.alrorix.forest.Room.SkillTipsItem
import com.evroro.basedata.user.UserInfo
import com.evroro.view.gone
import com.evroro.view.setVisible
import com.evroro.view.show
import java.io.File
import java.net.URL

/**
 * isLocalMode makes playAttackEffect use bundled heal and damage assets instead of remote URLs,
 * and it is one of the conditions in shouldSkipEffect.
 */
open class CenterAdapter(private val isLocalMode: Boolean, layoutResId: Int) :
    BaseQuickAdapter<Room.RoomPlayer, BaseViewHolder>(layoutResId) {

    var selectedPlayer: Room.RoomPlayer? = null
    var highlightEnabled = false
    /**
     * Keyed by adapter position, not player id. Once a position has an entry, bindPlayer keeps
     * that seat dimmed with the died marker, even if the item is later not dead, until
     * clearAnimCaches runs.
     */
    private val deadEffectShown = HashMap<Int, Boolean>()
    /**
     * Adapter position of the seat that gets the highlighted border in bindPlayer; -1 matches no
     * position, so no seat is highlighted.
     */
    var selectPosition = -1
    /**
     * Compared with RoomPlayer.id to show the owner badge, which appears only while roomStatus is
     * Init.
     */
    var selectedId = "-1"
    var roomStatus: RoomStatus? = RoomStatus.Init
    /**
     * Maps a player's channelId to the label shown on the channel tag during the Discuss phase.
     */
    var channelNames = HashMap<Int, String>()

    init {
        // Clicks on these three child views are passed to the adapter's child-click listener.
        addChildClickViewIds(R.id.role_mark_iv, R.id.skill_des_click_view, R.id.place_view)
    }

    override fun convert(holder: BaseViewHolder, item: Room.RoomPlayer) {
        bindPlayer(holder, item)
    }

    /**
     * Fully rebinds every view of the seat from item plus the adapter's shared state, so any
     * change to that state needs a notify call to show. A new skill adapter is built on every
     * bind.
     */
    protected open fun bindPlayer(helper: BaseViewHolder, item: Room.RoomPlayer) {
        // 初始化玩家技能
        val advBroadcaster: CommonHeaderView = helper.getView(R.id.chv_broadcaster_avatar)
        val skillRecyclerView: RecyclerView = helper.getView(R.id.skill_player_rv)
        skillRecyclerView.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        val adapterSkill = PlaySkillDesAdapter()
        skillRecyclerView.adapter = adapterSkill
        val tempSkillList: MutableList<SkillTipsItem> = ArrayList()
        val temSkillTipsList = item.skillTipsList

        // At most three skills are shown. With five skills, the first three are listed and the
        // third icon becomes the "more" icon (see PlaySkillDesAdapter).
        if (temSkillTipsList.size > 3) {
            adapterSkill.moreSkillsShown = true
            tempSkillList.addAll(temSkillTipsList.subList(0, 3))
        } else {
            adapterSkill.moreSkillsShown = false
            tempSkillList.addAll(temSkillTipsList)
        }

        adapterSkill.setList(tempSkillList)

        // 初始化玩家昵称
        val gameNickName: TextView = helper.getView(R.id.game_nick_name)
        val ivAuctionStatus: SVGAImageView = helper.getView(R.id.auction_svga)
        ivAuctionStatus.gone(false)
        // 初始化角色标记
        val roleMarkImageView: RoundedImageView = helper.getView(R.id.role_mark_iv)
        val protectImageView: ImageView = helper.getView(R.id.protect_iv)

        // The mark icon comes from the role and attribute values RoleHelper returns for this
        // seat's idx under its current mode. With no entry, the unknown placeholder is used.
        if (RoleHelper.getBean(RoleHelper.getMode(), item.idx) != null) {
            val roleValue = RoleHelper.getBean(RoleHelper.getMode(), item.idx)?.roleValue
            val attrValue = RoleHelper.getBean(RoleHelper.getMode(), item.idx)?.attrValue
            val roleIcon = RoleHelper.getRoleIcon(roleValue, attrValue)
            roleMarkImageView.setImageResource(roleIcon)
        } else {
            roleMarkImageView.setImageResource(R.drawable.role_mark_unknow)
        }
        // The role mark is hidden before the game leaves Init and on empty seats, whatever icon
        // was set above.
        val showRole =
            roomStatus != RoomStatus.Init && !item.id.isNullOrEmpty()
        roleMarkImageView.setVisible(showRole)
        protectImageView.setVisible(item.protectionZone)

        // 初始化玩家序号
        val itemForestIndex = helper.getView<TextView>(R.id.item_forest_index)

        // 初始化房主标识
        val advReadyStatusImage = helper.getView<ImageView>(R.id.game_host_read_iv)
        val advOwnerImage = helper.getView<ImageView>(R.id.game_host_ower_iv)

        // 房间频道
        val tvChannelId = helper.getView<TextView>(R.id.channel_tv)
        val ivBroadcasterStatus = helper.getView<ImageView>(R.id.iv_broadcaster_status)
        advBroadcaster.loadAvatar(item.avatar, item.avatarFrame)

        val isRoomOwer = item.id == selectedId
        // bindingAdapterPosition is compared, so the highlight follows the list position and not
        // the player.
        if (selectPosition == helper.bindingAdapterPosition) {
            advBroadcaster.setBgBorder(ContextCompat.getColor(context, R.color.color_FFEA74), 2)
        } else {
            advBroadcaster.setBgBorder(ContextCompat.getColor(context, R.color.c80ffffff), 2)
        }
        if (!item.nickname.isNullOrEmpty()) {
            gameNickName.text = item.nickname
        } else {
            // Empty seat fallback: idx 4 with no nickname shows "4号麦位".
            gameNickName.text = "${item.idx}号麦位"
        }

        if (item.id.isNullOrEmpty()) {
            // 显示上麦图标
            ivBroadcasterStatus.show()
        } else {
            // 隐藏上麦图标
            ivBroadcasterStatus.gone(false)
        }

        // isRoomOwer only checks id against selectedId. The badge additionally needs the Init
        // status.
        advOwnerImage.setVisible(isRoomOwer && roomStatus == RoomStatus.Init)

        // The ready icon is shown only in the Init, Discuss and PreAuction phases. In any later
        // phase it is hidden even if isReady is still true.
        advReadyStatusImage.setVisible(
            (item.isReady &&
                    (roomStatus == RoomStatus.Init ||
                            roomStatus == RoomStatus.Discuss ||
                            roomStatus == RoomStatus.PreAuction))
        )
        itemForestIndex.setVisible(!item.id.isNullOrEmpty())
        // The current user's own seat gets a distinct index background. The comparison is against
        // userId as a string.
        if (item.id == UserInfo.getInstance().userId.toString()) {
            itemForestIndex.setBackgroundResource(R.drawable.forest_mine_index_bg)
        } else {
            itemForestIndex.setBackgroundResource(R.drawable.forest_index_bg)
        }
        // Read once here and used both for avatar brightness and for the channel tag below.
        val channelId = selectedPlayer?.channelId
        // region 玩家死亡特效
        run {
            // Living player. A recorded dead entry for this position still wins. Otherwise
            // brightness is 1.0 unless the player is offline, or is in the discussion but in a
            // different channel from selectedPlayer; both of those dim it to 0.3.
            if (!item.isDead) {
                if (deadEffectShown[helper.bindingAdapterPosition] != null) {
                    advBroadcaster.changeLight(0.3f)
                    helper.setVisible(R.id.tvDiedStatus, true)
                } else {
                    helper.setVisible(R.id.tvDiedStatus, false)
                    if (item.networkStatus != PlayerNetworkStatus.Offline) {
                        //处于讨论阶段
                        if (isInDiscussChannel(item)) {
                            if (channelId != null && item.channelId == channelId) {
                                advBroadcaster.changeLight(1.0f)
                            } else {
                                advBroadcaster.changeLight(0.3f)
                            }
                        } else {
                            advBroadcaster.changeLight(1.0f)
                        }
                    } else {
                        advBroadcaster.changeLight(0.3f)
                    }
                }
                return@run
            }
            // Dead player with a kill effect not yet played for this position: the position is
            // recorded first, so later rebinds within the 3.5 s delay skip the effect, then the
            // effect, dimming and died marker are applied after the delay.
            val killEffect = item.killEffect
            if (!killEffect.isNullOrEmpty()) {
                if (deadEffectShown[helper.bindingAdapterPosition] == null) {
                    val svgaAnim = helper.getView<GameMp4AndSvgaView>(R.id.svga_anim)
                    val tvDiedStatus = helper.getView<ImageView>(R.id.tvDiedStatus)
                    val adv = helper.getView<CommonHeaderView>(R.id.chv_broadcaster_avatar)
                    deadEffectShown[helper.bindingAdapterPosition] = true
                    val killEffect = item.killEffect
                    svgaAnim.reset()
                    // The delayed block captures this holder's views. If the holder is recycled
                    // within 3.5 s, the effect lands on whatever seat it then shows.
                    RxUtils.postDelayed(3500L) {
                        svgaAnim.setAnimatorUrl(killEffect)
                        adv.changeLight(0.3f)
                        tvDiedStatus.show()
                    }
                    return@run
                }
            }
            // Dead with no kill effect, or its effect already started: the seat is dimmed and
            // marked at once. In the else branch the position is recorded, so a later kill effect
            // for it will not play.
            if (deadEffectShown[helper.bindingAdapterPosition] != null) {
                advBroadcaster.changeLight(0.3f)
                helper.setVisible(R.id.tvDiedStatus, true)
            } else {
                deadEffectShown[helper.bindingAdapterPosition] = true
                advBroadcaster.changeLight(0.3f)
                helper.setVisible(R.id.tvDiedStatus, true)
            }
        }
        // endregion

        helper.setVisible(
            R.id.tvOnlineStatus,
            item.networkStatus == PlayerNetworkStatus.Offline && !item.isDead
        )

        itemForestIndex.text = "${item.idx}"
        // 频道显示逻辑
        if (isInDiscussChannel(item)) {
            // During discussion the tag is hidden for players in selectedPlayer's channel. For
            // others it shows channelNames' label, or an empty text if the id is missing. The text
            // is left untouched when the map is empty.
            if ((channelId != null && item.channelId == channelId)) {
                tvChannelId.gone()
            } else {
                tvChannelId.setVisible(item.networkStatus != PlayerNetworkStatus.Offline)
                if (channelNames.isNotEmpty()) {
                    tvChannelId.text = channelNames[item.channelId] ?: ""
                }
            }
        } else {
            tvChannelId.gone()
        }
    }

    /**
     * 判断是否处于讨论阶段
     */
    private fun isInDiscussChannel(item: Room.RoomPlayer): Boolean {
        // True only in the Discuss status, for an occupied seat with a channelId of 0 or more, and
        // only when selectedPlayer is set.
        return item.channelId > -1 && selectedPlayer != null && !item.id.isNullOrEmpty() && roomStatus == RoomStatus.Discuss
    }

    /**
     * Compares an incoming player with the current item at index idx - 1, so idx is treated as
     * 1-based. For example, idx 3 is checked against data[2]. Returns true when the seat differs
     * in none of the compared fields.
     */
    fun isSamePlayer(newData: Room.RoomPlayer): Boolean {
        // An idx beyond the current list counts as unchanged, so no difference is reported for
        // seats not yet in data.
        if (newData.idx - 1 >= data.size) return true
        val beforeItem = data[newData.idx - 1]
        var sameSkills = true
        // Icons and descriptions are compared one by one only when both lists are non-empty and of
        // equal size. Size mismatches are caught by the separate size check in the return.
        if (!beforeItem.skillTipsList.isNullOrEmpty() && !newData.skillTipsList.isNullOrEmpty() &&
            newData.skillTipsList.size == beforeItem.skillTipsList.size
        ) {
            beforeItem.skillTipsList.forEachIndexed { index, skillTipsItem ->
                if (newData.skillTipsList[index].icon != skillTipsItem.icon ||
                    newData.skillTipsList[index].desc != skillTipsItem.desc
                ) {
                    sameSkills = false
                }
            }
        }
        // networkStatus is compared by its number value, and avatar, killEffect and microphone are
        // not compared.
        return !(beforeItem.id != newData.id || beforeItem.nickname != newData.nickname ||
                beforeItem.isReady != newData.isReady || beforeItem.idx != newData.idx ||
                beforeItem.channelId != newData.channelId ||
                beforeItem.protectionZone != newData.protectionZone ||
                beforeItem.isDead != newData.isDead ||
                !sameSkills ||
                beforeItem.skillTipsList.size != newData.skillTipsList.size ||
                beforeItem.networkStatus.number != newData.networkStatus.number)
    }

    /**
     * Same 1-based idx lookup as isSamePlayer, but only channelId is compared. An out-of-range idx
     * also returns true.
     */
    fun isSameChannel(newData: Room.RoomPlayer): Boolean {
        if (newData.idx - 1 >= data.size) return true
        val beforeItem = data[newData.idx - 1]
        return beforeItem.channelId == newData.channelId
    }

    /**
     * Resets the per-position dead-effect flags and both auction path caches. Call it before
     * positions are reused by a new round or room, or stale effects and paths carry over.
     */
    fun clearAnimCaches() {
        deadEffectShown.clear()
        auctionRevPaths.clear()
        auctionPricePaths.clear()
    }

    /**
     * Calls playMicAnimation with volume 0 for every player. Because the volume > 10 checks there
     * fail at 0, no new mic or wave animation is started by this call.
     */
    fun refreshAllMics() {
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item != null) {
                playMicAnimation(item.id, 0)
            }
        }
    }

    /**
     * 播放麦克风动画
     *
     * @param id 用户 id
     * @param volume 麦克风音量
     */
    fun playMicAnimation(id: String?, volume: Int) {
        // Scans for the first item whose non-empty id equals id and stops after it. If the player
        // is found but their views are not bound, the null checks make it a no-op.
        for (i in 0 until itemCount) {
            val item = getItem(i)!!
            val userId = item.id
            if (TextUtils.isEmpty(userId) || userId != id) continue
            val mic = getViewByPosition(i, R.id.iv_mic) as MySVGAImageView?
            val bottomMic = getViewByPosition(i, R.id.iv_bottom_mic) as MySVGAImageView?
            val wv = getViewByPosition(i, R.id.wv_voice) as WaveView?
            //正常的麦克风
            if (mic != null && volume > 10) {
                val isAnimating = mic.isAnimating
            }
            //用户自定义的麦克风
            if (bottomMic != null && volume > 10 && !bottomMic.isAnimating) {
                // A player with a custom microphone gets it played once on bottomMic. The wave
                // view is started in this branch either way.
                if (!item.microphone.isNullOrEmpty()) {
                    bottomMic.setJustPlayerOnce(true)
                    bottomMic.loadImageDefault(item.microphone)
                } else {
                    wv?.start(1)
                }
                wv?.start(1)
            }
            break
        }
    }

    /**
     * 展示技能效果
     *
     * @param position 角色位置
     * @param skillInfo 技能信息
     */
    fun showSkillText(position: Int, skillInfo: String) {
        // position is used as a 0-based adapter position here. The text is reset to its start
        // offset, floats up 10 dp over 2 s, and is cleared after 2 s.
        val animatorSkillText = getViewByPosition(position, R.id.aniamtor_skill_tv) as StrokeTextView?
        animatorSkillText?.translationY = 0f
        animatorSkillText?.scaleX = 1f
        animatorSkillText?.text = skillInfo
        animatorSkillText?.animate()
            ?.translationY(-(com.blankj.utilcode.util.SizeUtils.dp2px(10f)).toFloat())
            ?.setDuration(2000)
            ?.start()
        // Clears the text rather than hiding the view, so the next call can reuse it.
        RxUtils.postDelayed(2000) {
            animatorSkillText?.text = ""
        }
    }

    /**
     * 展示血量变动
     *
     * @param positionList 角色位置
     * @param hpValue 血量变动
     */
    fun showHpChange(positionList: List<Int>?, hpValue: Int?) {
        // Positions in this list are 1-based seat numbers: seat 1 maps to adapter position 0.
        positionList?.forEach { itemSelectPosition ->
            val position = itemSelectPosition - 1
            val animatorHPText = getViewByPosition(position, R.id.aniamtor_hp_tv) as StrokeTextView?
            animatorHPText?.translationY = 0f
            animatorHPText?.text = hpValue.toString()
            animatorHPText?.scaleX = 0.6f
            animatorHPText?.scaleY = 0.6f
            val svga = getViewByPosition(position, R.id.svga_anim) as GameMp4AndSvgaView?
            svga?.setAnimatorUrl("file:///assets/svga/sub_blood.svga")
            // Starts at 0.6 scale and bounces up to 1.3 over 500 ms. The text is cleared after 2
            // s.
            animatorHPText?.animate()?.setInterpolator(BounceInterpolator())
                ?.scaleX(1.3f)
                ?.scaleY(1.3f)
                ?.setDuration(500)
                ?.start()
            RxUtils.postDelayed(2000) {
                animatorHPText?.text = ""
            }
        }
    }

    // SVGA 解析器
    private var svgaParser: SVGAParser? = null

    // region 技能使用和狼刀的特效动画播放变量
    var leftAnimView: GameMp4AndSvgaView? = null
        private set
    /**
     * Frame recorded by the step callbacks in playAttackEffect. resetAnimations moves each view
     * back to that frame.
     */
    var leftFrameIndex = 0
    var rightAnimView: GameMp4AndSvgaView? = null
        private set
    var rightFrameIndex = 0
    private var leftHpText: StrokeTextView? = null
    private var rightHpText: StrokeTextView? = null
    /**
     * Compared with 1 only in playAttackEffect: in mode 1 a protect animation follows only
     * useSkill 1; in any other mode it follows useSkill 1 or 2.
     */
    var mode = -1
    /**
     * Detaches the step callbacks first, so the stepToFrame calls below cannot record new frames.
     * After 2 s it clears both HP texts and plays the protect animation at adapter position 4, the
     * right-side position shouldSkipEffect requires.
     */
    fun resetAnimations() {
        leftAnimView?.stepCallBack = null
        rightAnimView?.stepCallBack = null
        leftAnimView?.stepToFrame(leftFrameIndex, true)
        rightAnimView?.stepToFrame(rightFrameIndex, true)
        RxUtils.postDelayed(2000) {
            leftHpText?.text = ""
            rightHpText?.text = ""
            playProtectAnimation(4)
        }
    }
    // endregion

    /**
     * 播放技能使用和狼刀的特效动画
     */
    fun playAttackEffect(
        leftPosition: Int,
        rightPosition: Int,
        addHp: Int,
        subHp: Int,
        useSkill: Int,
        attackEffectInfo: Room.AttackEffectInfo?,
    ) {
        // Positions are 0-based here. The four views are stored in fields so resetAnimations and
        // the step callbacks can reach them later.
        leftAnimView = getViewByPosition(leftPosition, R.id.svga_anim) as GameMp4AndSvgaView?
        leftHpText = getViewByPosition(leftPosition, R.id.aniamtor_hp_tv) as StrokeTextView?
        rightHpText = getViewByPosition(rightPosition, R.id.aniamtor_hp_tv) as StrokeTextView?
        rightAnimView = getViewByPosition(rightPosition, R.id.svga_anim) as GameMp4AndSvgaView?

        rightHpText?.translationY = 0f
        leftHpText?.translationY = 0f
        leftHpText?.scaleX = 1f
        leftHpText?.scaleY = 1f
        rightHpText?.scaleX = 1f
        rightHpText?.scaleY = 1f
        run {
            // The heal effect uses attackEffectInfo.addHp as a remote URL when it is non-empty and
            // the adapter is not in local mode. Otherwise the bundled add_blood asset is played.
            attackEffectInfo?.addHp?.takeIf { it.isNotEmpty() && !isLocalMode }
                ?.let { leftAnimView?.setAnimatorUrl(it) } ?: run {
                leftAnimView?.setAnimatorUrl("file:///assets/svga/add_blood.svga")
            }
        }
        // After 30% progress, and only while shouldSkipEffect holds, the current frame is recorded
        // in leftFrameIndex and passed to stepToFrame.
        leftAnimView?.stepCallBack = { index, percentage ->
            if (percentage > 0.3 && shouldSkipEffect(useSkill, leftPosition, rightPosition)) {
                leftFrameIndex = index
                leftAnimView?.stepToFrame(index, false)
            }
        }
        // Indexed directly with rightPosition, matching the 0-based view lookup above. When the
        // target has a kill effect, no damage animation or callback is set on the right view.
        val killEffect = data[rightPosition].killEffect
        if (killEffect.isNullOrEmpty()) {
            run {
                attackEffectInfo?.subHp?.takeIf { it.isNotEmpty() && !isLocalMode }
                    ?.let { rightAnimView?.setAnimatorUrl(it) } ?: run {
                    rightAnimView?.setAnimatorUrl("file:///assets/svga/sub_blood.svga")
                }
            }
            rightAnimView?.stepCallBack = { index, percentage ->
                if (percentage > 0.3 && shouldSkipEffect(useSkill, leftPosition, rightPosition)) {
                    rightFrameIndex = index
                    rightAnimView?.stepToFrame(index, false)
                }
            }
        }
        // The heal text gets a "+" prefix. The damage value is shown as passed, so any sign it
        // needs must already be in subHp.
        leftHpText?.text = "+${addHp}"
        rightHpText?.text = "${subHp}"
        rightHpText?.scaleX = 0.6f
        rightHpText?.scaleY = 0.6f
        leftHpText?.animate()
            ?.translationY(-com.blankj.utilcode.util.SizeUtils.dp2px(10f).toFloat())
            ?.setDuration(2000)
            ?.start()
        rightHpText?.animate()
            ?.setInterpolator(BounceInterpolator())
            ?.scaleX(1.3f)
            ?.scaleY(1.3f)
            ?.setDuration(500)
            ?.start()
        // In the skip case the delayed clean-up below is not scheduled. The HP texts stay until
        // resetAnimations clears them.
        if (shouldSkipEffect(useSkill, leftPosition, rightPosition)) return
        RxUtils.postDelayed(2000) {
            leftHpText?.text = ""
            rightHpText?.text = ""
            // Protection is shown on the target after 2 s only for the useSkill values listed
            // under mode.
            if (mode == 1) {
                if (useSkill == 1) {
                    playProtectAnimation(rightPosition)
                }
            } else {
                if (useSkill == 1 || useSkill == 2) {
                    playProtectAnimation(rightPosition)
                }
            }
        }
    }

    /**
     * 判断是否应该跳过特效
     */
    private fun shouldSkipEffect(useSkill: Int, leftPosition: Int, rightPosition: Int): Boolean {
        // True only in local mode with useSkill 1, left position 5, right position 4, and while
        // the right animation view is still animating.
        return (useSkill == 1 && isLocalMode) && (rightAnimView?.isAnimating == true && leftPosition == 5 && rightPosition == 4)
    }

    /**
     * 播放跳过动画
     */
    fun playSkipAnimation(position: Int) {
        // position is a 1-based seat number and is shifted to the 0-based adapter position.
        val animView = getViewByPosition(position - 1, R.id.svga_anim) as GameMp4AndSvgaView?
        animView?.setAnimatorUrl("file:///assets/svga/skip_anima.svga")
    }

    /**
     * 初始化解析器
     */
    private fun ensureSvgaParser() {
        // Created lazily on first use and reused for every auction decode.
        if (svgaParser == null) {
            svgaParser = SVGAParser(context)
        }
    }

    // 拍卖动画播放
    private val auctionRevPaths = HashMap<Int, String>()
    /**
     * Both maps cache the first price and rev SVGA path seen for each position. Later calls with
     * other paths do not replace them until clearAnimCaches runs.
     */
    private val auctionPricePaths = HashMap<Int, String>()

    /**
     * position is 0-based (the log prints position + 1). revStatus picks the rev animation over
     * the price one. A non-empty cached path is loaded from the network, and an empty or missing
     * one falls back to the bundled asset.
     */
    fun playAuctionSvga(
        position: Int,
        price: Int,
        revStatus: Boolean,
        priceSvga: String? = "",
        revSvga: String? = "",
        priceColor: String? = ""
    ) {
        // A null priceSvga is stored as an empty string, which sends this position to the bundled
        // price asset for as long as the entry stays cached.
        if (auctionPricePaths[position] == null) {
            auctionPricePaths[position] = priceSvga ?: ""
        }

        if (auctionRevPaths[position] == null) {
            auctionRevPaths[position] = revSvga ?: ""
        }

        ensureSvgaParser()
        val svgaImage = (getViewByPosition(position, R.id.auction_svga) as SVGAImageView?)
        svgaImage?.show()
        LogUtils.d("拍卖动画", "几号玩家${position + 1}播放动画${revStatus}")
        // 有自定义路径时从网络加载，否则使用内置资源
        var isRemote = false
        // isRemote is set only when a non-empty cached path is chosen. That path must be a valid
        // URL, because it is passed to URL().
        val path = if (revStatus) {
            if (auctionRevPaths[position].isNullOrEmpty()) {
                "svga/auction_rev.svga"
            } else {
                isRemote = true
                auctionRevPaths[position] ?: ""
            }
        } else {
            if (auctionPricePaths[position].isNullOrEmpty()) {
                "svga/auction_item_price.svga"
            } else {
                isRemote = true
                auctionPricePaths[position] ?: ""
            }
        }

        // Local helper shared by the asset path and the remote-error fallback. Asset decode errors
        // are ignored, so nothing plays.
        fun decodeAsset(assetPath: String) {
            svgaParser?.decodeFromAssets(assetPath, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    showAuctionSvga(price, svgaImage, videoItem, priceColor)
                }

                override fun onError() {}
            }, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {}
            })
        }

        if (isRemote) {
            svgaParser?.decodeFromURL(URL(path), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    showAuctionSvga(price, svgaImage, videoItem, priceColor)
                }

                // On a download or parse error, the built-in asset is played instead.
                override fun onError() {
                    decodeAsset(if (revStatus) "svga/auction_rev.svga" else "svga/auction_item_price.svga")
                }
            }, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {}
            })
        } else {
            decodeAsset(path)
        }
    }

    /**
     * Draws the price over the SVGA layer keyed "font_1" on every frame, then starts playback on
     * the seat's view. The drawer returns false.
     */
    private fun showAuctionSvga(
        price: Int,
        svgaImage: SVGAImageView?,
        videoItem: SVGAVideoEntity,
        priceColor: String?
    ) {
        val dynamicItem = SVGADynamicEntity()
        dynamicItem.setDynamicDrawer({ canvas: Canvas, _: Int ->
            // 初始化文本画笔
            val textPaint = TextPaint()
            textPaint.style = Paint.Style.STROKE
            if (!priceColor.isNullOrEmpty()) {
                textPaint.color = Color.parseColor(priceColor)
            } else {
                textPaint.color = ContextCompat.getColor(context, R.color.cD36435)
            }
            // priceColor is parsed with Color.parseColor when given. Otherwise a fixed color
            // resource is used.
            textPaint.textSize = com.blankj.utilcode.util.SizeUtils.dp2px(10f).toFloat()

            // 动态调整文本的 x 坐标
            val defaultX = com.blankj.utilcode.util.SizeUtils.dp2px(10f)
            // A one-digit price is shifted right to look centred. For example, 7 is drawn at x =
            // 14 dp, while 25 or 100 is drawn at 10 dp, all on a 16.5 dp baseline.
            val x = if (price.toString().length == 1) {
                com.blankj.utilcode.util.SizeUtils.dp2px(14f)
            } else defaultX
            canvas.drawText(
                price.toString(),
                x.toFloat(),
                com.blankj.utilcode.util.SizeUtils.dp2px(16.5f).toFloat(),
                textPaint
            )
            false
        }, "font_1")
        svgaImage?.setImageDrawable(SVGADrawable(videoItem, dynamicItem))
        svgaImage?.startAnimation()
    }

    // 播放保护动画
    fun playProtectAnimation(position: Int) {
        // position is used as a 0-based adapter position. It is called with rightPosition from
        // playAttackEffect and with 4 from resetAnimations.
        val animView = getViewByPosition(position, R.id.svga_anim) as GameMp4AndSvgaView?
        animView?.setAnimatorUrl("file:///assets/svga/item_protect.svga")
    }

    private val svgaHelper: SvgaHelper = SvgaHelper()

    /**
     * The emotion only plays if the seat at this adapter position is currently bound. SvgaHelper
     * receives the event, view, path and position.
     */
    fun playEmotion(event: SignalEmotionBean, svgaPath: String, position: Int) {
        // 通过位置查找view
        val emotion = getViewByPosition(position, R.id.svga_emotion_anim) as MySVGAImageView?
        emotion?.let { svgaHelper.startAnim(event, it, svgaPath, position) }
    }

    /**
     * Renders the skill icons inside each seat. bindPlayer sets moreSkillsShown before setList,
     * and only the first three skills are ever passed in.
     */
    class PlaySkillDesAdapter :
        BaseQuickAdapter<SkillTipsItem, BaseViewHolder>(R.layout.item_player_skill_des) {
        var moreSkillsShown = false
        override fun convert(helper: BaseViewHolder, item: SkillTipsItem) {
            bindSkillTip(helper, item)
        }

        protected fun bindSkillTip(helper: BaseViewHolder, item: SkillTipsItem) {
            val skillIcon = helper.getView<ImageView>(R.id.player_skill_icon)
            // With more than three skills, the third slot (position 2) shows the "more" icon
            // instead of the skill's own icon.
            if (helper.bindingAdapterPosition == 2 && moreSkillsShown) {
                skillIcon.setImageResource(R.drawable.skill_des_more_icon)
            } else {
                GlideUtils.loadImg(skillIcon, item.icon)
            }
        }
    }

}
