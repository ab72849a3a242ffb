package com.alrorix.model.gaming

/**
 * The match room to enter and its game mode.
 */
data class GameMatchEnterRoomBean(
    val roomId: String,
    val mode: Int
)
