// Stand-in for Huawei HMS (com.huawei.hms / com.huawei.hmf; HMS Core is not served and no HMS runs here): support.common.ActivityMgr; keeps the application.
package com.huawei.hms.support.common;

import android.app.Application;

public final class ActivityMgr {
    public static final ActivityMgr INST = new ActivityMgr();
    private Application application;

    private ActivityMgr() {
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
