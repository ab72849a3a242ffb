/*
 * Single dress list entry: a content string paired with an image string.
 */
package com.alrorix.model.mall

data class DressListItemBean(
    val content: String,
    val image: String
)
