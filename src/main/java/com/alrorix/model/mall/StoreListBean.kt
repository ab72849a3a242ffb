/*
 * Extends BaseResponse with a list of StoreListItemBean entries and a list of Menu entries.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class StoreListBean(
        val list: List<StoreListItemBean>,
        val menu: List<Menu>
) : BaseResponse()
