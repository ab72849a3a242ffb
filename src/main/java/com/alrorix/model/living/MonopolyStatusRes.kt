/*
 * Wraps one status info object in its data field.
 */
package com.alrorix.model.living

data class MonopolyStatusRes(
    val data: MonopolyStausInfo
)
