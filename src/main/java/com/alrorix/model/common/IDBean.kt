package com.alrorix.model.common

import com.alrorix.model.BaseResponse

/**
 * Answer of interactive/rooms/random: the id of the room to enter.
 */
class IDBean(
    val id: Int = 0
) : BaseResponse()
