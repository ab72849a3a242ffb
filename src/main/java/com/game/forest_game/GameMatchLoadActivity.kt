/*
 * Acts as a loading screen before a match. It reads roomId and mode from the intent, checks the
 * record-audio permission, and then either opens GameMatchActivity at once when a room id was
 * passed, or asks the presenter to join a match and waits for onRoomIdReceived. A denied
 * permission shows a dialog whose PermissionDialogListener either asks again through RxPermissions
 * or closes the page. The companion functions are the entry points that the callbacks and the
 * listener use to reach the private steps.
 */
package com.game.forest_game

import android.Manifest
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.game.forest_game.data.DisposableHolder
import com.obneno.app.lib_base.callback.PermissionsCallBack
import com.obneno.app.lib_base.utils.AppContentProviderUtils
import com.game.forest_game.gamematchloadmvp.GameMatchLoadContract
import com.game.forest_game.gamematchloadmvp.GameMatchLoadPresenter
import com.obneno.app.lib_base.utils.DialogUtils
import com.obneno.app.lib_base.utils.string.StringUtil
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.tbruyelle.rxpermissions2.RxPermissions

@Presenter(GameMatchLoadPresenter::class)
class GameMatchLoadActivity : BaseMVPActivity<GameMatchLoadContract.Presenter>(), GameMatchLoadContract.View {

    companion object {
        /**
         * Companion functions can call the private members of the activity, which lets the
         * external dialog listener drive startMatch, requestPermission and closePage.
         */
        fun resumeAfterGrant(activity: GameMatchLoadActivity) {
            activity.startMatch()
        }

        fun requestPermissionAgain(activity: GameMatchLoadActivity) {
            activity.requestPermission()
        }

        /**
         * Granted continues the flow. Denied shows a toast and finishes, so a second refusal ends
         * the screen.
         */
        fun onPermissionResult(activity: GameMatchLoadActivity, granted: Boolean) {
            if (granted) {
                activity.startMatch()
            } else {
                ToastUtils.showLong(R.string.please_give_record_and_write_permission)
                activity.closePage()
            }
        }

        fun exitAfterDeny(activity: GameMatchLoadActivity) {
            activity.closePage()
        }
    }

    /**
     * Created in everyThingIsOk and cleared in onDestroy. It holds the RxPermissions subscription.
     */
    private var disposables: DisposableHolder? = null

    /**
     * An empty string means no room yet, and startMatch tests for that.
     */
    private var roomId = ""
    /**
     * Defaults to 1 when the intent has no "mode" extra. It is passed on to joinMatch or
     * GameMatchActivity.
     */
    private var mode = 1

    private var tvMessage: TextView? = null

    override fun setLayout(): Int = R.layout.activity_game_match_load

    /**
     * roomId and mode must be set before checkRecordPermission, because the grant callback can
     * call startMatch straight away and read them.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        disposables = DisposableHolder()
        roomId = intent.getStringExtra("roomId") ?: ""
        mode = intent.getIntExtra("mode", 1)
        checkRecordPermission()
    }

    override fun initAllWidget() {
        tvMessage = findViewById(R.id.tv_message)
        tvMessage?.setText(R.string.is_joining_room)
    }

    private fun checkRecordPermission() {
        // An IllegalStateException from the permission helper finishes the page instead of
        // continuing.
        try {
            AppContentProviderUtils.openRecordAudio(this, object : PermissionsCallBack {
                override fun onGranted() {
                    resumeAfterGrant(this@GameMatchLoadActivity)
                }

                override fun onDenied() {
                    // Arguments are the title, the message, the left (cancel) label, the right
                    // (open) label and the listener that handles both buttons.
                    DialogUtils.createPermisstionDialog(
                        this@GameMatchLoadActivity,
                        StringUtil.getString(R.string.permission_tip_title),
                        getString(R.string.permission_record),
                        StringUtil.getString(R.string.permission_cancel),
                        StringUtil.getString(R.string.go_open),
                        PermissionDialogListener(this@GameMatchLoadActivity)
                    )
                }
            })
        } catch (e: IllegalStateException) {
            closePage()
        }
    }

    private fun requestPermission() {
        // A single-permission request emits one Boolean, which is passed to onPermissionResult.
        val disposable = RxPermissions(this)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribe { granted ->
                onPermissionResult(this, granted)
            }
        disposables?.add(disposable)
    }

    private fun startMatch() {
        if (roomId.isNotEmpty()) {
            // 已有房间ID，直接跳转到匹配页面
            navigateToMatch()
        } else {
            // 没有房间ID，先请求房间
            presenter.joinMatch(mode)
        }
    }

    private fun navigateToMatch() {
        GameMatchActivity.start(this, roomId, mode)
        // Finishing here removes the loading screen from the back stack once the match screen
        // opens.
        finish()
    }

    private fun closePage() {
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the holder stops a pending permission result from calling back into the
        // finished activity.
        disposables?.clear()
    }

    /**
     * Called by the presenter after joinMatch. The new id replaces the empty one before
     * navigating.
     */
    override fun onRoomIdReceived(roomId: String) {
        this.roomId = roomId
        navigateToMatch()
    }

}
