// Stands in for R8-renamed ServiceUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class ad {
    private ad() {
    }

    public static boolean g(Class<?> cls) {
        return ServiceUtils.isServiceRunning(cls);
    }
}
