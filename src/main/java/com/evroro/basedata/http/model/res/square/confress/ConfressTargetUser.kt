/*
 * Immutable user record with the same five fields as ConfressUser, but a separate type, so neither
 * converts to the other implicitly.
 */
package com.evroro.basedata.http.model.res.square.confress

data class ConfressTargetUser(
    val avatarFrameUrl: String,
    val avatarUrl: String,
    val nickname: String,
    val sex: Int,
    val userGuid: String
)
