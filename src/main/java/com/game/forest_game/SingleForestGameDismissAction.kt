/*
 * When the popup closes, starts the next guide unless flag is explicitly false; a null flag counts
 * as true.
 */
package com.game.forest_game

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class SingleForestGameDismissAction(
    private val flag: Boolean?,
    private val activity: SingleForestGameActivity
) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        if (flag ?: true) {
            SingleForestGameActivity.startNextGuide(activity)
        }
    }

}
