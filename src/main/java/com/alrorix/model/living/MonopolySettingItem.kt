/*
 * Holds one name and string value pair for a setting option.
 */
package com.alrorix.model.living

data class MonopolySettingItem(
    val name: String,
    val value: String
)
