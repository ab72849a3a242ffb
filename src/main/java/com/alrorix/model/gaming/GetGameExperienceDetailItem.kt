/*
 * Describes one product entry in a game experience detail, with price and usage counts.
 */
package com.alrorix.model.gaming

data class GetGameExperienceDetailItem(
		val content: String,
		val credit: Int,
		val image: String,
		val leftCount: Int,
		val priceType: Int,
		val productId: Int,
		val productPrice: Int,
		val usedCount: Int
)
