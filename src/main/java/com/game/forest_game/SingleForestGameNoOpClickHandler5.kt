package com.game.forest_game

import android.view.View

/**
 * Click handler that takes a view and does nothing at all.
 */
object SingleForestGameNoOpClickHandler5 : Function1<View, Unit> {
    override fun invoke(view: View): Unit = Unit
}
