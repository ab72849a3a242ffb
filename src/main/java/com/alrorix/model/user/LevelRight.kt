/*
 * Describes one right by icon and text, plus an integer unlock value.
 */
package com.alrorix.model.user

data class LevelRight(
    val icon: String,
    val text: String,
    val unlock: Int
)
