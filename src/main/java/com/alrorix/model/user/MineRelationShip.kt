/*
 * Groups a count, a list of RelationUser entries, a position and need_diamond.
 */
package com.alrorix.model.user

data class MineRelationShip(
    val count: Int,
    val list: List<RelationUser>,
    val position: Int,

    val need_diamond: Int
)
