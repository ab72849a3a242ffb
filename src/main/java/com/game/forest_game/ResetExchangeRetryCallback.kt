/*
 * Has the same body as ResetExchangeCallback: the activity's exchange reset runs once the call
 * succeeds.
 */
package com.game.forest_game

import com.game.forest_game.services.GameStreamService
import com.alrorix.forest.Room

/**
 * 重置交易
 */
class ResetExchangeRetryCallback(private val activity: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback {
    override fun success(info: Room.ExchangeInfo) {
        activity.resetExchange()
    }
}
