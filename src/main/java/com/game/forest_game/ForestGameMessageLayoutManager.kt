/*
 * Lays out messages top-down in a vertical list while blocking all vertical scrolling.
 */
package com.game.forest_game

import androidx.recyclerview.widget.LinearLayoutManager

class ForestGameMessageLayoutManager(activity: ForestGameActivity) :
    LinearLayoutManager(activity) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
