package com.alrorix.model.square

/**
 * Paging cursor of the square list: time and id of the last blog shown, and the list condition (0
 * newest, 1 hot, or a guild id for a guild's square).
 */
data class SquareListReq(
    val time: Long,
    val id: Long,
    val condition: Int?
)
