/*
 * Turns a room's record list from the presenter into rows for a RecyclerView. Each record becomes
 * one attack, auction or exchange row, and a header row with type -1 goes in whenever the round or
 * the kind changes. Newly loaded rows fully replace the cached `records` list, which is shown on
 * load and later filtered by RoundInfo events. Taps on avatars inside rows open a role-sign popup
 * for the chosen player, unless that player is the viewer or the fragment is in review mode.
 */
package com.game.forest_game.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.forest_game.R
import com.game.forest_game.event.Level
import com.game.forest_game.event.Notice
import com.game.forest_game.event.RoundInfo
import com.game.forest_game.fragment.recordlistmvp.RecordListContract
import com.game.forest_game.fragment.recordlistmvp.RecordListPresenter
import com.game.forest_game.pop.RecordSignRolePop
import com.game.forest_game.pop.RecordSkillPreviewPop
import com.game.forest_game.small.GamingRoomController
import com.lxj.xpopup.XPopup
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.forest.Room
import com.alrorix.model.gaming.GameRecordBean
import com.alrorix.model.gaming.RecordAttackRecordDetail
import com.alrorix.model.gaming.RecordAuctionRecordDetail
import com.alrorix.model.gaming.RecordExchangeRecordDetail
import com.alrorix.model.gaming.RecordExchangeRecordItem
import com.alrorix.model.gaming.RecordSkillDetail
import com.alrorix.model.gaming.RecordUserBean
import com.evroro.basedata.utils.EventBusUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Presenter(RecordListPresenter::class)
open class RecordListFragment : BaseMVPFragment<RecordListContract.RecordListActions>(),
    RecordListContract.View {

    companion object {
        /**
         * Builds the fragment with its arguments, which onViewCreated and requestRecords read back
         * later. A null review is stored as false and a null mineId as -1. The optional player
         * list goes under "playList".
         */
        fun newInstance(
            roomId: String,
            idx: Int,
            mineId: Int?,
            review: Boolean? = false,
            list: java.util.ArrayList<RecordUserBean>? = null
        ): RecordListFragment {
            val args = Bundle()
            args.putString("roomId", roomId)
            args.putBoolean("review", review ?: false)
            args.putInt("idx", idx)
            args.putInt("mineId", mineId ?: -1)
            args.putParcelableArrayList("playList", list)
            val fragment = RecordListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fields below are filled from arguments in onViewCreated; until then they keep these
     * defaults.
     */
    private var roomId = ""
    private var idx: Int = -1
    /**
     * The viewer's player id. Click handling compares it with a row's master to decide which side
     * of an exchange is "mine", and showSignRoleDialog skips it.
     */
    var mineId: Int = -1
        private set
    /**
     * Overwritten for every record in showRecordList, so after a load it holds the kind of the
     * last record.
     */
    var roomStatus: Int = -1
    private var isReview: Boolean = false
    private var recordAdapter: RecordAdapter? = null
    /**
     * Full unfiltered row list, headers included; filterRecords always works from this and never
     * from the adapter's current list.
     */
    private val records = ArrayList<GameRecordBean>()
    /**
     * Called with the freshly built rows after every load, after they are handed to the adapter.
     */
    var onRecordsLoaded: ((ArrayList<GameRecordBean>) -> Unit)? = null

    /**
     * Example input (round 1, type 0), (round 1, type 0), (round 1, type 1), (round 2, type 3)
     * yields header(1,0), attack, attack, header(1,1), auction, header(2,2), exchange. A type
     * outside 0..3 gets a header but no row.
     */
    override fun showRecordList(data: Room.RecordListResponse) {
        val newData = java.util.ArrayList<GameRecordBean>()
        // Start at round 0 and status -1 so the first record always gets a header, because its
        // status is never -1 here.
        var round = 0
        var lastStatus = -1
        data.listList.forEach {
            // Type 3 is folded into 2, so those records are built and grouped as exchange rows.
            roomStatus = if (it.type == 3) 2 else it.type
            // header row whenever the round or the record kind changes
            if (it.round != round || (it.round == round && roomStatus != lastStatus)) {
                // Header rows carry round and kind but no detail; type -1 marks them as headers.
                run {
                    round = it.round
                    lastStatus = roomStatus
                    val typeBean = GameRecordBean()
                    typeBean.room_status_value = roomStatus
                    typeBean.round = it.round
                    typeBean.type = -1
                    newData.add(typeBean)
                }
            }
            //攻击 -> 0
            if (roomStatus == 0) {
                val bean = GameRecordBean()
                val detail = RecordAttackRecordDetail()
                detail.attackedHp = it.attack.attackedHp
                detail.attackerAvatar = it.attack.attackerAvatar
                detail.attackerHp = it.attack.attackerHp
                detail.attackedAvatar = it.attack.attackedAvatar
                detail.win = it.attack.isWin
                detail.killInfo = it.attack.killInfo
                // The skill list is copied only when present and non-empty; otherwise the detail
                // keeps its own default.
                if (it.attack.skillListList != null && it.attack.skillListList.isNotEmpty()) {
                    detail.skillList = it.attack.skillListList
                }
                bean.attack = detail
                bean.room_status_value = roomStatus
                bean.master = it.master
                bean.slave = it.slave
                bean.type = roomStatus
                bean.round = it.round
                newData.add(bean)
            }

            /**
             * 竞拍 -> 1
             */
            if (roomStatus == 1) {
                val bean = GameRecordBean()
                val detail = RecordAuctionRecordDetail()
                detail.skillName = it.auction.skillName
                detail.bid = it.auction.bid
                detail.img = it.auction.skillImage
                detail.backImg = it.auction.skillBackImage
                bean.auction = detail
                bean.type = roomStatus
                bean.room_status_value = roomStatus
                bean.master = it.master
                bean.slave = it.slave
                bean.round = it.round
                newData.add(bean)
            }

            /**
             * 兑换 -> 2
             */
            if (roomStatus == 2) {
                val bean = GameRecordBean()
                val detail = RecordExchangeRecordDetail()
                // A named skill makes this a skill-exchange row and the hp/target branch is
                // skipped. Without one, both sides are filled, and a missing side gets hp -1 and a
                // null target list.
                if (it.skill != null && !it.skill.skillName.isNullOrEmpty()) {
                    val skill = RecordSkillDetail()
                    skill.skillName = it.skill.skillName
                    skill.skillImage = it.skill.skillImage
                    skill.skillBackImage = it.skill.skillBackImage
                    skill.skillInfo = it.skill.skillInfo
                    // The enum params are stored as their numeric values.
                    skill.paramType1 = it.skill.paramType1.number
                    skill.paramType2 = it.skill.paramType2.number
                    skill.parmaValue1 = it.skill.paramType1Value
                    skill.parmaValue2 = it.skill.paramType2Value
                    detail.skill = skill
                } else {
                    val acceptor = RecordExchangeRecordItem()
                    val initiator = RecordExchangeRecordItem()
                    acceptor.hp = it.exchange.acceptor?.hp ?: -1
                    acceptor.targetIdx = it.exchange.acceptor?.targetIdxList
                    initiator.hp = it.exchange.initiator?.hp ?: -1
                    initiator.targetIdx = it.exchange.initiator?.targetIdxList
                    detail.acceptor = acceptor
                    detail.initiator = initiator
                }
                bean.exchange = detail
                bean.type = roomStatus
                bean.room_status_value = roomStatus
                bean.master = it.master
                bean.slave = it.slave
                bean.round = it.round
                newData.add(bean)
            }
        }
        // Replaces the previous load entirely rather than appending, so repeated fetches do not
        // duplicate rows.
        records.clear()
        records.addAll(newData)
        addListData(records)
        onRecordsLoaded?.invoke(newData)
        // Scrolls to the newest row, which is the last one built.
        getRecycler()?.scrollToPosition(newData.size - 1)
    }

    override fun setLayout() = R.layout.fragment_game_record

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are read before super.onViewCreated because initListAdapter builds the adapter
        // from mineId and isReview, so these must already hold their real values.
        roomId = arguments?.getString("roomId") ?: ""
        isReview = arguments?.getBoolean("review") ?: false
        idx = arguments?.getInt("idx", -1) ?: -1
        mineId = arguments?.getInt("mineId", -1) ?: -1
        super.onViewCreated(view, savedInstanceState)
        // The fetch goes out before registering for events, so a RoundInfo arriving in between is
        // not received.
        requestRecords()
        EventBusUtils.register(this)
    }

    /**
     * Unregisters in onDestroy, pairing with the registration in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    //Event Bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(info: RoundInfo) {
        // RoundInfo events arrive on the main thread, so the adapter can be updated directly.
        filterRecords(info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(level: Level) {
        // A Level change only rebinds the existing rows; no data is reloaded.
        adapter.notifyDataSetChanged()
    }

    /**
     * round -1 shows all records. Round 3 shows rows of rounds 3 and 4, round 4 shows rounds 5 and
     * 6, and any other round shows that round only. Header rows carry their round, so they are
     * kept or dropped together with their group. A null info goes through the first branch,
     * matches nothing and shows an empty list.
     */
    open fun filterRecords(info: RoundInfo?) {
        if (info == null || info.round != -1) {
            val newRecords = java.util.ArrayList<GameRecordBean>()
            for (record in records) {
                // Example: info.round = 4 keeps a row with round 6 and drops one with round 4.
                val matches = if (info != null && info.round == 3) {
                    record.round == 3 || record.round == 4
                } else if (info != null && info.round == 4) {
                    record.round == 5 || record.round == 6
                } else {
                    info != null && record.round == info.round
                }
                if (matches) {
                    newRecords.add(record)
                }
            }
            adapter.setList(newRecords)
        } else {
            adapter.setList(records)
        }
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        // The adapter keeps its own reference so requestRecords can add avatars to it later.
        recordAdapter = RecordAdapter(mineId, isReview)
        return recordAdapter as BaseQuickAdapter<Any, *>
    }

    override fun isListModel() = true

    override fun getRecycler(): RecyclerView? {
        // Requires the view to exist; calling this before onViewCreated or after the view is gone
        // throws on `!!`.
        return view!!.findViewById(R.id.recycler_view)
    }

    override fun isRefresh() = false

    override fun isLoadMore() = false

    open fun requestRecords() {
        val req =
            Room.RecordListRequest.newBuilder().setRoomId(roomId).setIdx(idx)
                .build()
        presenter.fetchRecordList(req)
        // Avatars come from the arguments, not the response, and are added only when the list is
        // non-empty.
        val playList = arguments?.getParcelableArrayList<RecordUserBean>("playList")
        if (!playList.isNullOrEmpty()) {
            recordAdapter?.addRecordUserAvatars(playList)
        }
    }

    /**
     * Returns without showing anything when the id is the viewer's own or the fragment is in
     * review mode. Callers pass -1 when a side has no hp or targets; that returns early only if
     * mineId is also -1, otherwise the popup opens with -1.
     */
    fun showSignRoleDialog(mineId: Int) {
        if (mineId == this.mineId) return
        if (isReview) return
        val pop = RecordSignRolePop(
            requireActivity(),
            mineId,
            roomId,
            GamingRoomController.getInstance().getMode(),
            GamingRoomController.getInstance().getMultiAttr()
        ).apply {
            // After the popup reports a sign, a Notice is posted and every row is rebound.
            listener = {
                EventBusUtils.post(Notice())
                adapter.notifyDataSetChanged()
            }
        }
        // isDestroyOnDismiss(false) keeps the popup instance after it closes, unlike the skill
        // preview below, which is destroyed.
        XPopup.Builder(requireActivity()).moveUpToKeyboard(true).dismissOnTouchOutside(true).isDestroyOnDismiss(false)
            .asCustom(pop)
            .show()
    }

    fun showPlayerRole(rcItem: GameRecordBean) {
        val master = rcItem.master
        val slave = rcItem.slave
        // A master of 0 means the other party is used, for example master 0 with slave 7 picks 7.
        val userMineId = if (rcItem.master == 0) slave else master
        showSignRoleDialog(userMineId)
    }

    override fun initAllWidget() {
        // Sets an empty position callback on the adapter.
        recordAdapter?.setPositionCallback {}
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GameRecordBean
            // Tapping an auction card previews its back image. The field is read from the row's
            // auction detail, which is null on non-auction rows.
            if (view.id == R.id.auction_card_iv) {
                val requireActivity = requireActivity()
                val auction = item.auction
                var skillImage = auction?.backImg
                val pop = RecordSkillPreviewPop(requireActivity, skillImage)
                XPopup.Builder(requireActivity())
                    .hasShadowBg(false).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                    .asCustom(pop).show()
            } else {

                //攻击
                if (item.itemType == 0) {
                    if (view.id == R.id.send_attack_iv) {
                        //发起攻击者
                        showPlayerRole(item)
                    } else if (view.id == R.id.rec_attack_iv) {
                        //被攻击者
                        showSignRoleDialog(item.slave)
                    }
                }

                if (item.itemType == 1) {
                    if (view.id == R.id.auction_adv) {
                        showSignRoleDialog(item.master)
                    }
                }

                //兑换
                if (item.itemType == 2) {
                    if (view.id == R.id.record_skill_adv) {
                        showSignRoleDialog(item.master)
                    } else if (view.id == R.id.dis_index_left_adv) {
                        // Exchange taps first check whether the viewer is the master of the row.
                        // The hp or target list of one side then decides whether to pass a player
                        // id or -1.
                        if (mineId == item.master) {
                            // A missing exchange or side counts as hp 0 here, so it leads to -1.
                            // This differs from showRecordList, where a missing side is stored
                            // with hp -1.
                            val initiatorHp = item.exchange?.initiator?.hp ?: 0
                            showSignRoleDialog(if (initiatorHp > 0) item.master else -1)
                        } else {
                            val acceptorHp = item.exchange?.acceptor?.hp ?: 0
                            showSignRoleDialog(if (acceptorHp > 0) item.slave else -1)
                        }
                    } else if (view.id == R.id.dis_index_right_adv) {
                        if (mineId == item.master) {
                            //我是发起者 对方是Acceptor
                            val acceptorHp = item.exchange?.initiator?.hp ?: 0
                            showSignRoleDialog(if (acceptorHp > 0) item.slave else -1)
                        } else {
                            //我是接受者 对方是initiator
                            val initiatorHp = item.exchange?.acceptor?.hp ?: 0
                            showSignRoleDialog(if (initiatorHp > 0) item.master else -1)
                        }
                    } else if (view.id == R.id.dis_card_index_left_adv) {
                        if (mineId == item.master) {
                            // An empty or null target list on the checked side sends -1; any entry
                            // sends the chosen player.
                            val acceptorIdx = item.exchange?.initiator?.targetIdx
                            showSignRoleDialog(if (acceptorIdx.isNullOrEmpty()) -1 else item.master)
                        } else {
                            val initiatorIdx = item.exchange?.acceptor?.targetIdx
                            showSignRoleDialog(if (initiatorIdx.isNullOrEmpty()) -1 else item.slave)
                        }
                    } else if (view.id == R.id.dis_card_index_right_adv) {
                        if (mineId == item.master) {
                            //我是发起者 对方是Acceptor
                            val acceptorIdx = item.exchange?.initiator?.targetIdx
                            showSignRoleDialog(if (acceptorIdx.isNullOrEmpty()) -1 else item.slave)
                        } else {
                            //我是接受者 对方是initiator
                            val initiatorIdx = item.exchange?.acceptor?.targetIdx
                            showSignRoleDialog(if (initiatorIdx.isNullOrEmpty()) -1 else item.master)
                        }
                    } else if (view.id == R.id.dis_card_index_left_rec_adv) {
                        //接受者
                        if (mineId == item.master) {
                            //我是发起者 对方是Acceptor
                            val acceptorIdx = item.exchange?.acceptor?.targetIdx
                            showSignRoleDialog(if (acceptorIdx.isNullOrEmpty()) -1 else item.master)
                        } else {
                            //我是接受者 对方是initiator
                            val initiatorIdx = item.exchange?.initiator?.targetIdx
                            showSignRoleDialog(if (initiatorIdx.isNullOrEmpty()) -1 else item.master)
                        }
                    } else if (view.id == R.id.dis_card_index_right_rec_adv) {
                        if (mineId == item.master) {
                            //我是发起者 对方是Acceptor
                            val acceptorIdx = item.exchange?.acceptor?.targetIdx
                            showSignRoleDialog(if (acceptorIdx.isNullOrEmpty()) -1 else item.slave)
                        } else {
                            //我是接受者 对方是initiator
                            val initiatorIdx = item.exchange?.initiator?.targetIdx
                            showSignRoleDialog(if (initiatorIdx.isNullOrEmpty()) -1 else item.slave)
                        }
                    } else if (view.id == R.id.dis_index_left_rec_adv) {
                        if (mineId == item.master) {
                            // Example: viewer is master and the acceptor has hp 5, so slave is
                            // passed; with hp 0, -1 is passed.
                            val initiatorHp = item.exchange?.acceptor?.hp ?: 0
                            showSignRoleDialog(if (initiatorHp > 0) item.slave else -1)
                        } else {
                            val acceptorHp = item.exchange?.initiator?.hp ?: 0
                            showSignRoleDialog(if (acceptorHp > 0) item.master else -1)
                        }
                    } else if (view.id == R.id.dis_index_right_rec_adv) {
                        if (mineId == item.master) {
                            //我是发起者 对方是Acceptor
                            val acceptorHp = item.exchange?.acceptor?.hp ?: 0
                            // This right-hand rec view passes master when the viewer is master.
                            // Its left-hand rec counterpart passes slave in the same case.
                            showSignRoleDialog(if (acceptorHp > 0) item.master else -1)
                        } else {
                            //我是接受者 对方是initiator
                            val initiatorHp = item.exchange?.initiator?.hp ?: 0
                            showSignRoleDialog(if (initiatorHp > 0) item.slave else -1)
                        }
                    }
                }
            }
        }
    }
}
