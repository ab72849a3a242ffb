/*
 * Response model extending BaseResponse with progress counters, level fields, an end-time string
 * and WarItemBean entries.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class WarListBean(
    val current: Int,
    val end_time: String,
    val free_lv: Int,
    val level: Int,
    val list: List<WarItemBean>,
    val pay_lv: Int,
    val target: Int,
    val unlock: Int
) : BaseResponse()
