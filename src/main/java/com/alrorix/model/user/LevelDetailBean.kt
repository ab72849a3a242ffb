/*
 * Extends BaseResponse with integer experience and game counters for a level, plus its icon, a
 * room description and LevelRight entries.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class LevelDetailBean(
    val base_exp: Int,
    val current_exp: Int,
    val daily_total: Int,
    val days: Int,
    val game_count: Int,
    val game_exp: Int,
    val game_target: Int,
    val level: Int,
    val level_icon: String,
    val rights: List<LevelRight>,
    val room_desc: String,
    val target_exp: Int
) : BaseResponse()
