/*
 * Immutable holder pairing a message with a video URL and that video's picture URL; all three are
 * non-null strings.
 */
package com.evroro.basedata.http.model.res.square

data class SquareBaseVideo(
    val message: String,
    val videoPicUrl: String,
    val videoUrl: String
)
