/*
 * Exchange success callback that makes the activity vibrate; the exchange info is not used.
 */
package com.game.forest_game

import com.game.forest_game.services.GameStreamService
import com.alrorix.forest.Room

class VibrateOnExchangeCallback(private val activity: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback {
    override fun success(info: Room.ExchangeInfo) {
        activity.vibrate()
    }
}
