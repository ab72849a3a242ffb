/*
 * Shows a six-column grid of players above a frame that holds a record list, and swaps that list
 * when a grid cell is tapped. The caller must assign list before the view is set up. initAllWidget
 * reads roomId and mineId from the arguments built by newInstance and puts a placeholder entry
 * with id "-1" ahead of the players. It then loads the record list for cell 0 into record_frame.
 */
package com.game.forest_game.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.game.forest_game.R
import com.game.forest_game.pop.adapter.RecordBottomAdapter
import com.obneno.app.swtbase.BaseMVPFragment
import com.alrorix.forest.Room

class GameOverItemRecordFragment : BaseMVPFragment<Any>() {

    override fun setLayout(): Int {
        return R.layout.fragment_game_over_item_record
    }

    var recordBottomAdapter: RecordBottomAdapter? = null
        private set

    /**
     * Players shown after the placeholder cell; it is read only once, in initAllWidget, so
     * assigning it later does not change the grid.
     */
    var list: List<Room.RoomPlayer>? = null

    var roomId = ""
        private set

    var mineId = -1
        private set

    companion object {

        fun newInstance(roomId: String, mineId: Int): GameOverItemRecordFragment {
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putInt("mineId", mineId)
            val fragment = GameOverItemRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initAllWidget() {
        roomId = arguments?.getString("roomId") ?: ""
        // With no arguments bundle, roomId falls back to an empty string and mineId to -1.
        mineId = arguments?.getInt("mineId", -1) ?: -1

        // The extra entry with id "-1" takes position 0, so the player at list index i ends up at
        // grid position i + 1; for example, the second player sits in cell 2.
        val list = mutableListOf<Room.RoomPlayer>()
        list.add(Room.RoomPlayer.newBuilder().setId("-1").build())
        list.addAll(this.list.orEmpty())

        recordBottomAdapter = RecordBottomAdapter()

        view!!.findViewById<RecyclerView>(R.id.bottom_user_rv).layoutManager = GridLayoutManager(context, 6)

        view!!.findViewById<RecyclerView>(R.id.bottom_user_rv).adapter = recordBottomAdapter

        recordBottomAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as Room.RoomPlayer
                // Tapping the cell that is already selected does nothing, so the current child
                // fragment is not replaced again.
                if (recordBottomAdapter?.getSelectPosition() != position) {
                    recordBottomAdapter?.setSelectPosition(position)
                    recordBottomAdapter?.notifyDataSetChanged()
                    // Position 0 is the placeholder cell; both branches pass the grid position
                    // itself as the second argument to newInstance and differ only in the tag
                    // given to the replace.
                    if (position == 0) {
                        val recordListFragment =
                            RecordListFragment.newInstance(roomId, 0, mineId, true)
                        FragmentUtils.replace(childFragmentManager, recordListFragment, R.id.record_frame, "RecordListFragment", false)
                    } else {
                        val recordSingleListFragment =
                            RecordListFragment.newInstance(roomId, position, mineId, true)
                        FragmentUtils.replace(childFragmentManager, recordSingleListFragment, R.id.record_frame, "RecordSingleUserFragment", false)
                    }
                }
            }

        })

        recordBottomAdapter?.setList(list)

        // Starts with the same content that tapping the placeholder cell shows, before any tap has
        // happened.
        val recordListFragment = RecordListFragment.newInstance(roomId, 0, mineId, true)
        FragmentUtils.replace(childFragmentManager, recordListFragment, R.id.record_frame)
    }
}
