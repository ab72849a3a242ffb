/*
 * Holds one fertilizer item; only left_count is var, so it can change after creation.
 */
package com.alrorix.model.group

data class FertilizeBean(//肥料
    val type: Int,
    val price: Int,
    var left_count: Int,
    val name: String,
    val image: String,
    val desc: String
)
