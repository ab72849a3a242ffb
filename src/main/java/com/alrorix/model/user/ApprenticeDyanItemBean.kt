/*
 * Immutable data value pairing a day and a month, both kept as strings, with an integer type.
 */
package com.alrorix.model.user

data class ApprenticeDyanItemBean(
    val day: String,
    val month: String,
    val type: Int
)
