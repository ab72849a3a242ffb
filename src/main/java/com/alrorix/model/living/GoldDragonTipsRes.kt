/*
 * Carries nothing but a game_id string.
 */
package com.alrorix.model.living

data class GoldDragonTipsRes(
    val game_id: String
)
