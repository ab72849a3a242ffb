package com.alrorix.model.gaming

import com.alrorix.model.BaseResponse

/**
 * Of the user ids asked about, the ones the current user follows. Null when the server sends none.
 */
class AllFollowListBean(
    val followed_list: ArrayList<Int>? = null
) : BaseResponse()
