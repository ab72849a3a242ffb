/*
 * Immutable seven-field record with generated equals, hashCode and copy.
 */
package com.alrorix.model.mall

data class MonthlyBean(
    val id: Int,
    val expired_time: String,
    val card_type: Int,
    val price: Double,
    val cnt: Int,
    val diamond_per_day: Int,
    val gold_per_day: Int
)
