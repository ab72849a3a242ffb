/*
 * Shows five on/off permissions for one manager of a room and saves them as soon as the user flips
 * a switch. loadPermission fetches the room's manager list. handleManagers then picks the entry
 * whose id equals managerId, copies its flags into permission and sets the switches. The shared
 * changeListener updates one flag and sends the whole object through savePermission. Nothing is
 * saved until permission has been loaded.
 */
package com.xj.talkchatroom.activity

import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import com.obneno.app.lib_base.utils.StatusBarUtils
import com.obneno.app.lib_base.view.CommonTitleBar
import com.obneno.app.swtbase.BaseMVPActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.model.LiveRemoteSource
import com.xj.talkchatroom.activity.model.LiveRepository
import com.xj.talkchatroom.retrofit.model.LiveUserManagerListBean
import com.xj.talkchatroom.retrofit.model.RoomPermissionBean
import com.xj.talkchatroom.retrofit.network.BaseObserver
import com.xj.talkchatroom.retrofit.network.RxSchedulers
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.disposables.Disposable

class RoomPermissionActivity : BaseMVPActivity<Any>() {


    var permission: RoomPermissionBean? = null
    /**
     * Read from the Intent in initAllWidget with a default of -1; it selects the manager in
     * handleManagers and is sent as a string when saving.
     */
    var managerId: Int = -1
        private set
    private var roomId: String = ""

    override fun setLayout(): Int {
        return R.layout.activity_room_permission
    }

    override fun initAllWidget() {
        val mRoomId = intent.getStringExtra("roomId")
        roomId =if(mRoomId == null) "" else mRoomId
        managerId = intent.getIntExtra("managerId", -1)
        val layoutParams = findViewById<CommonTitleBar>(R.id.room_per_title).layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = StatusBarUtils.getStatusbarHeight(this)
        findViewById<Switch>(R.id.sc_no_password).setOnCheckedChangeListener(changeListener)
        findViewById<Switch>(R.id.sc_mode).setOnCheckedChangeListener(changeListener)
        findViewById<Switch>(R.id.sc_kick).setOnCheckedChangeListener(changeListener)
        findViewById<Switch>(R.id.sc_change_info).setOnCheckedChangeListener(changeListener)
        findViewById<Switch>(R.id.sc_lock).setOnCheckedChangeListener(changeListener)
        findViewById<CommonTitleBar>(R.id.room_per_title).setLeftClick {
            finish()
        }
        loadPermission()

    }
    /**
     * One listener serves all five switches, and as a property initializer it is already set by
     * the time initAllWidget attaches it.
     */
    private val changeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        // Ignore changes not made by the user, e.g. when the switches are filled in from the server
        if(buttonView?.isPressed == false) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            return@OnCheckedChangeListener
        }
        buttonView?.let {
            // The sc_mode flag is written here, so its branch below is empty; every flag is stored
            // as 1 for on and 0 for off.
            if (it.id == R.id.sc_mode) permission?.change_mode = if (isChecked) 1 else 0
        }
        when (buttonView?.id) {
            R.id.sc_mode -> {}
            R.id.sc_lock -> permission?.lock_mic = if (isChecked) 1 else 0
            R.id.sc_change_info -> permission?.change_setting = if (isChecked) 1 else 0
            R.id.sc_kick -> permission?.black_user = if (isChecked) 1 else 0
            R.id.sc_no_password -> permission?.no_password = if (isChecked) 1 else 0
        }
        // Each flip sends all five flags, not only the changed one; while permission is still
        // null, a flip only changes the switch.
        if (permission != null) savePermission()
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }


    fun loadPermission() {
        LiveRepository.getInstance(LiveRemoteSource()).getRoomManager(roomId)
            .compose(RxSchedulers.io_main())
            .subscribe(object : BaseObserver<LiveUserManagerListBean>(null) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d, false)
                    addReqDisposable(d)
                }
                override fun onSuccess(t: LiveUserManagerListBean) {
                    handleManagers(t)

                }

            })


    }

    private fun handleManagers(t: LiveUserManagerListBean) {
        // If no manager matches, nothing is set, permission stays null and later flips are not
        // saved.
        t.list.find { it.id == managerId }?.run {
            permission = RoomPermissionBean(change_mode, lock_mic, change_setting, black_user, no_password)

            // Setting isChecked here fires changeListener, but the switch is not pressed, so no
            // save is sent back.
            findViewById<Switch>(R.id.sc_mode).isChecked = change_mode == 1
            findViewById<Switch>(R.id.sc_lock).isChecked = lock_mic == 1
            findViewById<Switch>(R.id.sc_change_info).isChecked = change_setting == 1
            findViewById<Switch>(R.id.sc_kick).isChecked = black_user== 1
            findViewById<Switch>(R.id.sc_no_password).isChecked = no_password == 1
        }
    }

    fun savePermission() {


        // managerId is sent as text, so 12 becomes "12"; a success shows a short toast, and no
        // reload follows.
        LiveRepository.getInstance(LiveRemoteSource()).setRoomPermission(roomId, managerId.toString(), permission)
            .compose(RxSchedulers.io_main())
            .subscribe(object : BaseObserver<Any>(null) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d, false)
                }

                override fun onSuccess(t: Any) {
                    ToastUtils.showShort("设置成功")
                }
            })
    }


    companion object RoomPermissionLauncher
}
