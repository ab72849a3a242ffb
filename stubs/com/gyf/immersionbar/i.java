// Stands in for the R8-renamed ImmersionBar static helpers (com.geyifeng.immersionbar:immersionbar); hands on to
// the real ImmersionBar.
package com.gyf.immersionbar;

import androidx.fragment.app.Fragment;

public final class i {
    private i() {
    }

    /** getStatusBarHeight(fragment) */
    public static int e(Fragment fragment) {
        return ImmersionBar.getStatusBarHeight(fragment);
    }
}
