/*
 * Exchange success callback that does nothing, for calls whose success needs no handling.
 */
package com.game.forest_game

import com.game.forest_game.services.GameStreamService
import com.alrorix.forest.Room

class EmptySuccessCallback : GameStreamService.ExchangeSuccessCallback {
    override fun success(exchangeInfo: Room.ExchangeInfo) {}
}
