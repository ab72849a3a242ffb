package com.game.forest_game.fragment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R

/**
 * The achievements of a faction's players, one cell each.
 */
class GameOverEleAchieveAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_over_ele_achieve) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.ele_achieve_tv, item)
    }
}
