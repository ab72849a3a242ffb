/*
 * One rank row; unlike the other beans, userId is a String and nickname may be null.
 */
package com.alrorix.model.group

data class GuildUserRankRankListBean(
    val avatar: String,
    val gender: Int,
    val nickname: String?,
    val position: Int,
    val userId: String,
    val value: Int
)
