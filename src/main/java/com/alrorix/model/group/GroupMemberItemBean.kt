/*
 * One group member row, carrying room fields and both weekly and total energy counts.
 */
package com.alrorix.model.group

data class GroupMemberItemBean(
    val avatar: String,
    val nickname: String,
    val position: Int,
    val room_id: Int,
    val room_type: Int,
    val total_energy: Int,
    val user_id: Int,
    val week_energy: Int
)
