/*
 * Once voice-link permission is granted, asks the presenter to set the room mode with this seat's
 * mIndex; on denial it only shows a toast.
 */
package com.xj.talkchatroom.game.spy.view

import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.callback.PermissionsCallBack
import com.xj.talkchatroom.game.spy.model.SpySeat

class SeatPermissionCallback(
    private val fragment: LivingWDGameFragment,
    private val seat: SpySeat
) : PermissionsCallBack {

    override fun onGranted() {
        fragment.getPresenterOf()?.setRoomMode(fragment.roomId, seat.mIndex)
    }

    override fun onDenied() {
        ToastUtils.showShort("请授予语音连麦权限")
    }
}
