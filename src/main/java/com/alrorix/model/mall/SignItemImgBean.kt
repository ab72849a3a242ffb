/*
 * Pairs a content string with an image string; SignItemBean holds a list of these.
 */
package com.alrorix.model.mall

data class SignItemImgBean(
        val content: String,
        val image: String
)
