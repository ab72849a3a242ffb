// Stands in for R8-renamed LogUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class u {
    private u() {
    }

    public static void c(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }

    public static void d(Object... contents) {
        LogUtils.d(contents);
    }
}
