/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.team.constant;

/** Role of a team member. */
public enum TeamMemberType {
    Normal,
    Owner,
    Manager,
    Apply
}
