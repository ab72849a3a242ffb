/*
 * A mutable, nullable gift entry whose count is held as a String.
 */
package com.alrorix.model.user

data class GiftWall(
                var gift_name: String? = null,
                var gift_image: String? = null,
                var gift_count: String? = null
)
