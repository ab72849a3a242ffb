package com.alrorix.model.user

/**
 * 邀请活动列表--活动item
 */
data class InviteActivityItem(
    val image: String,
    val name: String,
    val tips: String,
    val url: String
)
