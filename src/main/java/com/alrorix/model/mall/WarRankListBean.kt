/*
 * Response pairing a list of WarRankListItemBean entries with one RankRewardBean, extending
 * BaseResponse.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class WarRankListBean(val list: List<WarRankListItemBean>, val rank_reward: RankRewardBean) :
    BaseResponse()
