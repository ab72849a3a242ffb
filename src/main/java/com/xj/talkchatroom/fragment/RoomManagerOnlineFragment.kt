/*
 * Lists the users online in a room, minus the signed-in account, and lets the toggle on each row
 * send manager changes for that room through the presenter. newInstance stores the room id in the
 * arguments, and once the fragment is ready it reads that id and calls demoteUser and promoteUser.
 * Rows arrive through onOnlineUsersLoaded and the selected set through onManagersLoaded. A tap on
 * a selected row calls inviteUser with the matching manager record's id, an unselected row calls
 * removeUser with the user id, and onUsersRefreshed reloads the managers afterwards.
 */
package com.xj.talkchatroom.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse
import com.obneno.app.lib_base.utils.AccountManager
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.RoomManagerAddActivity
import com.xj.talkchatroom.activity.presenter.OnlineUsersContract
import com.xj.talkchatroom.activity.presenter.OnlineUsersPresenter
import com.xj.talkchatroom.fragment.adapter.RoomManagerOnlineAdapter
import com.xj.talkchatroom.retrofit.model.LiveUserManager

@Presenter(OnlineUsersPresenter::class)
class RoomManagerOnlineFragment : BaseMVPFragment<OnlineUsersContract.OnlineUsersActions>(),
    OnlineUsersContract.View {
    private var listAdapter: RoomManagerOnlineAdapter? = null
    /**
     * Null until onManagersLoaded runs, so taps on selected rows send nothing before then.
     */
    private var managers: List<LiveUserManager>? = null
    private var roomId: String? = null
    /**
     * Holds only ids of managers whose user is non-null, so it can be shorter than the count sent
     * to the activity.
     */
    private val selectUserList = ArrayList<String>()


    override fun setLayout(): Int {
        return R.layout.fragment_room_manager
    }

    override fun initAllWidget() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(requireActivity())
        listAdapter = RoomManagerOnlineAdapter()
        listAdapter?.setOnItemChildClickListener(object : OnNoDoubleItemChildClickListener() {
            override fun OnNoDoubleItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                val user =
                    adapter?.getItem(position) as LiveUserResponse
                when (view.id) {
                    R.id.tv_select -> {
                        if (this@RoomManagerOnlineFragment.listAdapter?.isUserSelected(user.id) == true) {
                            managers?.forEach {
                                // Each record with this user_id produces its own inviteUser call.
                                if (it?.user_id == user.id) {
                                    presenter.inviteUser(
                                        roomId,
                                        it?.id.toString()
                                    )
                                }
                            }
                        } else {
                            presenter.removeUser(
                                roomId,
                                user.id
                            )

                        }
                    }
                    R.id.headerView -> {

                    }
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = listAdapter
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // All loading sits inside arguments?.run, so a fragment created without arguments, not
        // through newInstance, never requests either list.
        arguments?.run {
            roomId = getString("roomId")
            presenter.demoteUser(roomId)
                refreshManagers()
        }
    }

    fun refreshManagers(){
        presenter.promoteUser(roomId)
    }

    companion object {
        /**
         * A null roomId is stored as it is and later passed to every presenter call.
         */
        fun newInstance(roomId: String?): RoomManagerOnlineFragment {
            val args = Bundle()
            args.putString("roomId", roomId)
            val fragment = RoomManagerOnlineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onOnlineUsersLoaded(onlineUsers: List<LiveUserResponse>) {
        // everyone online except the current account
        val filtered = ArrayList<LiveUserResponse>()
        onlineUsers.forEach {
            // Rows whose id equals the current account id are dropped; if nothing remains, the
            // adapter shows its empty view.
            if (AccountManager.instance().id != it.id) {
                filtered.add(it)
            }
        }
        listAdapter?.setList(filtered)
        // The empty view is attached after each load rather than in initAllWidget.
        listAdapter?.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(requireActivity()))
    }

    override fun onManagersLoaded(response: MutableList<LiveUserManager>) {
        managers = response
        selectUserList.clear()
        for (i in response.indices) {
            // Three records with one null user give two ids here, while setCount still receives 3.
            if (response[i].user != null) {
                selectUserList.add(response[i].user?.id?:"")
            }
        }
        (activity as RoomManagerAddActivity?)?.setCount(response.size)
        listAdapter?.setSelectUserList(selectUserList)
    }

    override fun onUsersRefreshed() {
        ToastUtils.showShort("操作成功")
        // Issues the same request as refreshManagers.
        presenter.promoteUser(roomId)
    }
}
