/*
 * Reuses GameOverItemFinalFragment but makes onFirstVisible do nothing.
 */
package com.game.forest_game.fragment

class GameOverRecordListFragment : GameOverItemFinalFragment() {
    override fun onFirstVisible() {}

    companion object {

    }
}
