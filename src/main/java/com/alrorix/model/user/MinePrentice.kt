/*
 * Describes one row of a multi-type list, whose view type comes from a mutable field outside the
 * constructor data.
 */
package com.alrorix.model.user

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @description: 我的徒弟
 */
data class MinePrentice(
    val apprentice_id: Int,
    val avatar: String,
    val nickname: String,
    val user_id: Int,
    val value: Int
) : MultiItemEntity {
    /**
     * Zero matches TYPE_NORMAL; being outside the constructor, equals and copy ignore it.
     */
    var type: Int = 0

    override val itemType: Int
        get() = type

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_FOOT = 1
    }
}
