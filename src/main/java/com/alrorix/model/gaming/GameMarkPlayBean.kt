package com.alrorix.model.gaming

/**
 * The role (race) and attribute a player marked for a seat; -1 when not marked.
 */
data class GameMarkPlayBean(
    val roleValue: Int,
    val attrValue: Int
)
