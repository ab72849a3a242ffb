/*
 * Wraps a non-null list of rank rows in a BaseResponse subclass.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class HotRankListBean (
                val list: List<HotRankItemBean>,
) : BaseResponse()
