/*
 * Function that sets the activity's small role card image to the given drawable resource id.
 */
package com.game.forest_game

import android.widget.ImageView

class RoleSmallCardImageSetter(private val activity: ForestGameActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        activity.findViewById<ImageView>(R.id.role_small_card).setImageResource(p1)
    }
}
