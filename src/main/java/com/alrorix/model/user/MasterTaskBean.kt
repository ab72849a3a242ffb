package com.alrorix.model.user

import com.alrorix.model.BaseResponse

/**
 * @description: 今日师徒任务
 */
data class MasterTaskBean(
    val prentice_active: Int,
    val prentice_total: Int,
    val task_list: List<ApprenticeTask>,
    val today_active: Int,
    val today_total: Int
) : BaseResponse()
