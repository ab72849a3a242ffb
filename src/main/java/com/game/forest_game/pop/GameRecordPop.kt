/*
 * Shows a full-screen record popup with a grid of players at the bottom, which starts with an "all
 * players" entry, and a grid of round titles above it. Picking a player swaps a RecordListFragment
 * into record_frame for that player. The fragment first shown at startup reports its loaded
 * records through onRecordsLoaded. From those records the popup fills allList and builds
 * titleList, using round to skip repeated rounds. Picking a round title highlights it and posts
 * the round number as a RoundInfo event.
 */
package com.game.forest_game.pop

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.game.forest_game.R
import com.game.forest_game.event.RoundInfo
import com.game.forest_game.fragment.RecordListFragment
import com.game.forest_game.pop.adapter.RecordBottomAdapter
import com.game.forest_game.pop.adapter.RecordTitleAdapter
import com.lxj.xpopup.impl.FullScreenPopupView
import com.alrorix.forest.Room
import com.alrorix.model.gaming.GameRecordBean
import com.alrorix.model.gaming.RecordUserBean
import com.alrorix.model.gaming.TitleRoundBean
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setDebouncedClickListener
import kotlinx.android.synthetic.main.pop_game_record.view.*

open class GameRecordPop(context: Context, val list: List<Room.RoomPlayer>?, val roomId: String, val mineId:Int?, val watch: Boolean) : FullScreenPopupView(context) {
    var recordBottomAdapter: RecordBottomAdapter?=null
    val titleAdapter = RecordTitleAdapter()
    // Holds the last (grouped) round number that was added as a title, so a run of records from
    // the same round adds only one title; -1 means no title has been added yet.
    var round = -1
    var titleList = arrayListOf<TitleRoundBean>()
    var allList = arrayListOf<GameRecordBean>()
    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_record
    }

    override fun onCreate() {
        super.onCreate()
        val closeRecordPop = findViewById<ImageView>(R.id.close_record_pop)
        closeRecordPop.setDebouncedClickListener {
            dismiss()
        }
        // The first entry (id "-1") stands for "all players"
        val plays = arrayListOf<Room.RoomPlayer>()
        plays.add(Room.RoomPlayer.newBuilder().setId("-1").build())
        list?.let {
            plays.addAll(it)
        }
        recordBottomAdapter = RecordBottomAdapter()
        bottom_user_rv.layoutManager = GridLayoutManager(context, 6)
        bottom_user_rv.adapter = recordBottomAdapter
        recordBottomAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as Room.RoomPlayer
            // Tapping the player who is already selected does nothing. Any other tap moves the
            // highlight and resets the round titles to index 0, the "all rounds" entry.
            if (recordBottomAdapter?.selectPosition != position) {
                recordBottomAdapter?.selectPosition = position
                recordBottomAdapter?.notifyDataSetChanged()
                titleAdapter.setCurrentPosition(0)
                titleAdapter.notifyDataSetChanged()
                // Position 0 is the synthetic "-1" entry and passes mineId to the fragment. Any
                // other position passes that player's idx instead.
                if (position == 0) {
                    val recordListFragment = RecordListFragment.newInstance(roomId, position, mineId, watch, getRoomPlay())
                    FragmentUtils.replace((context as AppCompatActivity).supportFragmentManager, recordListFragment, R.id.record_frame, "RecordListFragment", false)
                } else {
                    val recordSingleUserFragment =
                        RecordListFragment.newInstance(roomId, position, item.idx, watch, getRoomPlay())
                    FragmentUtils.replace(
                        (context as AppCompatActivity).supportFragmentManager,
                        recordSingleUserFragment,
                        R.id.record_frame,
                        "RecordSingleUserFragment",
                        false
                    )
                }
            }
        }
        recordBottomAdapter?.setList(plays)

        // This startup fragment is the only one given onRecordsLoaded, so round titles are built
        // only from its records and not from fragments swapped in later.
        val recordListFragment = RecordListFragment.newInstance(roomId, 0, mineId, watch, getRoomPlay())
        FragmentUtils.replace((context as AppCompatActivity).supportFragmentManager, recordListFragment, R.id.record_frame)

        record_title_rv.layoutManager = GridLayoutManager(context, 5)
        record_title_rv.adapter = titleAdapter

        val titleRoundBean = TitleRoundBean()
        titleRoundBean.title = "全部回合"
        titleList.add(titleRoundBean)
        recordListFragment.onRecordsLoaded = { list ->
            allList.clear()
            allList.addAll(list)
            allList.forEach {
                // Rounds 3-4 and 5-6 are grouped under one title each
                var round = it.round
                // Round numbers are grouped for titles: 1 and 2 stay the same, 3 or 4 becomes 3,
                // and 5 or 6 becomes 4.
                if (round == 3 || round == 4) {
                    round = 3
                } else if (round == 5 || round == 6) {
                    round = 4
                }

                // This test uses the record's raw round, so records with round 0 or below never
                // add a title. Record rounds 1,1,2,3,4,5 give titles 1,2,3,4 after the first
                // entry.
                if (it.round > 0 && round != this@GameRecordPop.round) {
                    this@GameRecordPop.round = round

                    titleList.add(TitleRoundBean().apply {
                        this.round = round
                        this.title = "第${round}回合"
                    })
                }
            }
            titleAdapter.setList(titleList)
        }

        titleAdapter.setOnItemClickListener { adapter, _, position ->
            val roundBean = adapter.getItem(position) as TitleRoundBean
            titleAdapter.setCurrentPosition(position)
            titleAdapter.notifyDataSetChanged()
            // Sends the chosen title's round field as a RoundInfo event through EventBusUtils;
            // nothing is reloaded here.
            EventBusUtils.post(RoundInfo(roundBean.round))
        }
    }

    // Maps each real player to a RecordUserBean of idx and avatar, leaving out the synthetic "-1"
    // entry. A null list gives an empty result.
    fun getRoomPlay(): ArrayList<RecordUserBean> {
        val list = arrayListOf<RecordUserBean>()
        this.list?.forEach { roomPlayer ->
            list.add(RecordUserBean(roomPlayer.idx, roomPlayer.avatar))
        }
        return list
    }
}
