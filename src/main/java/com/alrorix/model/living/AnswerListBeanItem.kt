/*
 * One question text with its integer id and four answer strings, a through d.
 */
package com.alrorix.model.living

data class AnswerListBeanItem(
    val answer_a: String,
    val answer_b: String,
    val answer_c: String,
    val answer_d: String,
    val id: Int,
    val question: String
)
