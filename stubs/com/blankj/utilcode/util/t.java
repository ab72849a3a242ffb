// Stands in for R8-renamed LogUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class t {
    private t() {
    }

    public static void c(Object... contents) {
        LogUtils.e(contents);
    }
}
