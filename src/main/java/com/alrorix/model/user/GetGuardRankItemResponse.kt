/*
 * A plain data class, not a BaseResponse, used as one row of GetGuardRankResponse; the *_other
 * fields describe the second user of a relationship_id.
 */
package com.alrorix.model.user

data class GetGuardRankItemResponse(
    val avatar: String,
    val avatar_frame: String,
    val avatar_other: String,
    val avatar_frame_other: String,
    val nickname: String,
    val nickname_other: String,
    val relationship_id: Int,
    val user_id: Int,
    val user_id_other: Int,
    val value: Int
)
