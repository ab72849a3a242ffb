/*
 * Click handler that follows the given room player by id and, when the follow call invokes its
 * callback, hides the attack follow icon.
 */
package com.game.forest_game

import android.view.View
import android.widget.ImageView
import com.alrorix.forest.Room
import com.evroro.basedata.http.FollowUtil
import com.evroro.view.setInvisible

/**
 * 关注玩家
 */
class RoomPlayerFollowListener(private val player: Room.RoomPlayer, private val activity: ForestGameActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        FollowUtil.follow(player.id.toString()) {
            // The icon is looked up only inside the follow callback, and the clicked view is not
            // used.
            val attackFollowImage = activity.findViewById<ImageView>(R.id.attack_follow_iv)
            attackFollowImage.setInvisible()
        }
    }
}
