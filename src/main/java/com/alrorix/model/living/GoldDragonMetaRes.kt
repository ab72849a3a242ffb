/*
 * Wraps a single GoldDragonDataRes, reached through its data property.
 */
package com.alrorix.model.living

data class GoldDragonMetaRes(
    val data: GoldDragonDataRes
)
