/*
 * Immutable data with game counts, like count, score and rule link.
 */
package com.obneno.app.lib_base.bean

data class NewDrawDialogBean(
    val game_count: Int,
    val game_rule_link: String,
    val like_count: Int,
    val new_game: Int,
    val score: Int
)
