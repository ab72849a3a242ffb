/*
 * When an exchange succeeds, sets the discussion prepare button from the activity's
 * discussion-ready state: the prepared label and background when ready, and the prepare label and
 * background otherwise.
 */
package com.game.forest_game

import android.widget.TextView
import com.game.forest_game.services.GameStreamService
import com.alrorix.forest.Room

class PrepareButtonCallback(private val activity: ForestGameActivity) : GameStreamService.ExchangeSuccessCallback {
    override fun success(info: Room.ExchangeInfo) {
        // The flag is read when the callback runs, not when the callback was created.
        if (activity.isDiscussReady()) {
            activity.findViewById<TextView>(R.id.dis_prepare)
                    .setText("已准备")
            activity.findViewById<TextView>(R.id.dis_prepare)
                    .setBackgroundResource(R.drawable.bg_dis_is_prepared)
        } else {
            activity.findViewById<TextView>(R.id.dis_prepare)
                    .setText("准备")
            activity.findViewById<TextView>(R.id.dis_prepare).setBackgroundResource(R.drawable.bg_dis_prepare)
        }
    }
}
