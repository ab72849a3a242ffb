package com.game.forest_game.adapter

/**
 * The faction (mode 4) table, placed like the other tables.
 */
class ForestEleLayoutManager : ForestLayoutManager()
