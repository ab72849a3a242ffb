/*
 * Response holding match competition settings and standing, including open state, rank, score,
 * season and a list of CompetionCountBean counts.
 */
package com.alrorix.model.gaming

import com.alrorix.model.BaseResponse

data class MatchCompetionBean (
		val count: Int,
		val credit: Int,
		val limit: Int,
		val unlock_lv: Int,
		val is_open: Boolean,
		val disable: Int,
		val king: Int,
		val rank: String,
		val open_time: String,
		val score: Int,
		val season: Int,
		val game_count: List<CompetionCountBean>
): BaseResponse()
