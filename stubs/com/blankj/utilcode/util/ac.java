// Stands in for R8-renamed ScreenUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class ac {
    private ac() {
    }

    public static int eh() {
        return ScreenUtils.getScreenWidth();
    }

    public static int ei() {
        return ScreenUtils.getScreenHeight();
    }

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }
}
