/*
 * Reacts to the microphone permission result for joining a specific seat: when granted, it passes
 * that seat's index to the presenter's setRoomMode, and when denied, it shows a toast.
 */
package com.xj.talkchatroom.game.board.view

import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.callback.PermissionsCallBack
import com.xj.talkchatroom.game.board.bean.BoardPlayerBean

class MicJoinPermissionCallback(private val fragment: LivingBoardFragment, private val bean: BoardPlayerBean) : PermissionsCallBack {
    override fun onGranted() {
        LivingBoardFragment.getPresenterOf(fragment)?.setRoomMode(fragment.getRoomId(), bean.mIndex)
    }

    override fun onDenied() {
        ToastUtils.showShort("请授予语音连麦权限")
    }
}
