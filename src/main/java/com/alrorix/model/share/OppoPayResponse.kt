/*
 * Wraps one payment order record under a single payload field.
 */
package com.alrorix.model.share

data class OppoPayResponse(
    val payload: OppoPayInfo
)
