package com.alrorix.model.square

import com.alrorix.model.BaseResponse

/**
 * Description 该文件是用来适配广场评论数据
 */
data class SquareCommentListMainBean(val list: List<SquareCommentBean>) : BaseResponse()
