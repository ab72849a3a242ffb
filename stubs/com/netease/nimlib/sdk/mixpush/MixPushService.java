/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.standin.ResultFuture;

/** Phone-maker push on/off switch; the stand-in only remembers it. */
public class MixPushService {
    private boolean enabled;

    MixPushService() {
    }

    public boolean isEnable() {
        return enabled;
    }

    public InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        return ResultFuture.success(null);
    }
}
