/*
 * Holds one mode with its round limits, win amounts and nullable entrance fees.
 */
package com.alrorix.model.living

data class MonopolySettingItemRes(
    val mode: MonopolySettingItem,
    val round_limit: List<MonopolySettingItem>,
    val win_money: List<String>,
    val entrance_fee:List<String>?
)
