/*
 * Holds the master's and prentice's nicknames and avatars, guard and apply values, finished
 * content and a list of day/month/type items; extends BaseResponse.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class ApprenticeDyanBean(
    val avatar_master: String,
    val avatar_prentice: String,
    val finished_content: String,
    val guard_value: Int,
    val apply_id: Int,
    val list: List<ApprenticeDyanItemBean>,
    val nickname_master: String,
    val nickname_prentice: String
):BaseResponse()
