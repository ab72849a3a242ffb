/*
 * Wraps a read-only list of RedPackItemResponse entries under items.
 */
package com.xj.talkchatroom.retrofit.model

data class SignalRedPackBean(val items: List<RedPackItemResponse>)
