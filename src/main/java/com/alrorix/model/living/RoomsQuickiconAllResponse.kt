package com.alrorix.model.living

/**
 *    Desc: 新圆圈 数据列表
 */

data class RoomsQuickiconAllResponse(
    val items: MutableList<QuickIcon>
)
