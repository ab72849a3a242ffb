/*
 * Immutable pair of room id and gift id strings.
 */
package com.xj.talkchatroom.retrofit.model

data class LiveGiftBean(
    val roomId: String,
    val giftId: String,
)
