/*
 * Carries one sale option: a day count, a price and an integer price type.
 */
package com.alrorix.model.mall

data class Sell(
        val days: Int,
        val price: Int,
        val price_type: Int
)
