/*
 * Recommendation response: both lists default to null when the server omits them, and has_fill
 * defaults to false.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class MPRecommendBean(
    val list: List<MPRecommendItemBean>? = null,
    val reward_list: List<RewardListBean>? = null,
    val has_fill: Boolean = false //是否填过资料
) : BaseResponse()
