// Stand-in for Huawei's app-update callback (com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack; HMS is not
// served): what JosApps.getAppUpdateClient(ctx).checkAppUpdate(ctx, callback) reports to.
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onMarketStoreError(int responseCode);

    void onUpdateStoreError(int responseCode);
}
