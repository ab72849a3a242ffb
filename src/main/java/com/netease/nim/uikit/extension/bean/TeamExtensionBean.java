/*
 * Team extension wrapper holding one DriftChatBean in its drift field, which is null until set.
 */
package com.netease.nim.uikit.extension.bean;

/**
 * 群扩展
 */
public class TeamExtensionBean {

    private DriftChatBean drift;

    public DriftChatBean getDrift() {
        return drift;
    }

    public void setDrift(DriftChatBean drift) {
        this.drift = drift;
    }
}
