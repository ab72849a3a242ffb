/*
 * Shows a six-column grid of players above a frame that hosts a RecordDetailListFragment for the
 * room's records. initAllWidget reads roomId and mineId from the arguments that newInstance
 * writes. It then builds a player list that starts with a placeholder entry whose id is "-1" and
 * binds that list to the grid. Finally it puts the record list for index 0 into the frame.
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

class GameOverItemDetailRecordFragment : BaseMVPFragment<Any>() {
    private var list: MutableList<Room.RoomPlayer>? = null
    var roomId: String=""
        private set
    var mineId: Int = -1
        private set
    var bottomAdapter: RecordBottomAdapter? = null
        private set

    companion object {
        fun newInstance(
            roomId: String,
            mineId: Int
        ): GameOverItemDetailRecordFragment {
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putInt("mineId", mineId)
            val fragment = GameOverItemDetailRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_game_over_item_record
    }

    override fun initAllWidget() {
        roomId = arguments?.getString("roomId") ?: ""
        // If the arguments are missing, roomId falls back to an empty string and mineId to -1.
        mineId = arguments?.getInt("mineId", -1) ?: -1
        val list = mutableListOf<Room.RoomPlayer>()
        // The placeholder player fills grid position 0. Entries from the list field are appended
        // after it only when that field is non-null.
        list.add(Room.RoomPlayer.newBuilder().setId("-1").build())
        this.list?.let { list.addAll(it) }

        bottomAdapter = RecordBottomAdapter()

        requireView().findViewById<RecyclerView>(R.id.bottom_user_rv).layoutManager =
            GridLayoutManager(context, 6)
        requireView().findViewById<RecyclerView>(R.id.bottom_user_rv).adapter = bottomAdapter
        bottomAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.getItem(position) as Room.RoomPlayer
                // Tapping the entry that is already selected does nothing. A tap on a new position
                // stores it and redraws the whole grid. Only position 0 also adds a fresh
                // RecordDetailListFragment for index 0 to the frame, under the tag
                // RecordDetailListFragment.
                if (bottomAdapter?.selectPosition != position) {
                    bottomAdapter?.selectPosition = position
                    bottomAdapter?.notifyDataSetChanged()
                    if (position == 0) {
                        val newInstance = RecordDetailListFragment.newInstance(roomId, position, mineId)
                        FragmentUtils.add(
                            childFragmentManager,
                            newInstance, R.id.record_frame, "RecordDetailListFragment", false
                        )
                    }
                }
            }
        })
        bottomAdapter?.setList(list)

        // The first content replaces whatever the frame holds with the record list for index 0,
        // which matches the placeholder at grid position 0.
        val newInstance2 = RecordDetailListFragment.newInstance(roomId, 0, mineId)
        FragmentUtils.replace(
            childFragmentManager,
            newInstance2, R.id.record_frame
        )
    }
}
