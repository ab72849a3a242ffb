// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): AutoSizeCompat, scaling one Resources object
// so that sizeInDp spans the screen's width (isBaseOnWidth) or height.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSize.autoConvertDensity(resources, sizeInDp, isBaseOnWidth);
    }
}
