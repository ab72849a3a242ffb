/*
 * Turns a room's record response into a flat list of rows for one adapter: a header row with type
 * -1 whenever the round changes, then one row for each attack (type 0), auction (type 1) or
 * exchange (type 2) entry. The full list is kept in records2 and handed to addListData from
 * RecordListFragment. filterRecords later resets the adapter to all of records2 or to the rows of
 * a single round. Rows are drawn by a RecordSingleAdapter built with mineId.
 */
package com.game.forest_game.fragment

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.forest_game.event.RoundInfo
import com.game.forest_game.fragment.recordlistmvp.RecordListPresenter
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.forest.Room
import com.alrorix.model.gaming.GameRecordBean
import com.alrorix.model.gaming.RecordAttackRecordDetail
import com.alrorix.model.gaming.RecordAuctionRecordDetail
import com.alrorix.model.gaming.RecordExchangeRecordDetail
import com.alrorix.model.gaming.RecordExchangeRecordItem

@Presenter(RecordListPresenter::class)
class RecordSingleUserFragment : RecordListFragment() {

    private var singleAdapter: RecordSingleAdapter? = null

    /**
     * Replaces the parent's list adapter, so every row produced below is drawn by
     * RecordSingleAdapter.
     */
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        singleAdapter = RecordSingleAdapter(mineId)
        return singleAdapter as BaseQuickAdapter<Any, *>
    }

    /**
     * Unfiltered rows from the last response, kept so filterRecords can rebuild the adapter from
     * them without another request.
     */
    private var records2: ArrayList<GameRecordBean> = arrayListOf()

    override fun showRecordList(data: Room.RecordListResponse) {
        val list = arrayListOf<GameRecordBean>()

        // A header is added whenever an entry's round differs from the previous entry's. round
        // starts at -1, so the first entry always gets one, and a round that appears in two
        // separate runs gets two.
        var round = -1

        // For entries in rounds 1, 1, 2 the result is header 1, two rows, header 2, one row: five
        // rows in all.
        data.listList.forEach {
            if (it.round != round) {
                round = it.round
                val item = GameRecordBean()
                // The header's room_status_value is the type of the first entry in its run.
                item.room_status_value = it.type
                item.round = it.round
                item.type = -1
                list.add(item)
            }
            // Only types 0, 1 and 2 produce a row; an entry of any other type adds at most the
            // round header.
            if (it.type == 0) {
                val item = GameRecordBean()
                val att = RecordAttackRecordDetail()
                att.attackedHp = it.attack.attackedHp
                att.attackerHp = it.attack.attackerHp
                att.win = it.attack.isWin
                att.killInfo = it.attack.killInfo
                item.attack = att
                item.room_status_value = it.type
                item.master = it.master
                item.type = it.type
                item.slave = it.slave
                item.round = it.round
                list.add(item)
            }
            if (it.type == 1) {
                val item = GameRecordBean()
                val auc = RecordAuctionRecordDetail()
                auc.skillName = it.auction.skillName
                auc.bid = it.auction.bid
                item.auction = auc
                item.type = it.type
                item.room_status_value = it.type
                item.master = it.master
                item.slave = it.slave
                item.round = it.round
                list.add(item)
            }
            if (it.type == 2) {
                val item = GameRecordBean()
                val exc = RecordExchangeRecordDetail()
                val initiator = RecordExchangeRecordItem()
                val acceptor = RecordExchangeRecordItem()
                // A missing acceptor or initiator gets hp -1 and a null target index list.
                acceptor.hp = it.exchange.acceptor?.hp ?: -1
                acceptor.targetIdx = it.exchange.acceptor?.targetIdxList
                initiator.hp = it.exchange.initiator?.hp ?: -1
                initiator.targetIdx = it.exchange.initiator?.targetIdxList
                exc.acceptor = acceptor
                exc.initiator = initiator
                item.exchange = exc
                item.type = it.type
                item.room_status_value = it.type
                item.master = it.master
                item.slave = it.slave
                item.round = it.round
                list.add(item)
            }
        }

        records2 = list
        addListData(list)
        // Jumps to the newest row, which is the last one added.
        getRecycler()?.scrollToPosition(list.size - 1)
    }

    companion object {}

    /**
     * Round -1 restores every row, headers included; any other round keeps only the rows with that
     * round, its header among them. A null roundInfo falls to the filter, where the predicate is
     * false for every row, which leaves the list empty.
     */
    override fun filterRecords(roundInfo: RoundInfo?) {
        if (roundInfo?.round == -1) {
            adapter.setList(records2)
        } else {
            adapter.setList(records2.filter {
                roundInfo != null && it.round == roundInfo.round
            })
        }
    }
}
