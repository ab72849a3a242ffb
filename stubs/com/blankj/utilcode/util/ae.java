// Stands in for an R8-merged helper of AndroidUtilCode (com.blankj:utilcodex: SizeUtils + ThreadUtils);
// hands on to the real classes.
package com.blankj.utilcode.util;

import android.view.View;

public final class ae {
    private ae() {
    }

    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /** px to dp. */
    public static int d(int pxValue) {
        return SizeUtils.px2dp(pxValue);
    }

    public static void a(View view, SizeUtils.OnGetSizeListener listener) {
        SizeUtils.forceGetViewSize(view, listener);
    }

    public static boolean isMainThread() {
        return ThreadUtils.isMainThread();
    }
}
