/*
 * A BaseResponse carrying image, name, invite_code, counts, status and left_seconds as a Long.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class GetBargainInfoResponse(
    val image: String,
    val invite_code: String,
    val left: Int,
    val need_chick: Int,
    val left_seconds:Long,
    val name: String,
    val status: Int,
    val target: Int,
    val user_list: List<UserInfoBean>?=null
) : BaseResponse()
