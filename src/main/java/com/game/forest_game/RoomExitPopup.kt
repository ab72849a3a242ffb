/*
 * Exit confirmation popup for the game room. Confirming exits through the activity when the
 * controller has a stream service; otherwise it shows a disconnect toast and finishes the activity
 * one second later. Cancelling finishes the activity at once.
 */
package com.game.forest_game

import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.RxUtils
import com.game.forest_game.small.GamingRoomController
import com.obneno.app.lib_base.dialog.CommonNoTitlePop

class RoomExitPopup(private val activity: ForestGameActivity, tips: String, positiveText: String, negativeText: String) : CommonNoTitlePop(activity, tips, positiveText, negativeText) {

    override fun onPositiveClick() {
        super.onPositiveClick()
        if (GamingRoomController.getInstance().gameStreamService != null) {
            activity.exitRoom()
        } else {
            ToastUtils.showShort(R.string.error_service_disconnect_tips)
            RxUtils.postDelayed(1000) { activity.finish() }
        }
    }

    override fun onNegativeClick() {
        super.onNegativeClick()
        activity.finish()
    }

}
