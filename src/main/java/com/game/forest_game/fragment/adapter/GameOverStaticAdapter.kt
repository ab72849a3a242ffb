package com.game.forest_game.fragment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R

/**
 * The achievements reached in the game, one line each.
 */
class GameOverStaticAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_over_static) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.static_achieve_tv, item)
    }
}
