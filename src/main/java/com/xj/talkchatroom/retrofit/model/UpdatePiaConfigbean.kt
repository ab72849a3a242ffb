/*
 * Groups a content id, title, photo and integer type as read-only values.
 */
package com.xj.talkchatroom.retrofit.model

data class UpdatePiaConfigbean(
    val content_id :String,
    val title :String,
    val photo: String,
    val type: Int
)
