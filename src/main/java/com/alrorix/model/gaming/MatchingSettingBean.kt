package com.alrorix.model.gaming

/**
 * One ranked-match mode in the settings list: whether it is checked, its label, its bit in the
 * stored mask, and whether it may be changed.
 */
data class MatchingSettingBean(
    var check: Boolean,
    val name: String,
    val number: Int,
    val enable: Boolean
)
