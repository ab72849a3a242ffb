/*
 * Master-detail response that extends BaseResponse. It carries the master's identity, fame
 * figures, task conditions, rights, weekly activity, reward list and the finished and ongoing
 * prentices lists.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

/**
 * Only still_prentice and reward_list may be null; every other field is non-null with no default,
 * so each must be supplied.
 */
data class MasterDetailBean(
    val apprentice_id: Int,
    val avatar: String,
    val master_user_id: String,
    val condition_list: List<Condition>,
    val famous: Int,
    val famous_level: Int,
    val prentice_count: Int,
    val finished_prentice: List<MinePrentice>,
    val is_master: Boolean,
    val self_taught: Boolean,
    val nickname: String,
    val prentice_active: Int,
    val rights: List<String>,
    val still_prentice: List<MinePrentice>?,
    val reward_list: List<RewardListBean>?,
    val week_active: Int,
    val week_active_list: List<WeekActive>,
    val week_total: Int,
) : BaseResponse()
