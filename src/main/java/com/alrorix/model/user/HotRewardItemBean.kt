/*
 * Holds an icon string and a name, listed inside HotRewardBean.
 */
package com.alrorix.model.user

data class HotRewardItemBean(
    val icon: String,
    val name: String
)
