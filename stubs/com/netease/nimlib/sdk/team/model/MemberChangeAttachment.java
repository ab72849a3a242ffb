/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import java.util.ArrayList;
import java.util.List;

/** Team notification that members joined or left; targets are the accounts concerned. */
public class MemberChangeAttachment extends NotificationAttachment {
    private final ArrayList<String> targets;

    public MemberChangeAttachment(List<String> targets) {
        this.targets = targets == null ? null : new ArrayList<>(targets);
    }

    public ArrayList<String> getTargets() {
        return targets;
    }
}
