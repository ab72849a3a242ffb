/*
 * Binds a game's history list in which each GameRecordBean is drawn as a round title, an attack,
 * an auction or an exchange, chosen by its view type. Besides the items, the adapter keeps two
 * inputs: selfIndex, which decides how exchange rows are oriented, and avatarMap, filled through
 * the two add methods. avatarMap supplies real avatar URLs when isSelfRecord is true. Otherwise
 * avatars are RoleHelper role icons for the current mode, with record_unkonw as the fallback.
 * convert passes each holder to bindRecord, which resets the views a recycled holder may carry
 * before filling them. Neither the add methods nor setSelfIndex notify the adapter, so rows
 * already bound change only when they are rebound.
 */
package com.game.forest_game.fragment

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.base.ui.view.shape.ShapeRelativeLayout
import com.demo.base.ui.view.shape.ShapeTextView
import com.game.forest_game.R
import com.game.forest_game.data.RoleHelper
import com.google.android.flexbox.FlexboxLayout
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.alrorix.model.gaming.GameRecordBean
import com.alrorix.model.gaming.RecordUserBean
import com.alrorix.model.user.UserInfoBean
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.setVisible
import com.evroro.view.show
import de.hdodenhof.circleimageview.CircleImageView

/**
 * idx seeds selfIndex. isSelfRecord is nullable, and only an explicit true selects the real-avatar
 * path, so null behaves like false.
 */
class RecordAdapter(idx: Int, private val isSelfRecord: Boolean?) :
    BaseMultiItemQuickAdapter<GameRecordBean, BaseViewHolder>() {
    /**
     * Player number of the viewing user; the exchange branch compares it with item.master to
     * decide which side is drawn in the upper rows.
     */
    private var selfIndex = idx
    private var positionCallback: ((Int) -> Unit)? = null
    /**
     * Maps a player number to an avatar URL and is read only when isSelfRecord is true. A null
     * avatar is stored as an empty string. A later add for the same number replaces the earlier
     * URL.
     */
    private val avatarMap = HashMap<Int?, String>()

    /**
     * Changes the viewer's number without notifying the adapter, so visible exchange rows keep
     * their old orientation until they are rebound.
     */
    fun setSelfIndex(position: Int) {
        selfIndex = position
    }

    /**
     * Library hook called for each row being shown; all binding is delegated to bindRecord.
     */
    override fun convert(holder: BaseViewHolder, item: GameRecordBean) {
        bindRecord(holder, item)
    }

    /**
     * Merges user profiles into avatarMap. A null list is ignored and nothing is ever removed, so
     * calls to both add methods accumulate entries.
     */
    fun addUserInfoAvatars(users: List<UserInfoBean>?) {
        users?.let {
            for (user in it) {
                // A user without idx is filed under 0, so several such users overwrite one another
                // and the last one wins.
                avatarMap[user.idx ?: 0] = user.avatar ?: ""
            }
        }
    }

    /**
     * Same merge as addUserInfoAvatars, but from record users: idx is used as the key with no 0
     * default, and the avatar comes from ava.
     */
    fun addRecordUserAvatars(users: List<RecordUserBean>?) {
        users?.let {
            for (user in it) {
                avatarMap[user.idx] = user.ava ?: ""
            }
        }
    }

    /**
     * Passing null clears the stored callback.
     */
    fun setPositionCallback(callback: ((Int) -> Unit)?) {
        this.positionCallback = callback
    }

    /**
     * Registers a layout for each view type: 0 attack, 1 auction, 2 exchange, -1 round title, and
     * 3 reusing the exchange layout. The listed ids are handed to the library's child-click
     * mechanism, so taps on these avatars and on the auction card reach whatever child click
     * listener the host sets; they are not handled here.
     */
    init {
        addItemType(0, R.layout.item_record_attack) //攻击
        addItemType(1, R.layout.item_record_auction) //竞价
        addItemType(2, R.layout.item_record_dis) //交换
        addItemType(3, R.layout.item_record_dis)
        addItemType(-1, R.layout.item_record_title)
        addChildClickViewIds(R.id.auction_card_iv) //拍卖卡牌
        addChildClickViewIds(R.id.auction_adv, R.id.send_attack_iv, R.id.rec_attack_iv) //拍卖和攻击头像
        addChildClickViewIds(R.id.record_skill_adv) //技能头像
        addChildClickViewIds(
            R.id.dis_index_left_adv,
            R.id.dis_card_index_left_adv,
            R.id.dis_card_index_left_rec_adv,
            R.id.dis_index_left_rec_adv
        ) //左边头像
        addChildClickViewIds(
            R.id.dis_index_right_adv,
            R.id.dis_card_index_right_adv,
            R.id.dis_card_index_right_rec_adv,
            R.id.dis_index_right_rec_adv
        ) //右边头像
    }

    /**
     * Fills one row according to holder.itemViewType. Holders are recycled between rows of the
     * same type, so each branch sets the visibility of every view it toggles; otherwise a row
     * would keep state from the previous item. The exchange branch can return early without
     * skipping other branches, because it is the last one.
     */
    protected fun bindRecord(holder: BaseViewHolder, item: GameRecordBean) {
        val roleHelper = RoleHelper.instance

        // Round title. Position 0 gets a 12dp top margin and later titles get 40dp. The margin is
        // written in both cases because a recycled title can move between the first position and
        // later ones.
        if (holder.itemViewType == -1) {
            val titleRlv = holder.getView<RelativeLayout>(R.id.title_rl)
            if (holder.bindingAdapterPosition == 0) {
                (titleRlv.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    SizeUtils.dp2px(12f)
            } else {
                (titleRlv.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    SizeUtils.dp2px(40f)
            }
            // For round 3 with roomStatus X this shows 第3轮(X); a null round or status prints as
            // the text null.
            holder.setText(R.id.round_title, "第${item.round}轮(${item.roomStatus})")
        }
        //攻击
        if (holder.itemViewType == 0) {
            // Attack row. master is the attacker's number and slave the target's. A 0 on either
            // side selects a one-sided layout: slave 0 means there is no target, and master 0
            // means the damage came from a skill rather than from an attacking player.
            val loseAttackRl = holder.getView<ShapeRelativeLayout>(R.id.lose_attack_rl)
            val skillDesTv = holder.getView<TextView>(R.id.skill_des_tv)
            val winAttackRl = holder.getView<ShapeRelativeLayout>(R.id.win_attack_rl)
            val recAttackIv = holder.getView<CircleImageView>(R.id.rec_attack_iv)
            val recAttackTv = holder.getView<TextView>(R.id.rec_attack_tv)
            val attackPlace = holder.getView<TextView>(R.id.attack_place)
            val attackArrowIv = holder.getView<ImageView>(R.id.attack_arrow_iv)
            val attackCheckWinIcon = holder.getView<ImageView>(R.id.attack_check_win_icon)
            val sendAttackTv = holder.getView<TextView>(R.id.send_attack_tv)
            val downIv = holder.getView<ImageView>(R.id.down_iv)
            val sendAttackIv = holder.getView<CircleImageView>(R.id.send_attack_iv)
            // Both views start hidden. downIv is shown again only when there is skill or kill
            // text, and the description stays collapsed until the arrow is tapped.
            downIv.setGone()
            skillDesTv.setGone()
            downIv.setDebouncedClickListener(listener = SkillExpandListener(skillDesTv, downIv))
            // The target's avatar, its label and the win block appear only when both sides are
            // present; for example, master 2 with slave 0 hides all three.
            recAttackTv.setVisible(item.slave != 0 && item.master != 0)
            recAttackIv.setVisible(item.slave != 0 && item.master != 0)
            winAttackRl.setVisible(item.slave != 0 && item.master != 0)
            // Local copy of the attacker's number, used for the role-icon lookup below. The master
            // 0 case switches it to slave so that the left avatar shows the damaged player.
            var master = item.master
            holder.setText(R.id.send_attack_tv, "${item.master}号")
            attackArrowIv.show()
            attackCheckWinIcon.show()
            // No target: an attackerHp of 0 shows the no-attack, no-damage line with the loss
            // block hidden, and any other value shows the loss block with the gave-up-attack line.
            // The arrow and the win icon are hidden in both cases.
            if (item.slave == 0) {
                // attackerHp is read through a nullable attack. A missing attack compares null
                // with 0, which is false, so it takes the gave-up branch.
                if (item.attack?.attackerHp == 0) {
                    loseAttackRl.setGone()
                    attackArrowIv.setGone()
                    attackCheckWinIcon.setGone()
                    attackPlace.show()
                    holder.setText(R.id.attack_place, "未进行攻击，且未受到伤害")
                } else {
                    loseAttackRl.show()
                    attackArrowIv.setGone()
                    attackCheckWinIcon.setGone()
                    attackPlace.show()
                    holder.setText(R.id.attack_place, "放弃攻击")
                }
            } else if (item.master == 0) {
                loseAttackRl.show()
                attackPlace.show()
                attackArrowIv.setGone()
                attackCheckWinIcon.setGone()
                holder.setText(R.id.attack_place, "受到技能攻击，受到伤害")
                // This load runs whatever isSelfRecord is. The non-self path below also sets this
                // view from a role icon.
                GlideUtils.loadImg(sendAttackIv, item.attack?.attackedAvatar)
                holder.setText(R.id.send_attack_tv, "${item.slave}号")
                master = item.slave
            } else {
                loseAttackRl.show()
                attackPlace.setGone()
                holder.setText(R.id.attack_place, "攻击")
            }

            // Builds the collapsed description: skill entries are joined by newlines, and killInfo
            // is appended right after the last one with no separator. For example, skills [a, b]
            // with killInfo k give a\nbk. Either part being present reveals the arrow.
            val skillBuilder = SpannableStringBuilder()
            if (!item.attack?.skillList.isNullOrEmpty()) {
                downIv.show()
                // Index 0 gets no leading newline, so n skills produce n-1 line breaks.
                item.attack?.skillList?.forEachIndexed { index, skill ->
                    if (index != 0) {
                        skillBuilder.append("\n")
                    }
                    skillBuilder.append(skill.toString())
                }
            }
            // Whether killInfo is empty also picks the block colors further down.
            if (!item.attack?.killInfo.isNullOrEmpty()) {
                downIv.show()
                skillBuilder.append(item.attack?.killInfo)
            }
            // The text is replaced only when something was built. With nothing built, the view
            // keeps its earlier text, but it stays gone and its arrow stays hidden, so it cannot
            // be expanded.
            if (skillBuilder.isNotEmpty()) {
                skillDesTv.text = skillBuilder
            }
            //-------------------被攻击的-------------------------------
            //被攻击的
            holder.setText(R.id.rec_attack_tv, "${item.slave}号")
            // Own record: real avatars come from the attack data. The attacker avatar is skipped
            // when master is 0, because the sender view already holds the damaged player's avatar.
            if (isSelfRecord == true) {//自己的游戏战绩，显示真实头像
                GlideUtils.loadImg(recAttackIv, item.attack?.attackedAvatar)
                if (item.master != 0) {
                    GlideUtils.loadImg(sendAttackIv, item.attack?.attackerAvatar)
                }
            } else {//根据房间显示头像
                // Another player's record: role icons are looked up by player number in the
                // current mode, using master as adjusted above. A number with no bean falls back
                // to record_unkonw.
                if (RoleHelper.getBean(RoleHelper.getMode(), master) != null) {
                    val attackerBean = RoleHelper.getBean(RoleHelper.getMode(), master)
                    sendAttackIv.setImageResource(
                        RoleHelper.getRecordIcon(
                            attackerBean?.roleValue,
                            attackerBean?.attrValue
                        )
                    )
                } else {
                    sendAttackIv.setImageResource(R.drawable.record_unkonw)
                }
                if (RoleHelper.getBean(RoleHelper.getMode(), item.slave) != null) {
                    val attackedBean = RoleHelper.getBean(RoleHelper.getMode(), item.slave)
                    recAttackIv.setImageResource(
                        RoleHelper.getRecordIcon(
                            attackedBean?.roleValue,
                            attackedBean?.attrValue
                        )
                    )
                } else {
                    recAttackIv.setImageResource(R.drawable.record_unkonw)
                }
            }

            // Colors and HP labels for the blocks. The one-sided cases put the single player's HP
            // in the loss block; for example, slave 0, master 2 and attackerHp 3 show 2号 3.
            if (item.slave == 0){
                loseAttackRl.setShapeColor(
                    Color.parseColor("#FFFD5F62"),
                    com.blankj.utilcode.util.SizeUtils.dp2px(6f)
                )
                holder.setText(R.id.lose_attack_tv, "${item.master}号 ${item.attack?.attackerHp}")
            }else if (item.master == 0){
                loseAttackRl.setShapeColor(
                    Color.parseColor("#FFFD5F62"),
                    com.blankj.utilcode.util.SizeUtils.dp2px(6f)
                )
                holder.setText(R.id.lose_attack_tv, "${item.slave}号 ${item.attack?.attackedHp}")
            } else if (item.attack?.isWin == true) {
                // Attacker won: the win icon is shown, and the attacker's block is labeled with a
                // plus; for example, master 2 with attackerHp 3 gives 2号 + 3.
                attackCheckWinIcon.setImageResource(R.drawable.record_win_icon)
                winAttackRl.setShapeColor(
                    Color.parseColor("#00DE75"),
                    com.blankj.utilcode.util.SizeUtils.dp2px(6f)
                )
                // The target's block gets one color when there is no killInfo and a different one
                // when there is; its label is the same either way.
                if (item.attack?.killInfo.isNullOrEmpty()) {
                    loseAttackRl.setShapeColor(
                        Color.parseColor("#FFFD5F62"),
                        com.blankj.utilcode.util.SizeUtils.dp2px(6f)
                    )
                    holder.setText(R.id.lose_attack_tv, "${item.slave}号 ${item.attack?.attackedHp}")
                } else {
                    loseAttackRl.setShapeColor(
                        Color.parseColor("#FF999999"),
                        com.blankj.utilcode.util.SizeUtils.dp2px(6f)
                    )
                    holder.setText(R.id.lose_attack_tv, "${item.slave}号 ${item.attack?.attackedHp}")
                }
                holder.setText(R.id.win_attack_tv, "${item.master}号 + ${item.attack?.attackerHp}")
            } else {
                // Attacker lost: the roles flip. The attacker's block takes the killInfo-dependent
                // color, and the target's block takes the winning color and the plus sign; for
                // example, slave 4 with attackedHp 5 gives 4号 + 5.
                attackCheckWinIcon.setImageResource(R.drawable.record_fail_icon)
                // The attacker's block color is chosen the same way, by whether killInfo is empty,
                // and its label has no plus.
                if (item.attack?.killInfo.isNullOrEmpty()) {
                    winAttackRl.setShapeColor(
                        Color.parseColor("#FFFD5F62"),
                        com.blankj.utilcode.util.SizeUtils.dp2px(6f)
                    )
                    holder.setText(R.id.win_attack_tv, "${item.master}号 ${item.attack?.attackerHp}")
                } else {
                    winAttackRl.setShapeColor(
                        Color.parseColor("#FF999999"),
                        com.blankj.utilcode.util.SizeUtils.dp2px(6f)
                    )
                    holder.setText(R.id.win_attack_tv, "${item.master}号 ${item.attack?.attackerHp}")
                }
                loseAttackRl.setShapeColor(
                    Color.parseColor("#00DE75"),
                    com.blankj.utilcode.util.SizeUtils.dp2px(6f)
                )
                holder.setText(R.id.lose_attack_tv, "${item.slave}号 + ${item.attack?.attackedHp}")
            }
        }
        //竞价
        if (holder.itemViewType == 1) {
            // Auction row: master is the bidder, whose avatar, number, bid and won skill are
            // shown.
            val auctionCardIv = holder.getView<ImageView>(R.id.auction_card_iv)
            val auctionAdv = holder.getView<ImageView>(R.id.auction_adv)
            // Own record: the avatar comes from avatarMap keyed by master. Otherwise it is a role
            // icon for the current mode.
            if (isSelfRecord == true) {
                // No load is issued while avatarMap is empty, so the view keeps whatever it showed
                // before. Once the map has entries, a number missing from it passes null to the
                // loader.
                if (avatarMap.isNotEmpty()) {
                    GlideUtils.loadRoundImg(auctionAdv, avatarMap[item.master])
                }
            } else {
                if (RoleHelper.getBean(RoleHelper.getMode(), item.master) != null) {
                    val attackerBean = RoleHelper.getBean(RoleHelper.getMode(), item.master)
                    auctionAdv.setImageResource(
                        RoleHelper.getRecordIcon(
                            attackerBean?.roleValue,
                            attackerBean?.attrValue
                        )
                    )

                } else {
                    auctionAdv.setImageResource(R.drawable.record_unkonw)
                }
            }

            // Card image with rounded corners; the 2dp radius is converted to pixels for the
            // current screen density.
            GlideUtils.loadCornerImg(
                auctionCardIv, item.auction?.img, SizeUtils.dp2px(2f)
            )

            holder.setText(R.id.auction_index_tv, "${item.master}号")
            // The bid is shown as a cost, so a bid of 3 renders as -3. String concatenation turns
            // a null bid or skill name into the text null.
            holder.setText(R.id.auction_blood_tv, "-" + item.auction?.bid)
            holder.setText(R.id.auction_tv, "「 " + item.auction?.skillName + "」")
        }
        //交换
        if (holder.itemViewType == 2) {
            // Exchange row, in two forms: a skill exchange showing one card, or an HP and card
            // exchange between initiator and acceptor. The second form is drawn as an upper pair
            // of rows and a lower (rec) pair.
            val skillDesTv = holder.getView<TextView>(R.id.skill_des_tv)
            val recordSkillLl = holder.getView<LinearLayout>(R.id.record_skill_ll)
            val recordSkillDownIv = holder.getView<ImageView>(R.id.record_skill_down_iv)
            // The description and the skill row start hidden, so a recycled holder that last
            // showed the skill form does not keep them visible.
            skillDesTv.setGone()
            recordSkillLl.setGone()
            // Skill form: shows who took which skill card, hides the four HP and card blocks, then
            // returns so that the HP and card code below never runs for this item.
            if (item.exchange?.skill != null) {
                //战绩技能
                val recordSkillIndexTv = holder.getView<TextView>(R.id.record_skill_index_tv)
                val recordSkillCardIv = holder.getView<ImageView>(R.id.record_skill_card_iv)
                val recordSkillNameTv = holder.getView<TextView>(R.id.record_skill_name_tv)
                val recordSkillAdv = holder.getView<ImageView>(R.id.record_skill_adv)
                if (isSelfRecord == true) {
                    GlideUtils.loadRoundImg(recordSkillAdv, avatarMap[item.master])
                } else {
                    if (RoleHelper.getBean(RoleHelper.getMode(), item.master) != null) {
                        val attackerBean = RoleHelper.getBean(RoleHelper.getMode(), item.master)
                        recordSkillAdv.setImageResource(
                            RoleHelper.getRecordIcon(
                                attackerBean?.roleValue,
                                attackerBean?.attrValue
                            )
                        )

                    } else {
                        recordSkillAdv.setImageResource(R.drawable.record_unkonw)
                    }
                }

                // For example, master 2 gives 2号, and the skill name is wrapped in corner
                // brackets.
                recordSkillIndexTv.setText("" + item.master + "号")
                recordSkillNameTv.setText("「" + item.exchange?.skill?.skillName + "」")
                GlideUtils.loadCornerImg(
                    recordSkillCardIv,
                    item.exchange?.skill?.skillImage,
                    SizeUtils.dp2px(2f)
                )
                // holder.setGone with true hides these blocks, which a recycled HP-form row may
                // have left visible.
                holder.setGone(R.id.new_dis_blood_ll, true)
                holder.setGone(R.id.new_dis_blood_rec_ll, true)
                holder.setGone(R.id.new_dis_card_ll, true)
                holder.setGone(R.id.new_dis_card_rec_ll, true)
                recordSkillLl.show()
                // The arrow toggles the description through ExchangeExpandListener. The text below
                // is set while the view is gone, so it first appears collapsed.
                recordSkillDownIv.setDebouncedClickListener(
                    listener = ExchangeExpandListener(
                        skillDesTv,
                        recordSkillDownIv
                    )
                )

                skillDesTv.setText(item.exchange?.skill?.skillInfo)
                return
            }

            //血量
            val newDisBloodLl = holder.getView<LinearLayout>(R.id.new_dis_blood_ll)
            val newDisBloodRecLl = holder.getView<LinearLayout>(R.id.new_dis_blood_rec_ll)
            //加卡
            val newDisCardLl = holder.getView<LinearLayout>(R.id.new_dis_card_ll)
            val newDisCardRecLl = holder.getView<LinearLayout>(R.id.new_dis_card_rec_ll)

            val indexCardFlex = holder.getView<FlexboxLayout>(R.id.index_card_flex)
            val indexCardRecFlex = holder.getView<FlexboxLayout>(R.id.index_card_rec_flex)
            // Card chips are added, not replaced, on every bind, so both flex boxes are cleared
            // first; without this, chips from earlier items would pile up.
            indexCardFlex.removeAllViews()
            indexCardRecFlex.removeAllViews()
            //左边头像
            val disIndexLeftAdv = holder.getView<ImageView>(R.id.dis_index_left_adv)
            val disCardIndexLeftAdv = holder.getView<ImageView>(R.id.dis_card_index_left_adv)
            val disCardIndexLeftRecAdv = holder.getView<ImageView>(R.id.dis_card_index_left_rec_adv)
            val disIndexLeftRecAdv = holder.getView<ImageView>(R.id.dis_index_left_rec_adv)
            //右边头像
            val disCardIndexRightAdv = holder.getView<ImageView>(R.id.dis_card_index_right_adv)
            val disIndexRightAdv = holder.getView<ImageView>(R.id.dis_index_right_adv)

            val disIndexRightRecAdv = holder.getView<ImageView>(R.id.dis_index_right_rec_adv)
            val disCardIndexRightRecAdv =
                holder.getView<ImageView>(R.id.dis_card_index_right_rec_adv)
            //自己发起交换
            if (selfIndex == item.master) {
                // Texts and avatars are written only for a positive HP. Row visibility is decided
                // after both rows are filled.
                if ((item.exchange?.initiator?.hp ?: 0) > 0) {
                    holder.setText(R.id.dis_blood_tv, "" + (item.exchange?.initiator?.hp ?: 0))
                    holder.setText(R.id.dis_index_right_tv, "" + item.slave + "号")
                    holder.setText(R.id.dis_index_left_tv, "" + item.master + "号")
                    // These hold player numbers from the record, not URLs; they key avatarMap or
                    // the RoleHelper lookup.
                    val leftAvatarUrl = item.master
                    val rightAvatarUrl = item.slave
                    if (isSelfRecord == true) {
                        GlideUtils.loadRoundImg(disIndexLeftAdv, avatarMap[leftAvatarUrl])
                        GlideUtils.loadRoundImg(disIndexRightAdv, avatarMap[rightAvatarUrl])
                    } else {
                        if (RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl)
                            disIndexLeftAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disIndexLeftAdv.setImageResource(R.drawable.record_unkonw)
                        }
                        if (RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl)
                            disIndexRightAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disIndexRightAdv.setImageResource(R.drawable.record_unkonw)
                        }
                    }
                }

                // Lower HP row, for the acceptor: slave is on the left and master on the right.
                if ((item.exchange?.acceptor?.hp ?: 0) > 0) {
                    holder.setText(R.id.dis_blood_rec_tv, "" + (item.exchange?.acceptor?.hp ?: 0))
                    holder.setText(R.id.dis_index_right_rec_tv, "" + (item.master) + "号")
                    holder.setText(R.id.dis_index_left_rec_tv, "" + (item.slave) + "号")
                    val rightAvatarUrl = item.slave
                    val leftAvatarUrl = item.master
                    if (isSelfRecord == true) {
                        // Here the lower-left avatar is the slave and the lower-right one the
                        // master, matching the labels set just above.
                        GlideUtils.loadRoundImg(disIndexLeftRecAdv, avatarMap[rightAvatarUrl])
                        GlideUtils.loadRoundImg(disIndexRightRecAdv, avatarMap[leftAvatarUrl])
                    } else {
                        if (RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl)
                            disIndexLeftRecAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disIndexLeftRecAdv.setImageResource(R.drawable.record_unkonw)
                        }
                        if (RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl)
                            disIndexRightRecAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disIndexRightRecAdv.setImageResource(R.drawable.record_unkonw)
                        }
                    }
                }

                // Each HP row shows for any nonzero HP. A missing initiator or acceptor defaults
                // to 0, which hides its row.
                newDisBloodLl.setVisible((item.exchange?.initiator?.hp ?: 0) != 0)
                newDisBloodRecLl.setVisible((item.exchange?.acceptor?.hp ?: 0) != 0)

                // Upper card row: one chip per index in the initiator's targetIdx, with master on
                // the left and slave on the right. For example, [1, 4] adds chips labeled 1 and 4
                // to the upper flex box.
                if (!item.exchange?.initiator?.targetIdx.isNullOrEmpty()) {
                    val cardIndex = ArrayList<Int>()
                    val leftAvatarUrl: Int = item.master
                    val rightAvatarUrl: Int = item.slave

                    holder.setText(R.id.dis_card_index_left_tv, "" + item.master + "号")
                    holder.setText(R.id.dis_card_index_right_tv, "" + item.slave + "号")
                    if (item.exchange?.initiator?.targetIdx != null) {
                        cardIndex.addAll(item.exchange?.initiator?.targetIdx!!)
                    }
                    // Each chip is a fresh inflation of item_dis_record_index, and its text is the
                    // index.
                    for (index in cardIndex) {
                        val cardChild =
                            LayoutInflater.from(context)
                                .inflate(R.layout.item_dis_record_index, null)
                        val cardTv = cardChild.findViewById<ShapeTextView>(R.id.item_dis_card_tv)
                        cardTv.setText("" + index)
                        indexCardFlex.addView(cardChild)
                    }
                    // Card-row avatars come from the same sources as the HP rows: avatarMap in an
                    // own record, role icons otherwise.
                    if (isSelfRecord == true) {
                        GlideUtils.loadRoundImg(disCardIndexLeftAdv, avatarMap[leftAvatarUrl])
                        GlideUtils.loadRoundImg(disCardIndexRightAdv, avatarMap[rightAvatarUrl])
                    } else {
                        if (RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl)
                            disCardIndexLeftAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disCardIndexLeftAdv.setImageResource(R.drawable.record_unkonw)
                        }
                        if (RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl)
                            disCardIndexRightAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disCardIndexRightAdv.setImageResource(R.drawable.record_unkonw)
                        }
                    }
                }
                // Lower card row: chips for the acceptor's targetIdx, with slave on the left and
                // master on the right.
                if (!item.exchange?.acceptor?.targetIdx.isNullOrEmpty()) {
                    val cardRecIndex = ArrayList<Int>()
                    val rightAvatarUrl: Int = item.slave
                    holder.setText(R.id.dis_card_index_left_rec_tv, "" + (item.slave) + "号")
                    holder.setText(R.id.dis_card_index_right_rec_tv, "" + (item.master) + "号")
                    val leftAvatarUrl: Int = item.master
                    if (item.exchange?.acceptor?.targetIdx != null) {
                        cardRecIndex.addAll(item.exchange?.acceptor?.targetIdx!!)
                    }
                    for (index in cardRecIndex) {
                        val cardChild =
                            LayoutInflater.from(context)
                                .inflate(R.layout.item_dis_record_index, null)
                        val cardTv = cardChild.findViewById<ShapeTextView>(R.id.item_dis_card_tv)
                        cardTv.setText("" + index)
                        indexCardRecFlex.addView(cardChild)
                    }

                    if (isSelfRecord == true) {
                        GlideUtils.loadRoundImg(disCardIndexLeftRecAdv, avatarMap[rightAvatarUrl])
                        GlideUtils.loadRoundImg(disCardIndexRightRecAdv, avatarMap[leftAvatarUrl])
                    } else {
                        if (RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl)
                            disCardIndexLeftRecAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disCardIndexLeftRecAdv.setImageResource(R.drawable.record_unkonw)
                        }
                        if (RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl)
                            disCardIndexRightRecAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disCardIndexRightRecAdv.setImageResource(R.drawable.record_unkonw)
                        }
                    }
                }
                // A card row appears only when its list has entries. An empty or null list hides
                // the row and leaves its flex box empty after the clearing above.
                newDisCardLl.setVisible(!item.exchange?.initiator?.targetIdx.isNullOrEmpty())
                newDisCardRecLl.setVisible(!item.exchange?.acceptor?.targetIdx.isNullOrEmpty())

            } else {
                // The viewer did not start the exchange: the upper HP row describes the acceptor,
                // with slave on the left and master on the right.
                if ((item.exchange?.acceptor?.hp ?: 0) > 0) {
                    holder.setText(R.id.dis_blood_tv, "" + (item.exchange?.acceptor?.hp ?: 0))
                    holder.setText(R.id.dis_index_right_tv, "" + (item.master) + "号")
                    holder.setText(R.id.dis_index_left_tv, "" + (item.slave) + "号")
                    val leftAvatarUrl = item.slave
                    val rightAvatarUrl = item.master
                    if (isSelfRecord == true) {
                        GlideUtils.loadRoundImg(disIndexLeftAdv, avatarMap[leftAvatarUrl])
                        GlideUtils.loadRoundImg(disIndexRightAdv, avatarMap[rightAvatarUrl])
                    } else {
                        if (RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl)
                            disIndexLeftAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disIndexLeftAdv.setImageResource(R.drawable.record_unkonw)
                        }
                        if (RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl)
                            disIndexRightAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )
                        } else {
                            disIndexRightAdv.setImageResource(R.drawable.record_unkonw)
                        }


                    }
                }
                // The lower HP row describes the initiator, with master on the left and slave on
                // the right.
                if ((item.exchange?.initiator?.hp ?: 0) > 0) {
                    holder.setText(R.id.dis_blood_rec_tv, "" + (item.exchange?.initiator?.hp ?: 0))
                    holder.setText(R.id.dis_index_right_rec_tv, "" + (item.slave) + "号")
                    holder.setText(R.id.dis_index_left_rec_tv, "" + item.master + "号")
                    val leftAvatarUrl = item.master
                    val rightAvatarUrl = item.slave
                    if (isSelfRecord == true) {
                        GlideUtils.loadRoundImg(disIndexLeftRecAdv, avatarMap[leftAvatarUrl])
                        GlideUtils.loadRoundImg(disIndexRightRecAdv, avatarMap[rightAvatarUrl])
                    } else {
                        if (RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl)
                            disIndexLeftRecAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disIndexLeftRecAdv.setImageResource(R.drawable.record_unkonw)
                        }
                        if (RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl)
                            disIndexRightRecAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disIndexRightRecAdv.setImageResource(R.drawable.record_unkonw)
                        }
                    }
                }

                // Same visibility rule as the other orientation, but here the initiator's HP
                // drives the lower row and the acceptor's HP the upper one.
                newDisBloodRecLl.setVisible((item.exchange?.initiator?.hp ?: 0) != 0)
                newDisBloodLl.setVisible((item.exchange?.acceptor?.hp ?: 0) != 0)

                // In this orientation the upper card row takes the acceptor's targetIdx, with
                // slave on the left and master on the right.
                if (!item.exchange?.acceptor?.targetIdx.isNullOrEmpty()) {
                    val cardIndex = ArrayList<Int>()
                    holder.setText(R.id.dis_card_index_right_tv, "" + (item.master) + "号")
                    holder.setText(R.id.dis_card_index_left_tv, "" + (item.slave) + "号")

                    val leftAvatarUrl: Int = item.slave
                    val rightAvatarUrl: Int = item.master
                    if (item.exchange?.acceptor?.targetIdx != null) {
                        cardIndex.addAll(item.exchange?.acceptor?.targetIdx!!)
                    }
                    // Chips go into the upper flex box, since the upper row belongs to the
                    // acceptor in this orientation.
                    for (index in cardIndex) {
                        val cardChild =
                            LayoutInflater.from(context)
                                .inflate(R.layout.item_dis_record_index, null)
                        val cardTv = cardChild.findViewById<ShapeTextView>(R.id.item_dis_card_tv)
                        cardTv.setText("" + index)
                        indexCardFlex.addView(cardChild)
                    }

                    if (isSelfRecord == true) {
                        GlideUtils.loadRoundImg(disCardIndexLeftAdv, avatarMap[leftAvatarUrl])
                        GlideUtils.loadRoundImg(disCardIndexRightAdv, avatarMap[rightAvatarUrl])
                    } else {
                        if (RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl)
                            disCardIndexLeftAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disCardIndexLeftAdv.setImageResource(R.drawable.record_unkonw)
                        }
                        if (RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl)
                            disCardIndexRightAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disCardIndexRightAdv.setImageResource(R.drawable.record_unkonw)
                        }
                    }
                }


                // The lower card row takes the initiator's targetIdx, with master on the left; for
                // example, targetIdx [2] adds a single chip labeled 2 to the lower flex box.
                if (!item.exchange?.initiator?.targetIdx.isNullOrEmpty()) {
                    holder.setText(R.id.dis_card_index_right_rec_tv, "" + (item.slave) + "号")
                    holder.setText(R.id.dis_card_index_left_rec_tv, "" + (item.master) + "号")

                    val leftAvatarUrl: Int = item.master
                    val rightAvatarUrl: Int = item.slave
                    val cardRecIndex = ArrayList<Int>()
                    if (item.exchange?.initiator?.targetIdx != null) {
                        cardRecIndex.addAll(item.exchange?.initiator?.targetIdx!!)
                    }

                    for (index in cardRecIndex) {
                        val cardChild =
                            LayoutInflater.from(context)
                                .inflate(R.layout.item_dis_record_index, null)
                        val cardTv = cardChild.findViewById<ShapeTextView>(R.id.item_dis_card_tv)
                        cardTv.setText("" + index)
                        indexCardRecFlex.addView(cardChild)
                    }
                    // Own record: avatarMap lookups for master and slave. A number that was never
                    // added passes null to the loader.
                    if (isSelfRecord == true) {
                        GlideUtils.loadRoundImg(disCardIndexLeftRecAdv, avatarMap[leftAvatarUrl])
                        GlideUtils.loadRoundImg(disCardIndexRightRecAdv, avatarMap[rightAvatarUrl])
                    } else {
                        if (RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), leftAvatarUrl)
                            disCardIndexLeftRecAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disCardIndexLeftRecAdv.setImageResource(R.drawable.record_unkonw)
                        }
                        if (RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl) != null) {
                            val attackerBean =
                                RoleHelper.getBean(RoleHelper.getMode(), rightAvatarUrl)
                            disCardIndexRightRecAdv.setImageResource(
                                RoleHelper.getRecordIcon(
                                    attackerBean?.roleValue,
                                    attackerBean?.attrValue
                                )
                            )

                        } else {
                            disCardIndexRightRecAdv.setImageResource(R.drawable.record_unkonw)
                        }
                    }
                }
                // Row visibility follows the list sources used above: initiator cards in the lower
                // row, acceptor cards in the upper row.
                newDisCardRecLl.setVisible(!item.exchange?.initiator?.targetIdx.isNullOrEmpty())
                newDisCardLl.setVisible(!item.exchange?.acceptor?.targetIdx.isNullOrEmpty())
            }
        }
    }
}
