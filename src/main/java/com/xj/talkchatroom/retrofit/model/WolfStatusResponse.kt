/*
 * Holds one game status snapshot: countdown, day and turn, night and pk flags, players, skills per
 * role, mute state and call-up status. Three lookups take the same code to choose a skill: 2 reads
 * the seer, 6 the witch, 3 the werewolf and 5 the hunter.
 */
package com.xj.talkchatroom.retrofit.model

data class WolfStatusResponse(
    var id: String="",
    val cd_ms: Long,
    val days: Int,
    val turn_idx: Int,
    val is_night: Boolean,
    val is_pk: Boolean,
    val players: List<WolfPlayerStatus>?,
    var skills: WolfSkills,
    val status: Int,
    val mute: WolfMuteResponse = WolfMuteResponse(false, false),// 玩家禁言状态 (不返回表示无人被禁言)
    val call_up_status: Int
){
    fun getSeerSeen() = skills.seer.seen
    /**
     * A null or unmatched code shows nothing, and the witch shows nothing once poisoned and healed
     * are both true.
     */
    fun getSkillDisplay(integer: Int?) = when (integer) {
        2 -> {
            skills.seer.display
        }
        6 -> {
            skills.witch.display && (!skills.witch.poisoned || !skills.witch.healed)//解药，毒药均被使用了，不显示女巫操作
        }
        3 -> {
            skills.werewolf.display
        }
        5 -> {
            skills.hunter.display
        }
        else -> {
            false
        }
    }

    /**
     * A null or unmatched code falls back to the status cd_ms, whose integer division truncates,
     * e.g. 2500 gives 2.
     */
    fun getLeftSec(integer: Int?)=when (integer) {
        2 -> {
            skills.seer.cd_ms / 1000
        }
        6 -> {
            skills.witch.cd_ms / 1000
        }
        3 -> {
            skills.werewolf.cd_ms / 1000
        }
        5 -> {
            skills.hunter.cd_ms / 1000
        }
        else -> {
            cd_ms / 1000
        }
    }

    /**
     * A null or unmatched code reports the skill as unusable.
     */
    fun getCanUse(integer: Int?)=when (integer) {
        2 -> {
            skills.seer.can_use
        }
        6 -> {
            skills.witch.can_use
        }
        3 -> {
            skills.werewolf.can_use
        }
        5 -> {
            skills.hunter.can_use
        }
        else -> {
            false
        }
    }
}
