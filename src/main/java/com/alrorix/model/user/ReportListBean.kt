/*
 * Response type whose report item list is nullable, so callers must handle null.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class ReportListBean(val list : List<ReportItemBean>?) : BaseResponse()
