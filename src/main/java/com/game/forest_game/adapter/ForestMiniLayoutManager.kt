package com.game.forest_game.adapter

/**
 * The six-seat table: three seats a side, placed like the larger tables.
 */
class ForestMiniLayoutManager : ForestLayoutManager()
