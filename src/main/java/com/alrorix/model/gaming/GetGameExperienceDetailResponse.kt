/*
 * Response for a game experience detail query, holding level progress values plus the product
 * entries.
 */
package com.alrorix.model.gaming

import com.alrorix.model.BaseResponse

data class GetGameExperienceDetailResponse (
		val base: Int,
		val current: Int,
		val level: Int,
		val list: List<GetGameExperienceDetailItem>,
		val target: Int
):BaseResponse()
