/*
 * Holds both users of a pair (ids, nicknames and avatars) plus the shared days, level, value and
 * image.
 */
package com.alrorix.model.user

data class Couple(
    val avatar: String,
    val image: String,
    val days: Int,
    val level: Int,
    val nickname: String,
    val other_avatar: String,
    val other_nickname: String,
    val other_user_id: Int,
    val user_id: Int,
    val value: Int
)
