/*
 * Extends BaseResponse with days, an integer is_signed field, the per-day SignItemBean list and a
 * wallet integer.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class SignListBean(
        val days: Int,
        val is_signed: Int,
        val list: List<SignItemBean>,
        val wallet: Int
) : BaseResponse()
