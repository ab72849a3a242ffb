/*
 * Extends BaseResponse to carry a list of NameImageBean entries.
 */
package com.alrorix.model.group

import com.alrorix.model.BaseResponse

data class NameImageListBean(
    val list: List<NameImageBean>
) : BaseResponse()
