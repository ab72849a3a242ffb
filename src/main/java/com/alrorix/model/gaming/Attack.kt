/*
 * Immutable attack result: both sides' avatars and hp, a win flag, skill names and kill text.
 */
package com.alrorix.model.gaming

data class Attack(
    val attackedAvatar: String,
    val attackedHp: Int,
        val attackerAvatar : String,
        val attackerHp : Int,
    val isWin: Boolean,
    val skillList: List<String>,
    val killInfo: String
)
