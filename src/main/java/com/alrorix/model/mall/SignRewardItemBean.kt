/*
 * Pairs an image string with a title string in one immutable value.
 */
package com.alrorix.model.mall

data class SignRewardItemBean(val image: String, val title: String)
