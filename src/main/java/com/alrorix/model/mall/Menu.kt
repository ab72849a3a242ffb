/*
 * Immutable four-field record; sub_menu may be omitted and then defaults to null.
 */
package com.alrorix.model.mall

data class Menu(

    val cate: Int,
    val hints: Int,
    val name: String,
    val sub_menu: List<StoreSubMenu>?=null

)
