/*
 * Holds a list of word strings with an integer refresh_cost_cent value.
 */
package com.xj.talkchatroom.game.board.bean

data class LiveDrawWordsResponse(val items: List<String>, val refresh_cost_cent: Int)
