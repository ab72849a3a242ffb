/*
 * Asks for confirmation before leaving the room; confirming closes the popup, then asks the shared
 * room controller to quit.
 */
package com.game.forest_game

import com.game.forest_game.small.GamingRoomController
import com.obneno.app.lib_base.dialog.CommonNoTitlePop

class ForestGameExitPopup(activity: ForestGameActivity) :
    CommonNoTitlePop(activity, "确定退出房间吗", "确定", "取消") {

    override fun onPositiveClick() {
        super.onPositiveClick()
        dismiss()
        GamingRoomController.getInstance().quitRoom()
    }

}
