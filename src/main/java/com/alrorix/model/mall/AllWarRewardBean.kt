/*
 * Response wrapping a nullable UnlockPrice list, which defaults to null when absent.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class AllWarRewardBean(val list: List<UnlockPrice>? = null) : BaseResponse()
