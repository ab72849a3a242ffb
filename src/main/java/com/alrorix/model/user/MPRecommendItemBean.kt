/*
 * Recommended-user entry that can be shown in multi-type lists, with the view type set after
 * construction.
 */
package com.alrorix.model.user

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MPRecommendItemBean(
    val avatar: String,
    val content: String,
    val gender: Int,
    val level: Int,
    val level_icon: String,
    val nickname: String,
    var status: Int,
    val userId: String,
    val timestamp: Long
) :
    MultiItemEntity {
    /**
     * Declared in the body, not the constructor, so equals, hashCode and copy ignore it and copy()
     * resets it to 0.
     */
    var type = 0
    /**
     * Multi-item adapters pick a layout from whatever type currently holds.
     */
    override val itemType: Int get() {
        return type
    }
}
