/*
 * Exchange entry needing only id and name; other fields default to empty strings, zero, or a cnt
 * of 1.
 */
package com.alrorix.model.mall

data class ExchangeGoldListItemBean(
    val detail: String? = "",
    val id: Int,
    val image: String? = "",
    val name: String,
    val info: String? = "",
    val label: String? = "",
    val number: Int? = 0,
    val double: Int? = 0,
    val cnt: Int? = 1,
    val price: Double = 0.0
)
