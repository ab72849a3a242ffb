/*
 * Plain data holder pairing a text content with an image string.
 */
package com.alrorix.model.user

data class RewardLevelItemBean(val content: String, val image: String)
