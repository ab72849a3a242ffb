/*
 * Holds one page of label items plus a current marker and total count.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class GetLabelListResponse (
                val current: String,
                val list: List<GetLabelItemResponse>?,
                val total: Int,
) : BaseResponse() {

}
