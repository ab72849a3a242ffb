/*
 * Describes one user by avatar and nickname strings and an integer uid.
 */
package com.alrorix.model.living

data class MeetOnLineUserItem(
    val avatar: String,
    val nickname: String,
    val uid: Int
)
