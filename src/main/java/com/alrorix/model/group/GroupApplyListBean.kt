/*
 * Extends BaseResponse with a list of GroupApplyItemBean entries, inheriting that class's members.
 */
package com.alrorix.model.group

import com.alrorix.model.BaseResponse

data class GroupApplyListBean(
        val list: List<GroupApplyItemBean>
) : BaseResponse()
