package com.alrorix.model.user

/**
 * Every field is a non-null String or Boolean, so each must be set when the object is built.
 */
data class ApprenticeTask(
    val content: String,//任务内容
    val finished: Boolean,//是否完成，true完成了
    val image: String,//图片地址
    val button: String,//按钮文字
    val title: String,//任务标题
    val uri: String//点击的话，跳转到的页面uri
)
