/*
 * A variant of RecordDetailListFragment that keeps the parent's argument parsing, loading and
 * user-list forwarding, but shows rows with RecordSingleAdapter and builds a smaller bean list.
 * Headers split the list only by round, not by row type, and the selfIndex argument is not used.
 * Attack rows carry only hp, win and kill info, and auction rows only skill name and bid. Exchange
 * rows always get both sides, whether or not a skill is present.
 */
package com.game.forest_game.fragment.recorddetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.forest_game.fragment.RecordSingleAdapter
import com.game.forest_game.fragment.recordlistmvp.RecordListPresenter
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.model.gaming.GameRecordBean
import com.alrorix.model.gaming.RecordAttackRecordDetail
import com.alrorix.model.gaming.RecordAuctionRecordDetail
import com.alrorix.model.gaming.RecordDetailItemResponse
import com.alrorix.model.gaming.RecordExchangeRecordDetail
import com.alrorix.model.gaming.RecordExchangeRecordItem

@Presenter(RecordListPresenter::class)
class RecordSingleDetailUserFragment :RecordDetailListFragment() {

    /**
     * Because this initListAdapter does not call the parent's, the parent's private recordAdapter
     * stays null here, so its addUserInfoAvatars call in showUserList is skipped.
     */
    private var singleAdapter: RecordSingleAdapter? = null

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {

        singleAdapter = RecordSingleAdapter(mineId)
        return singleAdapter as BaseQuickAdapter<Any, *>

    }

    override fun showDetailRecordList(
        detailRecordList: List<RecordDetailItemResponse>?,
        selfIndex: Int,
    ) {
        val res = ArrayList<GameRecordBean>()
        // Starting at 0 means the first item gets no header when its round is 0. Example: rounds
        // 0, 0, 1 give row, row, header(1), row.
        var preRound = 0
        detailRecordList?.forEach { item ->
            if (item.round != preRound) {
                // 新一轮的开始 插入一个header的数据
                preRound = item.round
                val bean = GameRecordBean()

                // The header takes the type of the first item of its round, even when later items
                // in that round have a different type.
                bean.room_status_value = item.type
                bean.round =  item.round
                bean.type = -1
                res.add(bean)
            }


            // Type 3 is not mapped to 2 here, so type 3 items add no row.
            if (item.type == 0) {
                val bean = GameRecordBean()
                val recordAttackRecordDetail = RecordAttackRecordDetail()
                recordAttackRecordDetail.setAttackedHp(item.attack.attackedHp)
                recordAttackRecordDetail.setAttackerHp(item.attack.attackerHp)
                recordAttackRecordDetail.setWin(item.attack.isWin)
                recordAttackRecordDetail.setKillInfo(item.attack.killInfo)
                bean.attack = recordAttackRecordDetail
                bean.room_status_value = item.type
                bean.master = item.master
                bean.type = item.type
                bean.slave = item.slave
                res.add(bean)

            }


            if (item.type == 1) {
                val bean = GameRecordBean()

                val recordAuctionRecordDetail = RecordAuctionRecordDetail()
                recordAuctionRecordDetail.setSkillName(item.auction.skillName)
                recordAuctionRecordDetail.setBid(item.auction.bid)
                bean.auction = recordAuctionRecordDetail
                bean.type = item.type
                bean.room_status_value = item.type
                bean.master = item.master
                bean.slave = item.slave
                res.add(bean)
            }

            if (item.type == 2) {

                val bean = GameRecordBean()
                val recordExchangeRecordDetail = RecordExchangeRecordDetail()


                // item.skill is not read. A missing side gets hp -1 and a null targetIdx.
                val acceptor = RecordExchangeRecordItem()
                val initiator = RecordExchangeRecordItem()

                acceptor.setHp(item.exchange.acceptor?.hp ?: -1)
                acceptor.setTargetIdx(item.exchange.acceptor?.targetIdx)

                initiator.setHp(item.exchange.initiator?.hp ?: -1)
                initiator.setTargetIdx(item.exchange.initiator?.targetIdx)

                recordExchangeRecordDetail.setAcceptor(acceptor)
                recordExchangeRecordDetail.setInitiator(initiator)

                bean.exchange = recordExchangeRecordDetail
                bean.type = item.type
                bean.room_status_value = item.type
                bean.master = item.master
                bean.slave = item.slave
                res.add(bean)
            }
        }
        // A null or empty input still calls addListData, with an empty list.
        addListData(res)
    }





    companion object {

    }
}
