// Stand-in for OPPO/Heytap push (com.heytap.msp.push; not served): HeytapPushManager. There is no Heytap push
// service here; init records that it ran and nothing is ever pushed.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private static boolean initialized;
    private static boolean debug;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean needLog) {
        initialized = true;
        debug = needLog;
    }

    public static boolean isSupportPush() {
        return false;
    }
}
