/*
 * Holds one image string and content text, listed by HotRewardListBean.
 */
package com.alrorix.model.user

data class HotReviewRewardItemBean(
    val image: String, val content: String
)
