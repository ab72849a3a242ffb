/*
 * Holds a heat level view: current, base and target heat, plus approach and reward lists.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class HotDetailBean(
    val approach_list: List<Approach>,
    val base_heat: Int,
    val heat: Int,
    val icon: String,
    val level: Int,
    val reward_list: List<HotRewardBean>,
    val target_heat: Int,
    val target_title: String,
    val title: String,
) : BaseResponse() {

}
