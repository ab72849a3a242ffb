package com.alrorix.model.living

/**
 * One choice of GoldDragonDataRes.entrance_fee_list: the fee paid to enter the game.
 */
data class GoldDragonEnterFeeRes(
    val entrance_fee: Long
)
