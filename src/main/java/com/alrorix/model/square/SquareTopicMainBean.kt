/*
 * Response model whose topic list is nullable, so callers must handle null.
 */
package com.alrorix.model.square

import com.alrorix.model.BaseResponse

data class SquareTopicMainBean(
    val list: List<SquareTopicListBean>?
    ):BaseResponse()
