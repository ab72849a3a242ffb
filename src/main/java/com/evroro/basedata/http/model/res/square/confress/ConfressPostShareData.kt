/*
 * Immutable holder of a post's share details: integer postId plus title, content, image URL and
 * share URL strings.
 */
package com.evroro.basedata.http.model.res.square.confress

data class ConfressPostShareData(
    val content: String,
    val imageUrl: String,
    val postId: Int,
    val shareUrl: String,
    val title: String
)
