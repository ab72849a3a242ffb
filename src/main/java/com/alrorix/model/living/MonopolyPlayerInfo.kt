/*
 * Pairs a player's uid with an integer status code.
 */
package com.alrorix.model.living

data class MonopolyPlayerInfo(
    val uid: String,
    val status: Int
)
