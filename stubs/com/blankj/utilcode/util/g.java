// Stands in for R8-renamed ClickUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import android.view.View;

public final class g {
    private g() {
    }

    /** Views shrink a little while pressed. */
    public static void a(View... views) {
        ClickUtils.applyPressedViewScale(views);
    }
}
