/*
 * Extends BaseResponse with a HotReviewRewardItemBean list that is null unless supplied.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class HotRewardListBean(val list: List<HotReviewRewardItemBean>? = null) :
    BaseResponse()
