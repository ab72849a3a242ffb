/*
 * Pairs two integers defaulting to zero; only params22 is reassignable.
 */
package com.alrorix.model.gaming

data class NextParamsBean(
    val params21: Int = 0,
    var params22: Int = 0
)
