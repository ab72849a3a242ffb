/*
 * Response holding two non-null lists: last of RankLast entries and list of RankItemBean.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class GetRankResponse(
    val last: List<RankLast>,
    val list: List<RankItemBean>
) : BaseResponse()
