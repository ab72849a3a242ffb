package com.alrorix.model.gaming

import com.alrorix.model.BaseResponse
import com.alrorix.model.user.UserInfoBean

/**
 * The records of one game: the record rows, the seat (idx) of the user asking, and the players.
 */
class RecordDetailListResponse(
    val list: List<RecordDetailItemResponse>? = null,
    val idx: Int = 0,
    val user_list: List<UserInfoBean>? = null
) : BaseResponse()
