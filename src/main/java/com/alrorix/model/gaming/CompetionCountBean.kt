/*
 * Holds a mode number with a current count and a total count.
 */
package com.alrorix.model.gaming

data class CompetionCountBean(
    val mode: Int,
    val current: Int,
    val total: Int
)
