/*
 * Gift entry with prices, bag count, image, animation, name and a price-type code.
 */
package com.alrorix.model.mall

data class DrawLikeBean(
    val bag_count: Int,
    val gift_price: Int,
    val id: Int,
    val image: String,
    val anim: String,
    val name: String,
    val price_type: Int
)
