/*
 * Handles the microphone permission result for the general mic button. When permission is granted
 * and the board manager reports a host index, it calls downMic. Otherwise, in free-mic mode it
 * calls setRoomMode with seat -1; if not, it shows the apply popup or the apply list, depending on
 * isMicUp.
 */
package com.xj.talkchatroom.game.board.view

import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.callback.PermissionsCallBack

class MicPermissionCallback(private val fragment: LivingBoardFragment) : PermissionsCallBack {
    override fun onGranted() {
        // In both branches, a non-null host index takes priority and leads to downMic.
        if (fragment.isFreeMic) {
            val player = LivingBoardFragment.getBoardManagerOf(fragment)?.getHostIndex()
            if (player != null) {
                fragment.downMic()
            } else {
                LivingBoardFragment.getPresenterOf(fragment)!!.setRoomMode(fragment.getRoomId(), -1)
            }
        } else {
            val player = LivingBoardFragment.getBoardManagerOf(fragment)?.getHostIndex()
            if (player != null) {
                fragment.downMic()
            } else if (fragment.isMicUp()) {
                fragment.showApplyMicPop(-1)
            } else {
                LivingBoardFragment.showApplyListOf(fragment)
            }
        }
    }

    override fun onDenied() {
        ToastUtils.showShort("请授予语音连麦权限")
    }
}
