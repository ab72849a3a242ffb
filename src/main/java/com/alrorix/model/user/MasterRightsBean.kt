package com.alrorix.model.user

import com.alrorix.model.BaseResponse

/**
 * @description: 师徒奖励相关
 */
data class MasterRightsBean(
    val list: List<MasterRightsItemBean>
) : BaseResponse()
