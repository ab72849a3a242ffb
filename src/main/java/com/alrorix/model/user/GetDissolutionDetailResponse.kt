/*
 * A BaseResponse pairing this user's avatar with another user's avatar and nickname, plus type,
 * status and update_time.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class GetDissolutionDetailResponse(
    val avatar_my: String,
    val avatar_other: String,
    val nickname_other: String,
    val type: Int,
    val status: Int,
    val update_time: String
) : BaseResponse()
