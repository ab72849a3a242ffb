/*
 * Pairs an Int guild_id with two nullable GroupDetailBean lists, list and top_list.
 */
package com.alrorix.model.group

import com.alrorix.model.BaseResponse

data class GroupListBean(val guild_id: Int,
                         val list: List<GroupDetailBean>?,
                         val top_list: List<GroupDetailBean>?): BaseResponse()
