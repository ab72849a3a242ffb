/*
 * Shows a list of room users with a select toggle and turns each toggle tap into a presenter
 * request for the room whose id comes from the fragment arguments. On start it reads roomId and
 * calls promoteUser. The presenter answers through onManagersLoaded, which caches the manager
 * records and hands their user ids to the adapter as the selected set. A toggle tap calls
 * inviteUser or removeUser depending on whether the row is in that set, and onUsersRefreshed shows
 * a toast and reloads the managers so the selected set is rebuilt after each change.
 */
package com.xj.talkchatroom.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse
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
class RoomManagerFriendFragment : BaseMVPFragment<OnlineUsersContract.OnlineUsersActions>(),
    OnlineUsersContract.View {
    private var listAdapter: RoomManagerOnlineAdapter? = null
    /**
     * Manager records from the last load; a tap on a selected row looks up the record whose
     * user_id matches the row. Null until the first load, so such taps send nothing before then.
     */
    private var managers: List<LiveUserManager>? = null
    private var roomId: String? = null
    /**
     * User ids of the current managers, cleared and refilled on each load and handed to the
     * adapter afterwards.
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
                        // A selected row sends the matching manager record's id, not the user id;
                        // if several records share that user_id, one request goes out per record.
                        if (this@RoomManagerFriendFragment.listAdapter?.isUserSelected(user.id) == true) {
                            managers?.forEach {
                                if (it.user_id == user.id) {
                                    presenter.inviteUser(
                                        roomId,
                                        it.id.toString()
                                    )
                                }
                            }
                        } else {
                            // An unselected row sends the user's own id.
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
        listAdapter?.setEmptyView(
            RecyclerViewEmptyViewUtil.getEmptyView(
                requireActivity()
            )
        )
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        arguments?.run {
            roomId = getString("roomId")
        }
        // roomId must already be read here because promoteUser receives it; a missing argument
        // passes null.
        refreshManagers()
    }

    fun refreshManagers(){
        presenter.promoteUser(roomId)
    }

    override fun onManagersLoaded(response: MutableList<LiveUserManager>) {
        managers = response
        selectUserList.clear()
        for (i in response.indices) {
            // A manager with no user adds an empty string, so this list's length always equals
            // response.size.
            selectUserList.add(response[i].user?.id ?:"")
        }
        (activity as RoomManagerAddActivity?)?.setCount(response.size)
        listAdapter?.setSelectUserList(selectUserList)
    }

    override fun onUsersRefreshed() {
        ToastUtils.showShort("操作成功")
        refreshManagers()
    }
}
