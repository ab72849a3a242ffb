package com.alrorix.model.user

/**
 * @description: 拜师
 */
data class MineMasterBean(
    val apprentice_id: Int,
    val avatar_master: String,
    val avatar_prentice: String,
    val can_apprentice: Boolean,
    val master_condition: Boolean,
    val can_master: Boolean,
    val famous: Int,
    val image: String,
    val is_master: Boolean,
    val is_prentice: Boolean,
    val level: Int,
    val master_id: Int,
    val nickname_master: String,
    val nickname_prentice: String,
    val prentice_id: Int
)
