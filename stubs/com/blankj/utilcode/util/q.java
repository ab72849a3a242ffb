// Stands in for R8-renamed IntentUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import android.content.Intent;

public final class q {
    private q() {
    }

    public static boolean g(Intent intent) {
        return IntentUtils.isIntentAvailable(intent);
    }
}
