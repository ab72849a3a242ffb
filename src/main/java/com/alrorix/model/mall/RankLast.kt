/*
 * Mirrors RankItemBean field for field, including the mutable is_followed flag.
 */
package com.alrorix.model.mall

data class RankLast(
    val avatar: String,
    val avatar_frame: String,
    val gender: Int,
    var is_followed: Boolean,
    val nickname: String,
    val user_id: Int,
    val value: Int
)
