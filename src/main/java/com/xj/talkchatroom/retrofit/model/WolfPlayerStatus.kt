/*
 * Holds the same player status as WdPlayerStatusResponse, but adds can_use_skill, drops role_word
 * and lets vote_idxes be null.
 */
package com.xj.talkchatroom.retrofit.model

data class WolfPlayerStatus(
    val alive_status: Int,
    val broadcaster_idx: Int,
    val can_vote: Boolean,
    val is_in_pk: Boolean,
    val is_in_vote: Boolean,
    val is_vote_done: Boolean,
    val can_use_skill: Boolean,
    val role: Int,
    val vote_idxes: List<Int>?
)
