/*
 * Immutable detail record for one red pack: timing fields, the total value, the owning user, and
 * this user's share status and value, plus a description.
 */
package com.xj.talkchatroom.retrofit.model

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse

/**
 * cate defaults to -1 when the constructor is not given it, unlike RedPackEndResponse, where it
 * defaults to 0; every other field must be supplied.
 */
data class RedPackItemDetailResponse(val cate: Int = -1,
                                     val created_at: String,
                                     val id: Int,
                                     val open_at: Long,
                                     val start_at: Long,
                                     val server_timestamp: Long,
                                     val status: Int,
                                     val total_value: Int,
                                     val user: LiveUserResponse,
                                     val user_share_status: Int,
                                     val user_share_value: Int,
                                     val description: String
) {}
