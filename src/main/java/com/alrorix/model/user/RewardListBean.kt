/*
 * Plain data holder with five fields, where content is an Int rather than text.
 */
package com.alrorix.model.user

data class RewardListBean(
    val content: Int,
    val demo: String,
    val image: String,
    val name: String,
    val unit_type: Int
)
