package com.obneno.app.lib_base.utils

/**
 * Currency name of a price type: 1 gold coins, 2 diamonds.
 */
object PriceTypeUtils {
    fun getPriceType(priceType: Int): String {
        return when (priceType) {
            1 -> "金币"
            2 -> "钻石"
            else -> ""
        }
    }
}
