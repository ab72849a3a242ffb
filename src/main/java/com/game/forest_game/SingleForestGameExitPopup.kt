/*
 * Confirms leaving the guide room; on confirm it records a guide click, "guide_end" if the final
 * result was sent, otherwise "guide_exit", then finishes the activity.
 */
package com.game.forest_game

import com.obneno.app.lib_base.dialog.CommonNoTitlePop
import com.obneno.app.lib_base.utils.SensorUtils

class SingleForestGameExitPopup(private val activity: SingleForestGameActivity) :
    CommonNoTitlePop(activity, "确定退出房间吗", "确定", "取消") {

    override fun onPositiveClick() {
        super.onPositiveClick()
        if (activity.finalResultSent) {
            SensorUtils.trackGuideClick("guide_end")
        } else {
            SensorUtils.trackGuideClick("guide_exit")
        }
        activity.finish()
    }


}
