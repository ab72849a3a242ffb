/*
 * One ranking row for a user; only is_followed is var, so it can change in place.
 */
package com.alrorix.model.user

data class HotRankItemBean (
                val avatar: String,
                val avatar_frame: String,
                val gender: Int,
                var is_followed: Boolean,
                val nickname: String,
                val user_id: Int,
                val value: Int,
)
