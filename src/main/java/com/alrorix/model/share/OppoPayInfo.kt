/*
 * Payment order fields, each defaulting to zero or an empty string.
 */
package com.alrorix.model.share

data class OppoPayInfo(
    val amount: Int = 0,
    val attach: String = "",
    val callbackUrl: String = "",
    val order: String = "",
    val productDesc: String = "",
    val productName: String = ""
)
