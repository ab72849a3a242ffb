/*
 * Maps a group member's rank code to a label and badge colour, and tells whether a rank is a
 * manager rank. Codes 1 to 3 have their own label; every other code, 0 included, shows as an
 * ordinary member.
 */
package com.obneno.app.lib_base.utils;

import android.graphics.Color;

import com.demo.base.ui.view.shape.ShapeTextView;

public final class GroupPositionUtils {
    public static final int MEMBER_NORMAL = 0;
    public static final int MEMBER_ELITE = 1;
    public static final int MEMBER_VICE_PRESIDENT = 2;
    public static final int MEMBER_PRESIDENT = 3;
    public static final GroupPositionUtils INSTANCE = new GroupPositionUtils();
    private GroupPositionUtils() {
    }

    /**
     * Sets both the badge background and the label. Colours are #AARRGGBB, so the three rank tints
     * are semi-transparent and the default is opaque light grey.
     */
    public final void getGroupPositionTv(ShapeTextView tv, int i) {
        switch (i) {
            case MEMBER_ELITE:
                tv.setBackground(new int[]{Color.parseColor("#4d38DAF0")});
                tv.setText("精英");
                break;
            case MEMBER_VICE_PRESIDENT:
                tv.setBackground(new int[]{Color.parseColor("#338D6DFE")});
                tv.setText("副会");
                break;
            case MEMBER_PRESIDENT:
                tv.setBackground(new int[]{Color.parseColor("#4d80FB94")});
                tv.setText("会长");
                break;
            default:
                tv.setBackground(new int[]{Color.parseColor("#FFEEEEEE")});
                tv.setText("会员");
                break;
        }
    }

    /**
     * Uses the same mapping as getGroupPositionTv but returns only the text.
     */
    public final String getGroupPosition(int i) {
        String str = "会员";
        switch (i) {
            case MEMBER_ELITE:
                return  "精英";
            case MEMBER_VICE_PRESIDENT:
                return  "副会";
            case MEMBER_PRESIDENT:
                return  "会长";
            default:
                return str;
        }
    }

    public final boolean isManager(Integer num) {
        // Only ranks 2 and 3 count as managers; null and every other value return false.
        return (num != null && num.intValue() == MEMBER_VICE_PRESIDENT) || (num != null && num.intValue() == MEMBER_PRESIDENT);
    }
}
