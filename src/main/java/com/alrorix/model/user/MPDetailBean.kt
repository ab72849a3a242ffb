/*
 * Extends BaseResponse, pairing master and prentice avatars and nicknames with content, a date
 * string, two Boolean flags and a status.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class MPDetailBean(
    val avatar_master: String,
    val avatar_prentice: String,
    val content: String,
    val date: String,
    val is_master: Boolean,
    val is_received: Boolean,
    val nickname_master: String,
    val nickname_prentice: String,
    val status: Int
) : BaseResponse()
