/*
 * Groups a name, an image and a count, where the count is a String rather than a number.
 */
package com.alrorix.model.user

data class CompleteBase(
    val count: String,
    val image: String,
    val name: String
)
