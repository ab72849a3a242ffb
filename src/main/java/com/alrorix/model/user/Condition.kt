/*
 * Pairs a content string with a non-null flag telling whether that condition is finished.
 */
package com.alrorix.model.user

data class Condition(
    val content: String,
    val is_finished: Boolean
)
