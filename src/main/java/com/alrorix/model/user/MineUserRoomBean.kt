/*
 * Describes one room by id, type, image, user count and avatar strings.
 */
package com.alrorix.model.user

data class MineUserRoomBean(
    val avatars: List<String>,
    val id: Int,
    val image: String,
    val type: Int,
    val user_count: Int
)
