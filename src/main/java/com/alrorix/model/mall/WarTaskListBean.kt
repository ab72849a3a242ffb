/*
 * Response extending BaseResponse with week start and end strings, week and max scores, and
 * WarTaskItemBean entries.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class WarTaskListBean(
    val week_start: String,
    val week_end: String,
    val week_score: Int,
    val max_score: Int,
    val list: List<WarTaskItemBean>
) : BaseResponse()
