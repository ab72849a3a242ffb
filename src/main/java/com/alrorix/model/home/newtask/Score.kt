/*
 * Immutable score entry; its done and reward flags are stored as Int, not Boolean.
 */
package com.alrorix.model.home.newtask

data class Score(
    val id: Int,
    val image: String,
    val name: String,
    val is_done: Int,
    val is_reward: Int,
    val score: Int
)
