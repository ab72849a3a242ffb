/*
 * Holds a flat user profile whose five fields are all non-null.
 */
package com.xj.talkchatroom.retrofit.model

data class WolfRankUser(
    val avatar: String,
    val avatar_mask: Int,
    val gender: Int,
    val id: Int,
    val nickname: String
)
