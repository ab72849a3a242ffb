/*
 * When an exchange succeeds, passes the info to any open receiver popup, stores it on the
 * activity, and sets the business label to a trading-in-progress text.
 */
package com.game.forest_game

import com.game.forest_game.services.GameStreamService
import com.obneno.app.lib_base.view.StrokeTextView
import com.alrorix.forest.Room

class ExchangingSuccessCallback(private val activity: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback {
    override fun success(info: Room.ExchangeInfo) {
        if (activity.getReciverPop() != null) {
            activity.getReciverPop()!!.updateExchangeInfo(info)
        }
        // Stored on the activity whether or not the popup exists.
        activity.setExchangeInfo(info)
        activity.findViewById<StrokeTextView>(R.id.dis_business).text = "正在交易中.."
    }

}
