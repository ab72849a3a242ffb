/*
 * Pairs a skill name with an idx and an hp value.
 */
package com.alrorix.model.gaming

data class Skill(
    val hp: Int,
    val idx: Int,
    val skillName: String
)
