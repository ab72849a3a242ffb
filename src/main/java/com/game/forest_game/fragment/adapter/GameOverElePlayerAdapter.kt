package com.game.forest_game.fragment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R
import com.obneno.app.lib_base.view.CommonHeaderView
import com.alrorix.forest.Room
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setVisible

/**
 * The players of one faction: avatar, seat and health. The follow button shows for players the
 * user neither is nor follows.
 */
class GameOverElePlayerAdapter(private val followList: ArrayList<Int>) :
    BaseQuickAdapter<Room.FinalResultUser, BaseViewHolder>(R.layout.item_game_over_ele_player) {

    init {
        addChildClickViewIds(R.id.game_over_play_ele_rank_adv, R.id.final_add_iv)
    }

    override fun convert(holder: BaseViewHolder, item: Room.FinalResultUser) {
        holder.getView<CommonHeaderView>(R.id.game_over_play_ele_rank_adv).loadAvatar(item.avatar, "")
        holder.setText(R.id.game_over_play_ele_index_tv, "${item.idx}号")
        holder.setText(R.id.game_over_play_ele_hp_tv, item.hp.toString())
        val mine = item.userId == UserInfo.getInstance().userId.toString()
        val followed = followList.contains(item.userId.toIntOrNull() ?: -1)
        holder.getView<android.view.View>(R.id.final_add_iv).setVisible(!mine && !followed)
    }
}
