/*
 * When an exchange succeeds, resets the activity's business button and, if a choice-user popup
 * exists, switches it to its send-business layout.
 */
package com.game.forest_game

import com.game.forest_game.services.GameStreamService
import com.alrorix.forest.Room

class ResetBusinessCallback(private val activity: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback {
    override fun success(info: Room.ExchangeInfo) {
        activity.resetBusinessButton()
        if (activity.getChoiceUserPop() != null) {
            activity.getChoiceUserPop()!!.showSendBusinessLayout()
        }
    }

}
