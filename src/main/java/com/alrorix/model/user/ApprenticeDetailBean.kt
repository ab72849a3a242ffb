/*
 * Response model for one pairing: master and prentice user ids and avatars, activity totals for
 * today and the week, and nested lists of actions, conditions, tasks and weekly activity.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class ApprenticeDetailBean(
    val action_list:List<ApprenticeAction>,
    val active:Int,
    val avatar_master:String,
    val avatar_prentice:String,
    val condition_list:List<Condition>,
    val diff_active:Int,
    val finished_count:Int,
    val master_user_id:Int,
    val prentice_user_id:Int,
    val punishment:Int,
    val status:Int,
    val task_list:List<ApprenticeTask>,
    val today_active:Int,
    val today_total:Int,
    val total_count:Int,
    val week_total:Int,
    val week_active:Int,
    val week_active_list:List<WeekActive>
    ):BaseResponse()
