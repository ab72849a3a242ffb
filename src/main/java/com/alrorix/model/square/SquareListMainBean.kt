/*
 * Wraps one page of square feed items inside the shared response base.
 */
package com.alrorix.model.square

import com.alrorix.model.BaseResponse

data class SquareListMainBean(
    val list: List<SquareListBean>
) : BaseResponse()
