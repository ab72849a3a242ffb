/*
 * Holds a round's result: a count, a word and the matching user indexes; since right_idx is an
 * Array, the generated equals compares it by reference, not by contents.
 */
package com.xj.talkchatroom.game.board.bean

data class LiveDrawResult(
    val right_count: Int,
    val right_word: String,
    var right_idx: Array<Int>  //所有猜中的用户
)
