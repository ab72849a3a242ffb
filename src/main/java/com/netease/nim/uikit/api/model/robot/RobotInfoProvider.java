package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Robot accounts of the app.
 */
public interface RobotInfoProvider {
    /** The robot behind account, or null when account is a person. */
    UserInfo getRobotByAccount(String account);
}
