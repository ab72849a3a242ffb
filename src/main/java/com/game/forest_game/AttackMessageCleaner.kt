/*
 * Runnable that trims the attack-message list one entry at a time from the end, e.g. size 3
 * removes position 2.
 */
package com.game.forest_game

class AttackMessageCleaner(private val activity: ForestGameActivity) : Runnable {

    override fun run() {
        if (activity.getAttackMessageAdapter()?.data?.size ?: 0 > 0) {
            activity.getAttackMessageAdapter()?.removePosition((activity.getAttackMessageAdapter()?.data?.size ?: 0) - 1)
            if (activity.getAttackMessageAdapter()?.data?.size ?: 0 > 0) {
                // Reposts on the room-info handler only while entries remain, so the chain stops
                // once the list empties; a null adapter or null data counts as size 0.
                activity.getRoomInfoHandler().postDelayed(this, 10000)
            }
        }
    }

}
