/*
 * Immutable record of a title, a description and an icon string, none of them nullable.
 */
package com.alrorix.model.user

data class Approach(
    val desc: String,
    val icon: String,
    val title: String
)
