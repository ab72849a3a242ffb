package com.netease.nim.uikit.api.model.user;

import java.util.List;

/**
 * IM user profiles changed.
 */
public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
