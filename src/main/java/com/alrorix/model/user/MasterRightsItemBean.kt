package com.alrorix.model.user

/**
 * @description: 师徒奖励相关
 */
data class MasterRightsItemBean(
    val add: Int,
    val famous: Int,
    val is_finished: Boolean,
    val is_reward: Boolean,
    val level: Int,
    val prentice_count: Int,
    val reward: String,
    val demo:String
)
