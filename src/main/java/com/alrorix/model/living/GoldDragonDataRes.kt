/*
 * Groups a game_id and server string with a mutable list of GoldDragonEnterFeeRes entries.
 */
package com.alrorix.model.living

data class GoldDragonDataRes(
    val game_id: String,
    val server: String,
    val entrance_fee_list: MutableList<GoldDragonEnterFeeRes>
)
