// Stands in for R8-renamed Utils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import android.app.Application;

public final class ai {
    private ai() {
    }

    public static Application en() {
        return Utils.getApp();
    }
}
