/*
 * Describes one entry with icon, name and uri strings plus integer sort and show_limit_time
 * fields.
 */
package com.alrorix.model.living

data class MeetEntranceItem(
    val icon: String,
    val name: String,
    val sort: Int,
    val uri: String,
    val show_limit_time: Int
)
