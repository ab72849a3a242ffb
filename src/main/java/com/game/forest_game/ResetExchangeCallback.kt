/*
 * When an exchange succeeds, asks the activity to reset its exchange state; the exchange info is
 * ignored.
 */
package com.game.forest_game

import com.game.forest_game.services.GameStreamService
import com.alrorix.forest.Room

class ResetExchangeCallback(private val activity: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback {
    override fun success(info: Room.ExchangeInfo) {
        activity.resetExchange()
    }
}
