package com.alrorix.model.living.board

import com.alrorix.model.BaseResponse

// 任务接口返回的数据
data class BoardTaskListBean(
    // 当前积分累计值
    val likes: Int,
    // 任务表
    val list: MutableList<BoardTaskItemBean>,

    val score: Int
): BaseResponse()
