/*
 * Response model pairing a contribution count with a mutable list of GroupStoreItemBean entries.
 */
package com.alrorix.model.group

import com.alrorix.model.BaseResponse

data class GroupStoreListBean(val contribution: Int, val list: MutableList<GroupStoreItemBean>) :
    BaseResponse()
