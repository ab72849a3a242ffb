/*
 * Pairs a user with its order and a row type so a multi-type list adapter can choose a layout per
 * row.
 */
package com.obneno.app.lib_base.socketconnect.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 描述　: 你是卧底游戏WebSocket返回request
 */
data class MultiIdxUserBean(
    val type: Int,//条目类型 Big/Small
    val idx: Int,//顺序
    val user: LiveUserResponse,//就是用户
): MultiItemEntity {

    /**
     * Returns the constructor's type, so rows should be built with Big or Small.
     */
    override val itemType: Int
        get() = type

    companion object{
        const val Big = 0
        const val Small = 1
    }
}
