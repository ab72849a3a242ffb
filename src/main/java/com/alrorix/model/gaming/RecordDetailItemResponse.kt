/*
 * Describes one record entry for a round, nesting attack, auction, exchange and skill data; only
 * type is mutable.
 */
package com.alrorix.model.gaming

data class RecordDetailItemResponse(
    val attack: Attack,
    val auction: Auction,
    val exchange: Exchange,
    val master: Int,
    val round: Int,
    val skill: RecordSkillDetail,
    val slave: Int,
    var type: Int
)
