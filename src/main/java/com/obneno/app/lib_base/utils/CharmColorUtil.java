/*
 * Maps a charm level to a color resource and a background drawable in bands of ten, from 1–10
 * through 51–60, with both methods using the same ranges.
 */
package com.obneno.app.lib_base.utils;

import com.obneno.app.lib_base.R;

import kotlin.Metadata;

/**
 * 全局魅力值区间颜色配置
 */
@Metadata
public final class CharmColorUtil {

    public static final CharmColorUtil INSTANCE = new CharmColorUtil();

    private CharmColorUtil() {
    }

    /**
     * Each check is a half-open range, e.g. level 35 falls in 31<=level<41 and gets
     * charm_color_40.
     */
    public static int getCharmColor(int level){

        if (1<=level && level<11){
            // 1-10
            return R.color.charm_color_10;
        }

        if (11<=level && level<21){
            // 11-20
            return R.color.charm_color_20;
        }

        if (21<=level && level<31){
            // 21-30
            return R.color.charm_color_30;
        }

        if (31<=level && level<41){
            // 31-40
            return R.color.charm_color_40;
        }

        if (41<=level && level<51){
            // 41-50
            return R.color.charm_color_50;
        }

        if (51<=level && level<61){
            // 51-60
            return R.color.charm_color_60;
        }

        // Levels outside 1–60, including 0, negatives and 61 or more, fall back to the 1–10 color.
        return R.color.charm_color_10;

    }

    public static int getCharmBg(int level){

        if (1<=level && level<11){
            // 1-10
            return R.drawable.bg_mine_charm_down_10;
        }

        if (11<=level && level<21){
            // 11-20
            return R.drawable.bg_mine_charm_down_20;
        }

        if (21<=level && level<31){
            // 21-30
            return R.drawable.bg_mine_charm_down_30;
        }

        if (31<=level && level<41){
            // 31-40
            return R.drawable.bg_mine_charm_down_40;
        }

        if (41<=level && level<51){
            // 41-50
            return R.drawable.bg_mine_charm_down_50;
        }

        if (51<=level && level<61){
            // 51-60
            return R.drawable.bg_mine_charm_down_60;
        }

        // Same fallback as getCharmColor: out-of-range levels get the first band's background.
        return R.drawable.bg_mine_charm_down_10;

    }
}
