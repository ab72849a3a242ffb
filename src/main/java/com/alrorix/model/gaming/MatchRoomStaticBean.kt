package com.alrorix.model.gaming

import com.alrorix.model.BaseResponse

/**
 * 对战信息实体类
 */
data class MatchRoomStaticBean(
    val king_level: Int,
    val level: Int,
    val six_count: Int,
    val ten_count: Int,
    val attr_count: Int,
    val race_count: Int,
    val credit: Int,
    val appointment: Int
) : BaseResponse()
