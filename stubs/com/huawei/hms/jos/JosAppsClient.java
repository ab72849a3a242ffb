// Stand-in for Huawei HMS (com.huawei.hms; HMS Core is not served and no HMS runs here): jos.JosAppsClient; init succeeds (nothing to set up here).
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;

public class JosAppsClient {
    JosAppsClient() {
    }

    public Task<Void> init(AppParams appParams) {
        return Task.forResult(null);
    }
}
