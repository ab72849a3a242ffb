// Stand-in for Huawei HMS (com.huawei.hms; HMS Core is not served and no HMS runs here): jos.JosApps, the entry to JosAppsClient and AppUpdateClient.
package com.huawei.hms.jos;

import android.content.Context;

public final class JosApps {
    private JosApps() {
    }

    public static JosAppsClient getJosAppsClient(Context context) {
        return new JosAppsClient();
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
