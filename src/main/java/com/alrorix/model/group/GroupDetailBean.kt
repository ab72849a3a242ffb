/*
 * Holds the data for one group as a Kotlin data class, so equality, hashing, copy and toString all
 * come from the constructor properties below, plus whatever BaseResponse adds.
 */
package com.alrorix.model.group

import com.alrorix.model.BaseResponse

/**
 * Only status, applying, position, level_current and level_target are var and can change after
 * construction; fertilize, tags and energy_list default to null when not passed, so readers must
 * handle null, not just an empty list.
 */
data class GroupDetailBean(val create_time: String,
                           val desc: String,
                           val im_tid: String?,
                           var status: String,
                           val guild_id:String,
                           val energy: Int,
                           val energy_target: Int,
                           val applying_count: Int,
                           var applying: Int,
                           var position: Int,
                           var level_current: Int,
                           var level_target: Int,
                           val id: Int,
                           val level: Int,
                           val logo: String,
                           val tree: String,
                           val max_members: Int,
                           val members: Int,
                           val name: String,
                           val notice: String,
                           val nutrient: Int,
                           val owner_avatar: String,
                           val owner_id: Int,
                           val owner_nickname: String,
                           val fertilize:List<FertilizeBean>? = null,
                           val tags:List<String>? = null,
                           val energy_list:List<String>? = null,
                           val managers:List<GroupManagerItemBean>,
                           val energy_rank:Int): BaseResponse()
