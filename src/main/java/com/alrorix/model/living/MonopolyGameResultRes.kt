/*
 * Wraps a reassignable list of player result entries for one game.
 */
package com.alrorix.model.living

data class MonopolyGameResultRes(
    var players : List<MonopolyPlayerRes>
)
