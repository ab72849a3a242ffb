package com.alrorix.model.gaming

import com.alrorix.model.BaseResponse

/**
 * What is needed before joining a game room: whether it has a password (has_pwd 1) and its mode.
 */
class JoinRoomInfoResponse(
    val has_pwd: Int = 0,
    val mode: Int = 0
) : BaseResponse()
