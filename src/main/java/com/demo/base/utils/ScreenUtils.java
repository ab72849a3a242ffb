package com.demo.base.utils;

/**
 * Screen-size helpers under the name other code uses; the measuring is done by DisplayUtils.
 * Rates are fractions of the screen size (0.5f = half).
 */
public class ScreenUtils extends DisplayUtils {

    /** dp to px with the application density, rounded. */
    public static int dpToPx(float dp) {
        return dip2px(dp);
    }

    /** The given fraction of the screen width in px. */
    public static int getScreenWidth(float rate) {
        return percentOfScreenWidth(rate);
    }

    public static int getWidthByRate(float rate) {
        return percentOfScreenWidth(rate);
    }

    public static int getHeightByRate(float rate) {
        return percentOfScreenHeight(rate);
    }

    public static int getScaledHeight(float rate) {
        return percentOfScreenHeight(rate);
    }

    public static int heightRateToPx(float rate) {
        return percentOfScreenHeight(rate);
    }
}
