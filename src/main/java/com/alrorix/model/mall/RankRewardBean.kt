/*
 * Holds two content strings, two image strings and a description in one immutable value.
 */
package com.alrorix.model.mall

data class RankRewardBean(
        val content1: String,
        val content2: String,
        val desc: String,
        val image1: String,
        val image2: String
)
