package com.alrorix.model.user

import com.alrorix.model.BaseResponse

/**
 * @description: 出师状态
 */
data class MasterOutBean(
    val avatar_master: String,
    val avatar_prentice: String,
    val finished_content: String,
    val finished_month: String,
    val finished_year: String,
    val status: Int
) : BaseResponse()
