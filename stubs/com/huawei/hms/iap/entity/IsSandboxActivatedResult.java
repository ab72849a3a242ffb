// Stand-in for Huawei HMS IAP (com.huawei.hms.iap; not served): entity.IsSandboxActivatedResult.
package com.huawei.hms.iap.entity;

public class IsSandboxActivatedResult {
    private final boolean sandboxUser;

    public IsSandboxActivatedResult(boolean sandboxUser) {
        this.sandboxUser = sandboxUser;
    }

    public boolean getIsSandboxUser() {
        return sandboxUser;
    }
}
