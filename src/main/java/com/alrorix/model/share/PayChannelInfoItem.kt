/*
 * One payment channel row: channel string, integer sort value, description.
 */
package com.alrorix.model.share

data class PayChannelInfoItem(
    val activity_desc: String,
    val channel: String,
    val sort: Int
)
