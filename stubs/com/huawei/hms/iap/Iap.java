// Stand-in for Huawei HMS IAP (com.huawei.hms.iap; not served): Iap, the entry to IapClient (see there: purchases stay unpaid).
package com.huawei.hms.iap;

import android.content.Context;

public final class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Context context) {
        return new IapClient();
    }
}
