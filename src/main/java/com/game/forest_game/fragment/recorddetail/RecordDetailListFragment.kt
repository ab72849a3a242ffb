/*
 * Shows one room's game record as a flat list for RecordAdapter, loaded by loadRecords through the
 * presenter with roomId and idx. The results arrive in showUserList and showDetailRecordList.
 * showDetailRecordList turns each response item into a row bean of type 0, 1 or 2, and inserts a
 * header bean of type -1 whenever the round or the row type changes. It then hands the rows to
 * addListData. The user list is also forwarded to the parent GameOverItemDetailRecordFragment to
 * fill its player strip. The class is open so that a subclass can replace the adapter and the row
 * building while keeping argument parsing and loading.
 */
package com.game.forest_game.fragment.recorddetail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.game.forest_game.R
import com.game.forest_game.fragment.RecordAdapter
import com.game.forest_game.fragment.recordlistmvp.RecordListContract
import com.game.forest_game.fragment.recordlistmvp.RecordListPresenter
import com.game.forest_game.pop.RecordSkillPreviewPop
import com.lxj.xpopup.XPopup
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.model.gaming.GameRecordBean
import com.alrorix.model.gaming.RecordAttackRecordDetail
import com.alrorix.model.gaming.RecordAuctionRecordDetail
import com.alrorix.model.gaming.RecordDetailItemResponse
import com.alrorix.model.gaming.RecordExchangeRecordDetail
import com.alrorix.model.gaming.RecordExchangeRecordItem

@Presenter(RecordListPresenter::class)
open class RecordDetailListFragment : BaseMVPFragment<RecordListContract.RecordListActions>(), RecordListContract.View {
    override fun setLayout(): Int {
        return R.layout.fragment_game_record
    }

    /**
     * Set only in this class's initListAdapter, so the calls made through it are skipped while it
     * is null, including in a subclass that overrides initListAdapter.
     */
    private var recordAdapter: RecordAdapter? = null

    /**
     * 存活、死亡等信息 方便Adapter展示
     */
    override fun showUserList(userList: List<com.alrorix.model.user.UserInfoBean>?) {
        super.showUserList(userList)
        // The parent cast on the next line throws unless this fragment is a child of
        // GameOverItemDetailRecordFragment. RecordSingleDetailUserFragment inherits that
        // requirement.
        recordAdapter?.addUserInfoAvatars(userList)
        (parentFragment as GameOverItemDetailRecordFragment).setUserList(userList)
    }

    override fun showDetailRecordList(
        detailRecordList: List<RecordDetailItemResponse>?,
        selfIndex: Int
    ) {
        // selfIndex reaches the adapter before any rows are built.
        recordAdapter?.setSelfIndex(selfIndex)
        val res = ArrayList<GameRecordBean>()

        // preType starts at -1, the header marker, so the first item always gets a header.
        // Example: (r1,t0),(r1,t0),(r1,t1),(r2,t1) gives header(1,0), row, row, header(1,1), row,
        // header(2,1), row.
        var preRound = 0
        var preType = -1
        detailRecordList?.forEach { item ->
            // 类型3按类型2处理
            if (item.type == 3) {
                // The item itself is changed, and before the header check, so a type 3 item that
                // follows a type 2 item in the same round shares its header and is built as a type
                // 2 row.
                item.type = 2
            }
            // When the round is unchanged, the second clause reduces to a type change. Example:
            // with preRound 1 and preType 0, an item (round 1, type 2) adds header(1,2).
            if (item.round!= preRound || preRound == item.round && item.type != preType) {
                // 新一轮的开始 插入一个header的数据
                preRound = item.round
                preType = item.type
                val bean = GameRecordBean()

                // A header row is marked by type -1, with the row type in room_status_value and
                // the round in round.
                bean.room_status_value = item.type
                bean.round =  item.round
                bean.type = -1
                res.add(bean)
            }


            if (item.type == 0) {
                val bean = GameRecordBean()
                val recordAttackRecordDetail = RecordAttackRecordDetail()
                recordAttackRecordDetail.setAttackedHp(item.attack.attackedHp)
                recordAttackRecordDetail.setAttackerAvatar(item.attack.attackerAvatar)
                recordAttackRecordDetail.setAttackerHp(item.attack.attackerHp)
                recordAttackRecordDetail.setAttackedAvatar(item.attack.attackedAvatar)
                recordAttackRecordDetail.setWin(item.attack.isWin)
                // skillList is set only when it is non-empty, otherwise the bean keeps its
                // default.
                if (!item.attack.skillList.isNullOrEmpty()) {
                    recordAttackRecordDetail.setSkillList(item.attack.skillList)
                }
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
                recordAuctionRecordDetail.setBackImg(item.auction.skillBackImage)
                recordAuctionRecordDetail.setImg(item.auction.skillImage)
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

                // A non-null skill makes the row carry only that skill. Otherwise both sides are
                // built, and a missing side gets hp -1 and a null targetIdx.
                if (item.skill!=null) {
                    recordExchangeRecordDetail.setSkill(item.skill)
                } else {
                    val acceptor = RecordExchangeRecordItem()
                    val initiator = RecordExchangeRecordItem()

                    acceptor.setHp(item.exchange.acceptor?.hp ?: -1)
                    acceptor.setTargetIdx(item.exchange.acceptor?.targetIdx)

                    initiator.setHp(item.exchange.initiator?.hp ?: -1)
                    initiator.setTargetIdx(item.exchange.initiator?.targetIdx)
                    recordExchangeRecordDetail.setAcceptor(acceptor)
                    recordExchangeRecordDetail.setInitiator(initiator)
                }
                bean.exchange = recordExchangeRecordDetail
                bean.type = item.type
                bean.room_status_value = item.type
                bean.master = item.master
                bean.slave = item.slave
                res.add(bean)
            }
        }
        // Items of any type outside 0 to 3 add no row, though they can still add a header. A null
        // detailRecordList adds an empty list.
        addListData(res)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The fields are set before super.onViewCreated, and the fetch runs only after it, so
        // loadRecords sends the roomId and idx given to newInstance.
        roomId = arguments?.getString("roomId") ?: ""
        idx = arguments?.getInt("idx", -1) ?: -1
        mineId = arguments?.getInt("mineId", -1) ?: -1
        super.onViewCreated(view, savedInstanceState)
        loadRecords()
    }

    private var roomId: String = ""
    private var idx: Int = -1
    var mineId: Int = -1
        private set

    companion object {

        /**
         * A null mineId is stored as -1, the same default onViewCreated uses when the key is
         * missing.
         */
        fun newInstance(roomId: String, idx: Int, mineId: Int?): RecordDetailListFragment {

            val args = Bundle()
            args.putString("roomId", roomId)
            args.putInt("idx", idx)
            args.putInt("mineId", mineId ?: -1)

            val fragment = RecordDetailListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {

        // The typed reference kept in recordAdapter is the one showUserList and
        // showDetailRecordList call into. The base class receives it through an unchecked cast.
        recordAdapter = RecordAdapter(mineId, true)
        return recordAdapter as BaseQuickAdapter<Any, *>
    }

    /**
     * 加载 Record 数据
     */
    fun loadRecords() {
        // Uses the roomId and idx read in onViewCreated. Each call asks the presenter again for
        // the same pair.
        presenter.fetchDetailRecordList(roomId, idx)
    }





    override fun getRecycler(): RecyclerView {
        return requireView().findViewById(R.id.recycler_view)
    }

    /**
     * Refresh and load-more both return false. The only load shown here is the single loadRecords
     * call in onViewCreated.
     */
    override fun isRefresh(): Boolean {
        return false
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    override fun initAllWidget() {

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bean = adapter.getItem(position) as GameRecordBean
                // Only the auction card image reacts. isDestroyOnDismiss(true) discards the popup
                // on close, so each tap builds a new RecordSkillPreviewPop from the row's auction
                // backImg, which is null when the row has no auction.
                if (view.id == R.id.auction_card_iv) {
                    val popup = RecordSkillPreviewPop(requireActivity(), bean.auction?.backImg)

                    XPopup.Builder(requireActivity())
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show()
                }
            }
        })

    }


}
