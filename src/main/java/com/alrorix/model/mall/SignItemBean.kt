/*
 * Describes one day by its day number, an integer is_reward field and its SignItemImgBean entries.
 */
package com.alrorix.model.mall

data class SignItemBean(
        val days: Int,
        val is_reward: Int,
        val list: List<SignItemImgBean>
)
