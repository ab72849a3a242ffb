/*
 * Maps a relationship type to its display name and to colour and drawable resource ids. Every
 * lookup goes through index(), which turns the type into a slot of six parallel tables whose slot
 * 0 holds the neutral style, so all tables must keep the same order and length. Several getters
 * are aliases that read the same table as another getter, so changing one table changes every
 * alias of it.
 */
package com.alrorix.app_mine.filter

import com.alrorix.app_mine.R

/**
 * Names, colours and art of the relationship kinds, by type: 0 CP, 1 死党, 2 闺蜜, 3 基友, 4 姐妹;
 * -1 (no relationship yet, or the placeholder slot) and unknown types get the neutral style.
 */
object RelationStyles {
    /**
     * Slot 0 is the neutral entry and slots 1 to 5 follow types 0 to 4, so type 2 reads slot 3,
     * "闺蜜".
     */
    private val names = arrayOf("关系", "CP", "死党", "闺蜜", "基友", "姐妹")
    private val themeColors = intArrayOf(R.color.relation_theme_none, R.color.relation_theme_cp, R.color.relation_theme_sd,
        R.color.relation_theme_gm, R.color.relation_theme_jy, R.color.relation_theme_jm)
    private val bgColors = intArrayOf(R.color.relation_bg_none, R.color.relation_bg_cp, R.color.relation_bg_sd,
        R.color.relation_bg_gm, R.color.relation_bg_jy, R.color.relation_bg_jm)
    private val nameColors = intArrayOf(R.color.relation_name_none, R.color.relation_name_cp, R.color.relation_name_sd,
        R.color.relation_name_gm, R.color.relation_name_jy, R.color.relation_name_jm)
    private val titleIcons = intArrayOf(R.drawable.relation_title_none, R.drawable.relation_title_cp, R.drawable.relation_title_sd,
        R.drawable.relation_title_gm, R.drawable.relation_title_jy, R.drawable.relation_title_jm)
    private val taskIconBgs = intArrayOf(R.drawable.relation_task_bg_none, R.drawable.relation_task_bg_cp, R.drawable.relation_task_bg_sd,
        R.drawable.relation_task_bg_gm, R.drawable.relation_task_bg_jy, R.drawable.relation_task_bg_jm)
    private val progressStyles = intArrayOf(R.drawable.relation_progress_none, R.drawable.relation_progress_cp, R.drawable.relation_progress_sd,
        R.drawable.relation_progress_gm, R.drawable.relation_progress_jy, R.drawable.relation_progress_jm)
    private val backgrounds = intArrayOf(R.drawable.relation_m1_none, R.drawable.relation_m1_cp, R.drawable.relation_m1_sd,
        R.drawable.relation_m1_gm, R.drawable.relation_m1_jy, R.drawable.relation_m1_jm)

    /**
     * Shifts known types up by one past the neutral slot, so 4 becomes 5, while null, -1 or 5 all
     * become 0 and no lookup can fall outside the tables.
     */
    private fun index(type: Int?): Int = if (type == null || type < 0 || type > 4) 0 else type + 1

    fun getRelationName(type: Int?): String = names[index(type)]

    fun getThemeColorRes(type: Int?): Int = themeColors[index(type)]

    /**
     * Alias of the theme colour, as getMoodTextColor is too.
     */
    fun getColorRes(type: Int?): Int = getThemeColorRes(type)

    fun getMoodTextColor(type: Int?): Int = getThemeColorRes(type)

    fun getBackgroundColorRes(type: Int?): Int = bgColors[index(type)]

    fun getBgStyle(type: Int?): Int = getBackgroundColorRes(type)

    fun getNameColorRes(type: Int?): Int = nameColors[index(type)]

    fun getTitleIconRes(type: Int?): Int = titleIcons[index(type)]

    /**
     * Reads the same table as getTitleIconRes, so both give one drawable for a type.
     */
    fun getLevelTitleIconRes(type: Int?): Int = titleIcons[index(type)]

    fun getTaskIconBgRes(type: Int?): Int = taskIconBgs[index(type)]

    fun getProgressStyle(type: Int?): Int = progressStyles[index(type)]

    fun getDefaultBackgroundRes(type: Int?): Int = backgrounds[index(type)]

    fun getM1Style(type: Int?): Int = getDefaultBackgroundRes(type)
}
