/*
 * Holds one task's id, title, description, uri, integer is_done and is_reward fields, and two sets
 * of reward content, picture and color.
 */
package com.alrorix.model.mall

data class TaskItemBean(
        val description: String,
        val id: Int,
        val is_done: Int,
        val is_reward: Int,
        val reward_color: Int,
        val reward_content: String,
        val reward_pic_ext: String,
        val reward_content_ext: String,
        val reward_color_ext: Int,
        val reward_pic: String,
        val title: String,
        val uri: String
)
