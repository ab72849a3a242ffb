/*
 * Shows one room's game records as a list grouped under headers by round and record type.
 * onViewCreated reads roomId, idx and mineId from the arguments that newInstance writes. It lets
 * the base fragment set up the list with a RecordAdapter, then asks the presenter for the detail
 * records. showDetailRecordList turns the response items into GameRecordBean rows, puts a header
 * row before each run with the same round and type, and appends the rows to the list.
 */
package com.game.forest_game.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.forest_game.R
import com.game.forest_game.fragment.recordlistmvp.RecordListContract
import com.game.forest_game.fragment.recordlistmvp.RecordListPresenter
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.forest.Room
import com.alrorix.model.gaming.GameRecordBean
import com.alrorix.model.gaming.RecordAttackRecordDetail
import com.alrorix.model.gaming.RecordAuctionRecordDetail
import com.alrorix.model.gaming.RecordDetailItemResponse
import com.alrorix.model.gaming.RecordExchangeRecordDetail
import com.alrorix.model.gaming.RecordExchangeRecordItem
import com.alrorix.model.gaming.SkillList

@Presenter(RecordListPresenter::class)
open class RecordDetailListFragment : BaseMVPFragment<RecordListContract.RecordListActions>(),
    RecordListContract.View {

    private var recordAdapter: RecordAdapter? = null
    private var roomId = ""
    private var idx = -1
    private var mineId = -1

    override fun initAllWidget() {
    }

    override fun showRecordList(response: Room.RecordListResponse) {
        // Delegates to the View interface's own implementation, not to the base fragment's.
        super<RecordListContract.View>.showRecordList(response)
    }

    /**
     * Builds the rows in one pass. A header row has type -1 and carries the group's type in
     * room_status_value along with its round. An item row carries the record's type in both type
     * and room_status_value. A record whose type is not 0, 1 or 2 still triggers a header but adds
     * no item row, and a null list adds no rows.
     */
    override fun showDetailRecordList(list: List<RecordDetailItemResponse>?, selfIndex: Int) {
        val data = mutableListOf<GameRecordBean>()
        // type starts at -1, the header marker, so the first record always gets a header.
        // Example: (0,0),(0,1),(1,1) gives header, item, header, item, header, item.
        var hours = 0;
        var type = -1;

        list?.forEach { i ->
            // 回合或类型变化时插入分组标题
            if (i.round != hours || (i.round == hours && i.type != type)) {
                hours = i.round
                type = i.type
                val bean1 = GameRecordBean()
                bean1.room_status_value = i.type
                bean1.round = i.round
                bean1.type = -1
                data.add(bean1)
            }

            if (i.type == 0) {
                val bean2 = GameRecordBean()
                val attack = RecordAttackRecordDetail()
                attack.attackedHp = i.attack.attackedHp
                attack.attackerAvatar = i.attack.attackerAvatar
                attack.attackerHp = i.attack.attackerHp
                attack.attackedAvatar = i.attack.attackedAvatar
                attack.isWin = i.attack.isWin;
                // A null or empty skill list leaves attack.skillList at whatever
                // RecordAttackRecordDetail starts with, rather than setting an empty list.
                if (!i.attack.skillList.isNullOrEmpty()) {
                    val skillList = mutableListOf<String>()
                    i.attack.skillList.forEach {
                        val skill = it
                        skillList.add(skill)
                    }
                    attack.skillList = skillList
                }

                bean2.attack = attack
                bean2.room_status_value = i.type
                bean2.master = i.master
                bean2.type = i.type
                bean2.slave = i.slave
                data.add(bean2)
            }

            if (i.type == 1) {
                val bean3 = GameRecordBean()
                val auction = RecordAuctionRecordDetail()
                auction.skillName = i.auction.skillName
                auction.bid = i.auction.bid
                bean3.auction = auction
                bean3.type = i.type
                bean3.room_status_value = i.type
                bean3.master = i.master
                bean3.slave = i.slave
                data.add(bean3)
            }
            if (i.type == 2) {
                val bean4 = GameRecordBean()
                val exchange = RecordExchangeRecordDetail()
                val acceptorBean = RecordExchangeRecordItem()

                val initiatorBean = RecordExchangeRecordItem()

                // A missing acceptor or initiator gives an hp of -1 and a null targetIdx.
                acceptorBean.hp = i.exchange.acceptor?.hp ?: -1
                acceptorBean.targetIdx = i.exchange.acceptor?.targetIdx

                initiatorBean.hp = i.exchange.initiator?.hp ?: -1
                initiatorBean.targetIdx = i.exchange.initiator?.targetIdx

                exchange.acceptor = acceptorBean
                exchange.initiator = initiatorBean
                bean4.exchange = exchange
                bean4.type = i.type
                bean4.room_status_value = i.type
                bean4.master = i.master
                bean4.slave = i.slave
                data.add(bean4)
            }
        }

        // After the rows are appended, the list scrolls to position data.size - 1, which is the
        // last row only when the list was empty before.
        addListData(data)
        getRecycler()?.scrollToPosition(data.size - 1)
    }

    override fun setLayout(): Int = R.layout.fragment_game_record

    override fun isListModel(): Boolean = true

    override fun isRefresh(): Boolean = false

    override fun isLoadMore(): Boolean = false

    /**
     * The adapter takes whatever mineId the field holds at call time, so it gets -1 if this runs
     * before onViewCreated has read the arguments.
     */
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        recordAdapter = RecordAdapter(mineId, false)
        return recordAdapter as BaseQuickAdapter<Any, *>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        roomId = arguments?.getString("roomId") ?: ""
        idx = arguments?.getInt("idx", -1) ?: -1
        mineId = arguments?.getInt("mineId", -1) ?: -1
        // The arguments are read before super.onViewCreated so the fields are already set during
        // the base class's view setup. Loading starts only after that setup.
        super.onViewCreated(view, savedInstanceState)
        loadRecords();
    }

    fun loadRecords() {
        // The request uses the roomId and idx taken from the arguments.
        presenter.fetchDetailRecordList(roomId, idx)
    }

    /**
     * requireView throws when the fragment has no view, so this works only between view creation
     * and view destruction.
     */
    override fun getRecycler(): RecyclerView? = requireView().findViewById(R.id.recycler_view)

    companion object {
        fun newInstance(
            roomId: String,
            idx: Int,
            mineId: Int?
        ): RecordDetailListFragment {

            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putInt("idx", idx)
            // A null mineId is stored as -1, the same default onViewCreated uses when the key is
            // missing.
            bundle.putInt("mineId", mineId ?: -1)
            val fragment = RecordDetailListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
