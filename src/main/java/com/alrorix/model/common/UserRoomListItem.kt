/*
 * Immutable record of a user's avatar, nickname, ids and room type.
 */
package com.alrorix.model.common

data class UserRoomListItem(
    val avatar: String,
    val nickname: String,
    val room_id: Int,
    val room_type: Int,
    val user_id: Int
)
