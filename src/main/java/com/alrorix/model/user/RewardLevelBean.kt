/*
 * Response type carrying a non-null list of RewardLevelItemBean entries.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class RewardLevelBean(val list: List<RewardLevelItemBean>) : BaseResponse()
