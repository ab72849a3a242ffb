/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** What the notification bar needs to know of a user. */
public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
