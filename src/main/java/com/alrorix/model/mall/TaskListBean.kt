/*
 * Response pairing a list of task items with an integer wallet value.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class TaskListBean(val list:List<TaskItemBean>,val wallet:Int):BaseResponse()
