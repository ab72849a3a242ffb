/*
 * Response model for group tasks: one collective GroupTask kept apart from task_list, plus
 * contribution, energy and nutrient values.
 */
package com.alrorix.model.group

import com.alrorix.model.BaseResponse

data class GroupTaskListBean(
    val collective: GroupTask,
    val contribution: Int,
    val energy: Int,
    val nutrient: Int,
    val task_list: MutableList<GroupTask>
) : BaseResponse()
