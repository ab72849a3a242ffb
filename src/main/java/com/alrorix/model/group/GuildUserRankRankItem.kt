/*
 * Response model wrapping a mutable list of GuildUserRankRankListBean rank rows.
 */
package com.alrorix.model.group

import com.alrorix.model.BaseResponse

data class GuildUserRankRankItem(
    val list: MutableList<GuildUserRankRankListBean>
) : BaseResponse()
