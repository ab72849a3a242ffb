// Stands in for R8-renamed ThreadUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import android.os.Handler;

public final class al {
    private al() {
    }

    public static Handler getMainHandler() {
        return ThreadUtils.getMainHandler();
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }
}
