/*
 * Works like SeatPermissionCallback, except that a granted permission passes -1 instead of a seat
 * index to setRoomMode.
 */
package com.xj.talkchatroom.game.spy.view

import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.callback.PermissionsCallBack

class VoiceLinkPermissionCallback(private val fragment: LivingWDGameFragment) : PermissionsCallBack {

    override fun onGranted() {
        fragment.getPresenterOf()?.setRoomMode(fragment.roomId, -1)
    }

    override fun onDenied() {
        ToastUtils.showShort("请授予语音连麦权限")
    }
}
