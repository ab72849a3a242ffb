/*
 * Reacts to a successful exchange only by making the activity vibrate; the exchange info, which
 * may be null, is ignored.
 */
package com.game.forest_game

import com.game.forest_game.services.GameStreamService
import com.alrorix.forest.Room

class ForestGameExchangeSuccessCallback(private val activity: ForestGameActivity) :
    GameStreamService.ExchangeSuccessCallback {

    override fun success(exchangeInfo: Room.ExchangeInfo?) {
        activity.vibrate()
    }

}
