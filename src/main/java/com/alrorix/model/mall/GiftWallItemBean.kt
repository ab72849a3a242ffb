/*
 * Immutable five-field record; the data class supplies equality, hashing and copy.
 */
package com.alrorix.model.mall

data class GiftWallItemBean(
    val count: Int,
    val id: Int,
    val image: String,
    val label: String,
    val name: String
)
