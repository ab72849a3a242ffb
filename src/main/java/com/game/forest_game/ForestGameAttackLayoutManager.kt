/*
 * Stacks attack items vertically from the bottom up, with user scrolling turned off entirely.
 */
package com.game.forest_game

import androidx.recyclerview.widget.LinearLayoutManager

class ForestGameAttackLayoutManager(activity: ForestGameActivity) :
    LinearLayoutManager(activity, VERTICAL, true) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
