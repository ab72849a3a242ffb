/*
 * Response with a nullable list of DressListItemBean, each a content-and-image pair.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class DressListBean(
    val list: List<DressListItemBean>?
) : BaseResponse()
