// Stands in for LoadedApkHuaWei (com.llew.huawei:verifier, not served): on Huawei ROMs the real one
// lifts the limit on registered broadcast receivers by hooking LoadedApk. No such limit exists
// off those devices (or under Robolectric), so this one changes nothing.
package com.llew.huawei.verifier;

import android.app.Application;

public final class LoadedApkHuaWei {

    private LoadedApkHuaWei() {
    }

    public static void hookHuaWeiVerifier(Application application) {
        // nothing to lift here
    }
}
