/*
 * Shows one finished game: initAllWidget reads the room id and mode from the intent and titles the
 * screen by the mode's label, and everyThingIsOk asks the presenter for the record. showResultList
 * then fills the ranking list and puts the round-by-round record fragment below it for the seat
 * given in the answer.
 */
package com.game.forest_game.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R
import com.game.forest_game.activity.gamerecorddetailmvp.GameRecordDetailContract
import com.game.forest_game.activity.gamerecorddetailmvp.GameRecordDetailPresenter
import com.game.forest_game.data.GameModeInfo
import com.game.forest_game.fragment.recorddetail.GameOverItemDetailRecordFragment
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.model.gaming.RecordResultListResponse

/**
 * One finished game from the record list: the final ranking on top, and below it the round by
 * round record of the game, for everyone or for one player.
 */
@Presenter(GameRecordDetailPresenter::class)
class GameRecordDetailActivity : BaseMVPActivity<GameRecordDetailContract.Presenter2>(),
    GameRecordDetailContract.View {

    companion object {
        /**
         * Sends the room id and mode as extras; both are read back in initAllWidget.
         */
        fun launch(context: Context, roomId: String, mode: Int) {
            context.startActivity(
                Intent(context, GameRecordDetailActivity::class.java)
                    .putExtra("roomId", roomId)
                    .putExtra("mode", mode)
            )
        }
    }

    private var roomId = ""
    private val resultAdapter = ResultAdapter()

    override fun setLayout(): Int = R.layout.activity_game_record_detail

    override fun initAllWidget() {
        // A missing id becomes "", which is still sent to the presenter.
        roomId = intent.getStringExtra("roomId") ?: ""
        // Defaults to 1 and is used only for the title.
        val mode = intent.getIntExtra("mode", 1)
        setCentreTitle(GameModeInfo.INSTANCE.getModeLabel(mode))
        val resultRv = findViewById<RecyclerView>(R.id.record_result_rv)
        resultRv.layoutManager = LinearLayoutManager(this)
        resultRv.adapter = resultAdapter
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // The presenter answers through showResultList.
        presenter.requestRecordDetail(roomId)
    }

    /**
     * The ranking fills the list; the record below is opened for the user's own seat.
     */
    override fun showResultList(result: RecordResultListResponse) {
        resultAdapter.setList(result.list)
        // replace swaps any fragment already in the frame, so a repeated answer does not stack
        // records; the seat comes from result.idx.
        FragmentUtils.replace(
            supportFragmentManager,
            GameOverItemDetailRecordFragment.newInstance(roomId, result.idx),
            R.id.record_detail_frame
        )
    }

    /**
     * Binds one ranking row from each result item: rank, avatar, seat and name, hp and score.
     */
    class ResultAdapter :
        BaseQuickAdapter<RecordResultListResponse.RecordResultItemListResponse, BaseViewHolder>(R.layout.item_record_result) {
        override fun convert(
            holder: BaseViewHolder,
            item: RecordResultListResponse.RecordResultItemListResponse
        ) {
            holder.setText(R.id.result_rank_tv, item.rank.toString())
            // The avatar is loaded with an empty second argument.
            holder.getView<CommonHeaderView>(R.id.result_adv).loadAvatar(item.avatar, "")
            // Seat index and nickname are joined, e.g. idx 3 gives "3号 " followed by the nickname.
            holder.setText(R.id.result_name_tv, "${item.idx}号 ${item.nickname}")
            holder.setText(R.id.result_hp_tv, item.hp.toString())
            holder.setText(R.id.result_score_tv, item.score.toString())
        }
    }
}
