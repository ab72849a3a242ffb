/*
 * One manager entry, as held in GroupManagerBean.managers; user_id is an Int.
 */
package com.alrorix.model.group

data class GroupManagerItemBean(
    val avatar: String,
    val nickname: String,
    val position: Int,
    val user_id: Int
)
