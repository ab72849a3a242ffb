/*
 * Holds a mutable list of MeetOnLineUserItem values under items.
 */
package com.alrorix.model.living

data class MeetOnLineUserResponse (
        val items : MutableList<MeetOnLineUserItem>,
)
