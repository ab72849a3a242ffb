/*
 * Lists a room's managers and lets the user remove one or open the screen that adds one. Every
 * presenter call passes the roomId taken from the Intent. The list loads in onResume and arrives
 * in showRoomManagers. A removal is sent to the presenter, and onRoomManagerRemoved then loads the
 * list again.
 */
package com.xj.talkchatroom.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.adapter.LiveRoomManagerAdapter
import com.xj.talkchatroom.activity.presenter.RoomManagerContract
import com.xj.talkchatroom.activity.presenter.RoomManagerPresenter
import com.xj.talkchatroom.retrofit.model.LiveUserManager

@Presenter(RoomManagerPresenter::class)
class RoomManagerActivity : BaseMVPActivity<RoomManagerContract.RoomManagerActions>() ,RoomManagerContract.View{

    private var adapter: LiveRoomManagerAdapter? = null

    var roomId: String = ""
        private set

    var footView: View? = null

    override fun setLayout(): Int {
        return R.layout.activity_live_room_manager
    }

    override fun initAllWidget() {
        setCentreTitle("派对管理员")
        // The footer is inflated once here and reused, because showRoomManagers detaches and
        // reattaches this same view on every refresh.
        footView = LayoutInflater.from(this).inflate(R.layout.room_manager_foot, null)

        footView?.setOnClickListener {
            openAddManager()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // If the extra is missing, roomId becomes an empty string rather than null, and that empty
        // id is still sent to the presenter.
        roomId = intent.getStringExtra("roomId").orEmpty()
        adapter = LiveRoomManagerAdapter(mutableListOf())
        val header = LayoutInflater.from(this).inflate(R.layout.foot_live_manager, null)
        adapter!!.addHeaderView(header)
        findViewById<RecyclerView>(R.id.rvManagers).adapter = adapter

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val manager = adapter.getItem(position) as LiveUserManager
            when (view.id) {
                R.id.manager_delete -> {
                    // Removal is only offered for a position inside the adapter's current data,
                    // and the presenter call runs only after the popup's confirm button is
                    // pressed.
                    if (position < this.adapter!!.data.size) {
                        val mg = this.adapter!!.getItem(position)!!
                        CommonPopUtils.showNoTitlePop(this@RoomManagerActivity, "是否移除${mg?.user?.nickname}的管理员资格?", "确认", "取消", {
                            presenter?.removeRoomManager(roomId,mg?.id.toString())
                        })
                    }
                }
            }
        }

    }

    fun openAddManager() {
        startActivity(RoomManagerAddActivity.Companion.start(this, roomId))
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume also refreshes the list after returning from the add screen
        // opened by openAddManager.
        presenter?.loadRoomManagers(roomId)

    }

    override fun showRoomManagers(users: List<LiveUserManager>) {
        adapter?.setNewData(users.toMutableList())
        // Removing the footer first means a refresh never attaches the same view twice; for
        // example, dropping from 4 managers to 3 after a removal brings the footer back.
        footView?.also {
            adapter?.removeFooterView(it)
        }
        // The "add manager" footer is only offered while fewer than 4 managers exist
        if (users.size < 4) {
            footView?.also {
                adapter?.addFooterView(it)
            }
        }
    }

    /**
     * The list is not edited locally; the fresh server list replaces it through showRoomManagers.
     */
    override fun onRoomManagerRemoved() {
        presenter?.loadRoomManagers(roomId)
    }

    companion object RoomManagerLauncher {
        /**
         * The extra key must match the one initAllWidget reads.
         */
        fun start(context: Context, roomId: String): Intent {
            return Intent(context, RoomManagerActivity::class.java).apply {
                putExtra("roomId", roomId)

            }
        }
    }
}
