/*
 * Pairs a broadcaster index with an integer score, one element of LiveDrawStatusResponse.scores.
 */
package com.xj.talkchatroom.game.board.bean

data class LiveDrawScore(
    val broadcaster_idx: Int,
    val score: Int
)
