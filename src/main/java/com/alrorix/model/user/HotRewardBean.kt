/*
 * Groups HotRewardItemBean entries under a level, a title and an integer status.
 */
package com.alrorix.model.user

data class HotRewardBean(
    val level: Int,
    val title: String,
    val list: List<HotRewardItemBean>,
    val status: Int
)
