package com.alrorix.model.gaming

import com.alrorix.model.BaseResponse
import com.alrorix.model.user.UserInfoBean

/**
 * A match room: its owner's user id and the users in it.
 */
class MatchRoomInfoResponse(
    val owner_id: String? = null,
    val user_list: List<UserInfoBean>? = null
) : BaseResponse()
