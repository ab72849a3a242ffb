/*
 * Holds one task's id, title, detail, current and target counters, score and id_done.
 */
package com.alrorix.model.mall

data class WarTaskItemBean(
    val current: Int,
    val detail: String,
    val id: Int,
    val id_done: Int,
    val score: Int,
    val target: Int,
    val title: String
)
