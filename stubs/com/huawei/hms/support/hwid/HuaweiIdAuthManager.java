// Stand-in for Huawei HMS (com.huawei.hms; HMS Core is not served and no HMS runs here): support.hwid.HuaweiIdAuthManager. By default Huawei ID
// sign-in is not available: a sign-in result is a failed task (ApiException, SIGN_IN_CANCELLED) unless it carries the
// authorization code of an ID a test signed in (see HuaweiIdAuthService.standInSignedIn).
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public final class HuaweiIdAuthManager {
    public static final int SIGN_IN_CANCELLED = 2012;

    private HuaweiIdAuthManager() {
    }

    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService(params);
    }

    public static Task<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        String code = data == null ? null : data.getStringExtra(HuaweiIdAuthService.EXTRA_AUTHORIZATION_CODE);
        if (code != null) return Task.forResult(new AuthHuaweiId(code));
        return Task.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Huawei ID sign-in is not available")));
    }
}
