/*
 * Immutable exchange entry holding an id, image, precondition text, name and integer ticket
 * amount.
 */
package com.alrorix.model.mall

data class WarExchangeItemBean(val id:Int,
                               val image:String,
                               val precondition:String,
                               val name:String,
                               val ticket:Int)
