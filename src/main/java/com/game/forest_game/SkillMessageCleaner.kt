/*
 * Runnable that removes the last skill message on each run and reposts itself on the countdown
 * handler every 5 seconds until the list is empty.
 */
package com.game.forest_game

class SkillMessageCleaner(private val activity: ForestGameActivity) : Runnable {

    override fun run() {
        // A null adapter or null data counts as size 0, so nothing is removed or reposted.
        if (activity.getSkillMessageAdapter()?.data?.size ?: 0 > 0) {
            activity.getSkillMessageAdapter()?.removePosition((activity.getSkillMessageAdapter()?.data?.size ?: 0) - 1)
            if (activity.getSkillMessageAdapter()?.data?.size ?: 0 > 0) {
                activity.getCountdownHandler().postDelayed(this, 5000)
            }
        }
    }
}
