/*
 * Adapts a two-int callback into the activity's skill flow: code 0 with type 0 opens a use
 * confirmation carrying a prefilled skill request, and any other pair advances to the next skill
 * step.
 */
package com.game.forest_game

import com.alrorix.forest.Room
import com.alrorix.model.gaming.CardViewModel

class ForestGameSkillCallback(
    private val activity: ForestGameActivity,
    private val model: CardViewModel,
    private val position: Int
) : (Int, Int) -> Unit {

    override fun invoke(code: Int, type: Int) {
        if (code == 0 && type == 0) {
            activity.showUseConfirm(
                model, position, Room.UserSkillRequest.newBuilder()
                    .setSkillId(model.id)
                    .setRoomId(activity.roomId)
            )
            return
        }
        activity.nextSkillStep(code, model, position, null)
    }
}
