/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.friend.constant;

/** Friend fields that FriendService.updateFriendFields can change. */
public enum FriendFieldEnum {
    ALIAS,
    EXTENSION
}
