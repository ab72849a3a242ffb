/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A group chat: id, name, icon, owner and member accounts, and this device's notify setting. */
public class Team implements Serializable {
    private final String id;
    private String name;
    private String icon;
    private String creator;
    private final List<String> members = new ArrayList<>();
    private TeamMessageNotifyTypeEnum messageNotifyType = TeamMessageNotifyTypeEnum.All;

    public Team(String id, String name, String icon, String creator, List<String> members) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.creator = creator;
        if (creator != null) {
            this.members.add(creator);
        }
        if (members != null) {
            for (String m : members) {
                if (!this.members.contains(m)) {
                    this.members.add(m);
                }
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCreator() {
        return creator;
    }

    public int getMemberCount() {
        return members.size();
    }

    /** Member accounts, the creator first. */
    public List<String> getMemberAccounts() {
        return new ArrayList<>(members);
    }

    /** Whether the logged-in account is a member. */
    public boolean isMyTeam() {
        String me = NIMClient.getCurrentAccount();
        return me != null && members.contains(me);
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }

    public void setMessageNotifyType(TeamMessageNotifyTypeEnum messageNotifyType) {
        this.messageNotifyType = messageNotifyType;
    }
}
