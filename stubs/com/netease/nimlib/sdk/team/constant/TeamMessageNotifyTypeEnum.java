/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.team.constant;

/** Which team messages notify the user: all, only managers', or none. */
public enum TeamMessageNotifyTypeEnum {
    All,
    Manager,
    Mute
}
