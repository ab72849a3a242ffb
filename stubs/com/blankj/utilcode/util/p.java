// Stands in for R8-renamed ImageUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class p {
    private p() {
    }

    public static Bitmap getBitmap(String filePath) {
        return ImageUtils.getBitmap(filePath);
    }
}
