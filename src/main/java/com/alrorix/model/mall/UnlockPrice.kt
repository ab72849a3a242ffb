/*
 * Immutable record of a count, a unit type, an image and a name.
 */
package com.alrorix.model.mall

data class UnlockPrice(val count: Int, val unit_type:Int, val image:String, val name:String)
