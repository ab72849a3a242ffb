/*
 * Handed to FollowUtil.follow by the follow button; when invoked it marks the cached profile as
 * followed and relabels the button through checkFollow. It implements the Kotlin Function0
 * interface and returns Unit.
 */
package com.netease.nim.uikit.activity;

import com.alrorix.model.user.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatSettingFollowCallback extends Lambda implements Function0 {
    final ChatSettingActivity activity;

    ChatSettingFollowCallback(ChatSettingActivity chatSettingActivity) {
        super(0);
        activity = chatSettingActivity;
    }

    @Override
    public Object invoke() {
        UserInfoBean userInfoBean = activity.getInfo();
        if (userInfoBean != null) {
            userInfoBean.set_followed(true);
        }
        activity.checkFollow(activity.getInfo());

        return Unit.INSTANCE;
    }
}
