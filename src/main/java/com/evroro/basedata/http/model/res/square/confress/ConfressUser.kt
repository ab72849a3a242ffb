/*
 * Immutable user record; its generated equals compares all five fields, so two instances with the
 * same userGuid but different nicknames are unequal.
 */
package com.evroro.basedata.http.model.res.square.confress

data class ConfressUser(
    val avatarFrameUrl: String,
    val avatarUrl: String,
    val nickname: String,
    val sex: Int,
    val userGuid: String
)
