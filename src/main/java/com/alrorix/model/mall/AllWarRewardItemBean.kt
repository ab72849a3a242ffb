/*
 * Reward entry pairing a display name and image with an integer count.
 */
package com.alrorix.model.mall

data class AllWarRewardItemBean(
    val count: Int,
    val image: String,
    val name: String
)
