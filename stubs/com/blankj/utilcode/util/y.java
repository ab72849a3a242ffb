// Stands in for R8-renamed ResourceUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

public final class y {
    private y() {
    }

    public static Drawable getDrawable(int id) {
        return ResourceUtils.getDrawable(id);
    }
}
