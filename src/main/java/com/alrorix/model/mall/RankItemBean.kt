/*
 * Seven-field record; only is_followed is var, and changing it alters equals and hashCode.
 */
package com.alrorix.model.mall

data class RankItemBean(
    val avatar: String,
    val avatar_frame: String,
    val gender: Int,
    var is_followed: Boolean,
    val nickname: String,
    val user_id: Int,
    val value: Int
)
