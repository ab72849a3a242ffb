/*
 * Wraps a list of GetGuardRankItemResponse rows as a BaseResponse subtype.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class GetGuardRankResponse(
    val list: List<GetGuardRankItemResponse>
) : BaseResponse()
