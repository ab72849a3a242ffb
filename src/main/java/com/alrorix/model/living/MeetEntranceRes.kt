/*
 * Holds a mutable list of MeetEntranceItem values under items.
 */
package com.alrorix.model.living

data class MeetEntranceRes(
    val items: MutableList<MeetEntranceItem>
)
