/*
 * Holds a game's id, its server and the list of mode settings.
 */
package com.alrorix.model.living

data class MonoPolyGameInfo(
    val game_id: String,
    val server: String,
    val mode_settings: List<MonopolySettingItemRes>
)
