/*
 * Handles the two buttons of the record-permission dialog. The left button shows a toast and
 * closes GameMatchLoadActivity, and the right button asks for the permission again. Both go
 * through the activity's companion functions and return false.
 */
package com.game.forest_game

import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.listener.CommonDialogClickListener

class PermissionDialogListener(
    private val activity: GameMatchLoadActivity
) : CommonDialogClickListener {

    override fun onLeftClick(dialog: Dialog?, view: View?): Boolean {
        ToastUtils.showLong(R.string.please_give_record_and_write_permission)
        GameMatchLoadActivity.exitAfterDeny(activity)
        return false
    }

    override fun onRightClick(dialog: Dialog?, view: View?): Boolean {
        GameMatchLoadActivity.requestPermissionAgain(activity)
        return false
    }
}
