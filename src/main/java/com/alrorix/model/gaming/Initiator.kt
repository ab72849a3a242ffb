/*
 * Holds an hp value and a list of target indices.
 */
package com.alrorix.model.gaming

data class Initiator(
		val hp: Int,
		val targetIdx: List<Int>
)
