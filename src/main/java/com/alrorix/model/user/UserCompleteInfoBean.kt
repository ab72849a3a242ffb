/*
 * Response type of boolean completion flags for individual profile items, plus two CompleteBase
 * lists, each paired with its own reward flag.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class UserCompleteInfoBean(
    val complete_avatar: Boolean,
    val complete_background: Boolean,
    val complete_base_list: List<CompleteBase>,
    val complete_base_reward: Boolean,
    val complete_birthday: Boolean,
    val complete_extend_list: List<CompleteBase>,
    val complete_extend_reward: Boolean,
    val complete_gender: Boolean,
    val complete_motto: Boolean,
    val complete_nickname: Boolean
) : BaseResponse()
