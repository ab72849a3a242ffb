/*
 * Immutable value pairing an image string with a name, compared field by field.
 */
package com.alrorix.model.group

data class NameImageBean(
    val image: String,
    val name: String
)
