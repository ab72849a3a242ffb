// Stand-in for Huawei HMS (com.huawei.hms; HMS Core is not served and no HMS runs here): jos.AppUpdateClient. There is no AppGallery to ask, so
// checkAppUpdate answers on the main thread that no update is known: onUpdateInfo with an Intent whose
// "status" extra is NO_UPGRADE_INFO.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    public static final String STATUS = "status";
    public static final int NO_UPGRADE_INFO = 3;

    AppUpdateClient() {
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onUpdateInfo(new Intent().putExtra(STATUS, NO_UPGRADE_INFO)));
    }
}
