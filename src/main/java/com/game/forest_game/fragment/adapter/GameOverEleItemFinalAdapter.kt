/*
 * Binds one row per faction on the final game-over screen: a rank icon, a race icon, the faction's
 * total hp, a horizontal list of its players and a two-column grid of their achievements. Each
 * bind builds a new GameOverElePlayerAdapter that gets the same followList object, so a list
 * passed to setFollowList reaches rows bound after that call. Tapping a player's avatar opens that
 * user's detail page. Tapping the add icon follows the user and hides the icon in the callback
 * given to FollowUtil.follow. hideAchieve hides the achievement block for every row.
 */
package com.game.forest_game.fragment.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.forest_game.R
import com.game.forest_game.bean.GamingFinalOverEleItemBean
import com.game.forest_game.data.RoleHelper
import com.alrorix.forest.Room
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.gone
import com.evroro.view.setVisible

class GameOverEleItemFinalAdapter(private val hideAchieve: Boolean) :
    BaseQuickAdapter<GamingFinalOverEleItemBean, BaseViewHolder>(R.layout.item_game_ele_fina, null) {

    private val rankIcons = arrayListOf(
        R.drawable.game_over_item1,
        R.drawable.game_over_item2,
        R.drawable.game_over_item3,
        R.drawable.game_over_item4,
    )

    private var followList = arrayListOf<Int>()

    override fun convert(helper: BaseViewHolder, item: GamingFinalOverEleItemBean) {
        val ivIndex = helper.getView<ImageView>(R.id.game_over_index_iv)
        helper.getView<RelativeLayout>(R.id.game_over_achieve_rl).setVisible(!hideAchieve)
        val achievementRV = helper.getView<RecyclerView>(R.id.game_over_achieve_rv)
        val ivRace = helper.getView<ImageView>(R.id.game_over_race_iv)
        val playerRV = helper.getView<RecyclerView>(R.id.game_over_player_rv)
        // Rank is 1-based: rank 1 picks game_over_item1, and a missing faction or rank counts as
        // rank 1. rankIcons has four entries, for ranks 1 to 4.
        ivIndex.setImageResource(rankIcons[(item.faction?.rank ?: 1) - 1])
        ivRace.setImageResource(RoleHelper.getGameOverIconByRace(item.faction?.roleRace))
        helper.setText(R.id.game_over_play_ele_blood_tv, item.faction?.totalHp.toString())
        playerRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val gameOverElePlayerAdapter = GameOverElePlayerAdapter(followList).apply { setList(item.playerList) }
        playerRV.adapter = gameOverElePlayerAdapter
        // position is the player's index inside this faction's player list, not the row position
        // of the outer adapter.
        gameOverElePlayerAdapter.setOnItemChildClickListener { adapter, view, position ->
            val user = adapter.getItem(position) as Room.FinalResultUser
            if (view.id == R.id.game_over_play_ele_rank_adv) {
                AppRouter.openUserDetail(context, user.userId)
            }
            if (view.id == R.id.final_add_iv) {
                FollowUtil.follow(user.userId) {
                    adapter.getViewByPosition(position, R.id.final_add_iv)?.gone()
                }
            }
        }
        // Achievements of all the faction's players are merged in player order; a player with a
        // null or empty list adds nothing.
        val achievementList = arrayListOf<String>()
        item.playerList?.forEach {
            if (!it.achieveListList.isNullOrEmpty()) {
                achievementList.addAll(it.achieveListList)
            }
        }
        if (achievementList.isNotEmpty()) {
            achievementRV.layoutManager = GridLayoutManager(context, 2)
            val gameOverEleAchieveAdapter = GameOverEleAchieveAdapter().apply {
                setList(achievementList)
            }
            achievementRV.adapter = gameOverEleAchieveAdapter
        } else {
            // Clearing the adapter keeps a recycled row from still showing the achievements of the
            // faction it was bound to before.
            achievementRV.adapter = null
        }
    }

    /**
     * A null argument keeps the current list. Otherwise the reference is taken as is, and rows
     * already bound keep the list they were given.
     */
    fun setFollowList(list: ArrayList<Int>?) {
        if (list != null) {
            followList = list
        }
    }


}
