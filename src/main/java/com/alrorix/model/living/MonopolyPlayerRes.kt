/*
 * Nullable per-player result fields, plus a separate follow flag.
 */
package com.alrorix.model.living

data class MonopolyPlayerRes(
    val id :String?,
    val money :String?,
    val totalMoney:String?,
    val isWinner:Boolean?,
    val nickname: String?,
    val rewardFee : Int?,
    val rewardWin : Int?,
    val avatar: String?,
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts false.
     */
    var hasFollow :Boolean = false
}
