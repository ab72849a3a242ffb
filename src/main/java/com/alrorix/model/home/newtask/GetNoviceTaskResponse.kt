/*
 * Extends BaseResponse with a total score, Score and Task lists, an unlock_days count and a hints
 * count.
 */
package com.alrorix.model.home.newtask

import com.alrorix.model.BaseResponse

data class GetNoviceTaskResponse(
    val score: Int,
    val score_list: List<Score>,
    val task_list: List<Task>,
    val unlock_days: Int,
    val hints: Int
) : BaseResponse()
