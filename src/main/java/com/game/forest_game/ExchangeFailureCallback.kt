/*
 * When an exchange fails, refreshes the receiver popup's price and then removes its current card,
 * if the activity has such a popup.
 */
package com.game.forest_game

import com.game.forest_game.services.GameStreamService

/**
 * 失败后重置弹窗
 */
class ExchangeFailureCallback(private val activity: ForestGameActivity) : GameStreamService.ExchangeFailCallback {
    override fun fail(throwable: Throwable) {
        if (activity.getReciverPop() != null) {
            activity.getReciverPop()!!.refreshPrice()
        }
        // The popup is fetched again, so each step runs only if it is non-null at that moment.
        if (activity.getReciverPop() != null) {
            activity.getReciverPop()!!.removeCurrentCard()
        }
    }
}
