/*
 * Maps a user's room status code to a destination and a label. navigateToRoom opens the private
 * room for interact or chat and starts a game for game status. It stays put for match or unknown
 * codes, and on every path it then reports the follow through reportRoomFollow. getStatusLabel and
 * showStatusText turn the same codes into display text.
 */
package com.evroro.basedata.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.base.rx.RxUtils;
import com.evroro.basedata.http.CommonService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RoomStatusHelper {
    public static final RoomStatusHelper instance = new RoomStatusHelper();
    /**
     * Status codes are compared as strings. The interact code is public and reassignable; the
     * others are private and read through the getters below.
     */
    public static String statusInteract = "1";
    private static String statusChat = "2";
    private static String statusMatch = "100";
    private static String statusGame = "200";


    private RoomStatusHelper() {
    }

    public final String getChatStatus() {
        return statusChat;
    }

    public final String getMatchStatus() {
        return statusMatch;
    }

    public final String getGameStatus() {
        return statusGame;
    }


    public static final void jumpToRoom(Context activity, String userStatus, int roomId, String userId) {
        navigateToRoom(activity, userStatus, roomId, userId);
    }

    public static final void navigateToRoom(Context bActivity, String userStatus, int roomId, String userId) {
        // Intrinsics.areEqual is a null-safe equals, so a null status matches no branch but still
        // reaches the follow report.
        if (Intrinsics.areEqual(statusInteract, userStatus) || Intrinsics.areEqual(statusChat, userStatus)) {
            ARouter.getInstance().build("/living/XJTalkPrivateRoomActivity").withString("roomId", String.valueOf(roomId)).withString("roomPwd", "").withInt("type", 1).navigation(bActivity);
        } else if (Intrinsics.areEqual(statusMatch, userStatus)) {
            // 匹配状态不跳转
        } else if (Intrinsics.areEqual(statusGame, userStatus)) {
            // Mask 6 sets bits 2 and 4, so the game starts with this room id, mode 1 and an empty
            // password.
            GameRouter.startGame(String.valueOf(roomId), null, null, 6, null);
        }
        instance.reportRoomFollow(userId);
    }

    public final void reportRoomFollow(String userId) {
        // The request result goes only to a new RoomFollowSubscriber; callers get nothing back.
        RxUtils.callHttpMain(ServiceCreator.create(CommonService.class).recordRoomFollow(userId)).subscribe((Observer) new RoomFollowSubscriber());
    }

    public static final String getStatusLabel(String status) {
        if (Intrinsics.areEqual(statusInteract, status)) {
            return "互动";
        }
        if (Intrinsics.areEqual(statusChat, status)) {
            return "闲聊";
        }
        if (Intrinsics.areEqual(statusMatch, status)) {
            return "匹配";
        }
        if (Intrinsics.areEqual(statusGame, status)) {
            return "游戏";
        }
        // Any other status, including null, falls back to the chat label.
        return "闲聊";
    }

    public static final void showStatusText(TextView tvGaming, String status) {
        // The checks aren't chained, but the codes differ, so at most one matches; an unknown
        // status leaves the TextView's text and visibility as they were.
        if (Intrinsics.areEqual(statusInteract, status)) {
            tvGaming.setText("互动");
            tvGaming.setVisibility(View.VISIBLE);
        }
        if (Intrinsics.areEqual(statusChat, status)) {
            tvGaming.setText("闲聊");
            tvGaming.setVisibility(View.VISIBLE);
        }
        if (Intrinsics.areEqual(statusMatch, status)) {
            tvGaming.setText("匹配");
            tvGaming.setVisibility(View.VISIBLE);
        }
        if (Intrinsics.areEqual(statusGame, status)) {
            tvGaming.setText("游戏");
            tvGaming.setVisibility(View.VISIBLE);
        }
    }
}
