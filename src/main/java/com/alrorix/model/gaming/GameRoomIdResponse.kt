package com.alrorix.model.gaming

import com.alrorix.model.BaseResponse

/**
 * The id of a created or randomly picked game room; 0 or less means no room.
 */
class GameRoomIdResponse(
    val room_id: Int = 0
) : BaseResponse()
