/*
 * Immutable record tying a red pack id, status and share value to its user.
 */
package com.xj.talkchatroom.retrofit.model

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse

data class RedPackEndResponse(
    val cate: Int = 0,
    val created_at: String,
    val id: Int,
    val status: Int,
    val share_value: Int,
    val user: LiveUserResponse
)
