/*
 * Wraps a list of FeedBackQuestionItemBean values as a BaseResponse subtype.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class FeedBackQuestionListBean(
    val list:List<FeedBackQuestionItemBean>
):BaseResponse()
