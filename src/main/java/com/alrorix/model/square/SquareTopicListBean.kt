package com.alrorix.model.square

//广场话题列表
data class SquareTopicListBean(
    val id: Int,
    val name: String
)
