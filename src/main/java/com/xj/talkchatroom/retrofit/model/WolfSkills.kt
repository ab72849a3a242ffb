/*
 * Groups the skill state for hunter, werewolf, witch and seer.
 */
package com.xj.talkchatroom.retrofit.model

data class WolfSkills (
    val hunter: HunterSkillItemBase,
    val werewolf: SkillItemBase,
    val witch: WitchSkillItemBase,
    val seer: SeerSkillItemBase,
)
