/*
 * Holds one ranking row: user id, nickname, avatar string, level and rank.
 */
package com.alrorix.model.mall

data class WarRankListItemBean(
    val avatar: String,
    val level: Int,
    val nickname: String,
    val rank: Int,
    val user_id: Int
)
