/*
 * Room and game status; players is null unless passed to the constructor.
 */
package com.alrorix.model.living

data class MonopolyStausInfo(
    val room_id: String,
    val game_id: String,
    val game_owner_uid: String?,
    val status: Int,
    val players: List<MonopolyPlayerInfo>? = null
)
