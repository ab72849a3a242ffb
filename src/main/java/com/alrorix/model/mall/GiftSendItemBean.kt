/*
 * Immutable eight-field record; the data class generates equals, hashCode and copy.
 */
package com.alrorix.model.mall

data class GiftSendItemBean(
    val avatar: String,
    val count: Int,
    val date: String,
    val id: Int,
    val image: String,
    val name: String,
    val nickname: String,
    val user_id: Int
)
