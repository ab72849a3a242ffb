/*
 * When an exchange succeeds, clears the activity's chosen user and resets the waiting-choice id to
 * -1.
 */
package com.game.forest_game

import com.game.forest_game.services.GameStreamService
import com.alrorix.forest.Room

class ClearSelectionCallback(private val activity: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback {
    override fun success(info: Room.ExchangeInfo) {
        activity.setChoiceUser(null)
        activity.setCurrentWaitChoiceId(-1)
    }
}
