/*
 * Plain data holder whose image defaults to null when not supplied.
 */
package com.alrorix.model.user

data class WeekActive(
    val id: Int,
    val active: Int,
    val image: String? = null,
    val is_reward: Boolean,
    val title: String
)
