// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): util.XPopupUtils under its R8 name com.lxj.xpopup.util.c
// (c.ag(ctx) = the app's height).
package com.lxj.xpopup.util;

import android.content.Context;

public final class c {
    private c() {
    }

    public static int ag(Context context) {
        return XPopupUtils.ag(context);
    }
}
