/*
 * Holds one group application entry: applicant user_id, nickname, avatar, charm and rich values.
 */
package com.alrorix.model.group

data class GroupApplyItemBean(
        val avatar: String,
        val charm: Int,
        val id: Int,
        val nickname: String,
        val rich: Int,
        val user_id: Int
)
