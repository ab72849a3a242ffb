/*
 * Holds a hit-point value and a list of target indices.
 */
package com.alrorix.model.gaming

data class Acceptor(
    val hp: Int,
    val targetIdx: List<Int>
)
