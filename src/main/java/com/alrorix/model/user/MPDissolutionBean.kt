/*
 * Holds one dissolution response, with both users' avatars, the other user's nickname, a status
 * code and an update time.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class MPDissolutionBean(
    val avatar_my: String,
    val avatar_other: String,
    val nickname_other: String,
    val status: Int,
    val update_time: String
) : BaseResponse()
