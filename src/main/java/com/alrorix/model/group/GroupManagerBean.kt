/*
 * Response model holding a group's management data, extending BaseResponse; energy, level,
 * nutrient and max_members each sit beside a matching _target field.
 */
package com.alrorix.model.group

import com.alrorix.model.BaseResponse

/**
 * managers is a MutableList, so holders can change its entries in place.
 */
data class GroupManagerBean(
    val applying_count: Int,
    val open_join: Int,
    val auto_audit: Int,
    val desc: String,
    val tree: String,
    val next_tree: String,
    val energy: Int,
    val energy_rank: Int,
    val energy_target: Int,
    val level: Int,
    val level_target: Int,
    val managers: MutableList<GroupManagerItemBean>,
    val max_members: Int,
    val max_members_target: Int,
    val members: Int,
    val nutrient: Int,
    val nutrient_target: Int
) : BaseResponse()
