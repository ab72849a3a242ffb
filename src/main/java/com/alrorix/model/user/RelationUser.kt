/*
 * One user in a relation list; level and gender default to null when absent.
 */
package com.alrorix.model.user

data class RelationUser(
    val avatar: String,
    val nickname: String,
    val image: String,
    val type: Int,
    val user_id: Int,
    val value: Int,
    val level: Int? = null,
    val gender: Int? = null
)
