/*
 * Popup dismiss callback that makes the shared room controller quit the room whenever the popup
 * closes.
 */
package com.game.forest_game

import com.game.forest_game.small.GamingRoomController
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class QuitRoomOnDismiss : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        GamingRoomController.getInstance().quitRoom()
    }

}
