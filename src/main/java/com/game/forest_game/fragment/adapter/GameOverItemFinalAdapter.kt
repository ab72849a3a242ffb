package com.game.forest_game.fragment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R
import com.obneno.app.lib_base.view.CommonHeaderView
import com.alrorix.forest.Room
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setVisible

/**
 * Final ranking of a game, one card per player: avatar, name, health left, and the like and
 * follow buttons. A followed player gets the plain like button (rank_zan_rl); anyone else the
 * follow button and the like button beside it. Nothing of this shows on the user's own card or
 * when hideLike is set.
 */
class GameOverItemFinalAdapter(private val hideLike: Boolean) :
    BaseQuickAdapter<Room.FinalResultUser, BaseViewHolder>(R.layout.item_game_over_final) {

    private var followList = arrayListOf<Int>()

    init {
        addChildClickViewIds(R.id.rank_zan_rl, R.id.rank_adv, R.id.game_over_add_rl, R.id.game_over_zan_rl)
    }

    fun setFollowList(list: ArrayList<Int>?) {
        if (list != null) {
            followList = list
        }
    }

    override fun convert(holder: BaseViewHolder, item: Room.FinalResultUser) {
        holder.getView<CommonHeaderView>(R.id.rank_adv).loadAvatar(item.avatar, "")
        holder.setText(R.id.rank_name_tv, item.nickname)
        holder.setText(R.id.rank_index_tv, "${item.idx}号")
        holder.setText(R.id.rank_hp_tv, item.hp.toString())
        holder.getView<TextView>(R.id.final_like_tv).text = "点赞"
        val mine = item.userId == UserInfo.getInstance().userId.toString()
        val followed = followList.contains(item.userId.toIntOrNull() ?: -1)
        val showButtons = !hideLike && !mine
        holder.getView<android.view.View>(R.id.rank_zan_rl).setVisible(showButtons && followed)
        holder.getView<android.view.View>(R.id.game_over_zan_rl).setVisible(showButtons && !followed)
        holder.getView<android.view.View>(R.id.game_over_add_rl).setVisible(showButtons && !followed)
    }
}
