/*
 * Immutable bid amount paired with a skill's name and two images.
 */
package com.alrorix.model.gaming

data class Auction(
    val bid: Int,
    val skillName: String,
    val skillImage: String,
    val skillBackImage: String,
)
