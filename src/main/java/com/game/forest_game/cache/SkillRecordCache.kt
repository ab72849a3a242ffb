package com.game.forest_game.cache

/**
 * Skill uses recorded during a game; cleared when the game screen closes.
 */
object SkillRecordCache {
    private val records = ArrayList<String>()

    fun getRecords(): ArrayList<String> {
        return records
    }
}
