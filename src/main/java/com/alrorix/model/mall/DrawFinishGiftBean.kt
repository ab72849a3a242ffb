/*
 * Response carrying two DrawLikeBean results, one under like and one under unlike.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class DrawFinishGiftBean(val like: DrawLikeBean, val unlike: DrawLikeBean) : BaseResponse()
