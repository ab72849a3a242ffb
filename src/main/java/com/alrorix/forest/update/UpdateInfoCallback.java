package com.alrorix.forest.update;

import android.content.Intent;

import com.demo.base.utils.LogUtils;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/**
 * What MainActivity hands to the Huawei AppGallery update check (JosApps, Huawei channel only). AppGallery
 * shows its own update page, so the answers are only logged here.
 */
public final class UpdateInfoCallback implements CheckUpdateCallBack {
    private static final String TAG = "UpdateInfoCallback";

    @Override
    public void onUpdateInfo(Intent intent) {
        int status = intent == null ? -1 : intent.getIntExtra(AppUpdateClient.STATUS, -1);
        LogUtils.d(TAG, "update status " + status);
    }

    @Override
    public void onMarketInstallInfo(Intent intent) {
        LogUtils.d(TAG, "market install info " + intent);
    }

    @Override
    public void onMarketStoreError(int responseCode) {
        LogUtils.e(TAG, "market store error " + responseCode);
    }

    @Override
    public void onUpdateStoreError(int responseCode) {
        LogUtils.e(TAG, "update store error " + responseCode);
    }
}
