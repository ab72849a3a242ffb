// Stands in for R8-renamed KeyboardUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.View;

public final class s {
    private s() {
    }

    public static void i(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static void k(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
