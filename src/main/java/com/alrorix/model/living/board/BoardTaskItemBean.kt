package com.alrorix.model.living.board

// 任务表
data class BoardTaskItemBean(
    val desc: String,
    val id: Int,
    // 任务是否完成
    val is_done: Int,
    // 是否领取奖励
    val is_reward: Int,
    // 任务进度
    val progress_current: Int,
    // 完成任务需要的积分
    val progress_target: Int,
    // 完成任务获得的奖励---多少积分
    val reward_amount: Int,
    val text: String
)
