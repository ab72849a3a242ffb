/*
 * Shows a horizontal strip of players above a frame that holds one RecordDetailListFragment at a
 * time, built from the roomId and mineId passed through newInstance. The strip starts with an
 * extra entry whose user_id is "-1" at position 0. The real players are appended once, when a
 * child list fragment reports them through setUserList. Tapping a strip entry marks it selected
 * and replaces the frame's child. Position 0 loads with idx 0, and any other position loads with
 * that player's idx.
 */
package com.game.forest_game.fragment.recorddetail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.game.forest_game.R
import com.game.forest_game.pop.adapter.RecordDetailBottomAdapter
import com.obneno.app.swtbase.BaseMVPFragment

class GameOverItemDetailRecordFragment : BaseMVPFragment<Any>() {

    override fun setLayout(): Int {
        return R.layout.fragment_game_over_item_record
    }

    var bottomAdapter: RecordDetailBottomAdapter? = null
        private set

    /**
     * Makes setUserList fill the strip only once, even if later child fragments report their user
     * lists again.
     */
    private var userListLoaded = false

    var roomId = ""
        private set
    var mineId = -1
        private set

    /**
     * Backs the strip. Index 0 holds the extra "-1" entry, so a player's strip position is one
     * higher than its index in the reported user list.
     */
    private val realList = java.util.ArrayList<com.alrorix.model.user.UserInfoBean>()

    override fun initAllWidget() {

        roomId = arguments?.getString("roomId") ?: ""
        mineId = arguments?.getInt("mineId", -1) ?: -1

        val allUserInfoBean = com.alrorix.model.user.UserInfoBean()
        allUserInfoBean.user_id = "-1"
        realList.add(allUserInfoBean)

        bottomAdapter = RecordDetailBottomAdapter()
        requireView().findViewById<RecyclerView>(R.id.bottom_user_rv).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL ,false)
        requireView().findViewById<RecyclerView>(R.id.bottom_user_rv).adapter = bottomAdapter
        bottomAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val userInfo= adapter.getItem(position) as com.alrorix.model.user.UserInfoBean
                // Tapping the entry that is already selected does nothing, so the frame is not
                // rebuilt.
                if (bottomAdapter?.selectPosition == position) {

                } else {
                    bottomAdapter?.selectPosition = position
                    bottomAdapter?.notifyDataSetChanged()

                    // Passes position 0 as idx, the same idx the initial load at the end of this
                    // method uses.
                    if (position == 0) {
                        val fragment =
                            RecordDetailListFragment.newInstance(roomId, position, mineId)
                        FragmentUtils.replace(
                            childFragmentManager,
                            fragment,
                            R.id.record_frame,
                            "RecordDetailListFragment",
                            false
                        )
                    } else {
                        // Example: tapping strip position 2 passes realList[2].idx both as the
                        // filter idx and as mineId. A null idx becomes -1 in both, since
                        // newInstance stores a null mineId as -1.
                        val fragment =
                            RecordDetailListFragment.newInstance(roomId, userInfo.idx ?: -1, userInfo.idx)
                        FragmentUtils.replace(
                            childFragmentManager,
                            fragment,
                            R.id.record_frame,
                            "RecordSingleUserFragment",
                            false
                        )
                    }
                }
            }

        })



        // The first child matches what tapping position 0 would create.
        val fragment = RecordDetailListFragment.newInstance(roomId, 0, mineId)
        FragmentUtils.replace(
            childFragmentManager,
            fragment, R.id.record_frame
        )

    }

    fun setUserList(userList: List<com.alrorix.model.user.UserInfoBean>?) {
        if (userListLoaded) {
            // 已经加载过了 直接返回
        } else {
            userListLoaded = true

            // A null or empty list still pushes realList to the adapter, so the strip shows only
            // the extra entry, and any later list is ignored.
            if (!userList.isNullOrEmpty()) {
                realList.addAll(userList)
            }
            bottomAdapter?.setList(realList)
        }
    }

    companion object {

        fun newInstance(roomId: String, mineId: Int): GameOverItemDetailRecordFragment {

            val args = Bundle()
            args.putString("roomId", roomId)
            args.putInt("mineId",mineId)

            val fragment = GameOverItemDetailRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
