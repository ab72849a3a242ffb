/*
 * When an exchange succeeds, makes the activity switch to its own current channel id again; the
 * exchange info is ignored.
 */
package com.game.forest_game

import com.game.forest_game.services.GameStreamService
import com.alrorix.forest.Room

class ChannelRefreshCallback(private val activity: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback {
    override fun success(info: Room.ExchangeInfo) {
        activity.changeChannel(activity.getChannelId())
    }
}
