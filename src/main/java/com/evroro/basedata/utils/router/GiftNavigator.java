package com.evroro.basedata.utils.router;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Navigation around gifts and prizes: the bag where won props land, and sharing a room to friends
 * in the app.
 */
public class GiftNavigator {

    /** Opens the bag, where the prop just won is kept. */
    public static void open(Context context) {
        ARouter.getInstance().build("/mall/StoreBagActivity").navigation(AppRouter.getContext(context));
    }

    /** Opens the friend picker to share the room roomNum in the app. */
    public static void open(Context context, int shareType, String roomNum) {
        ARouter.getInstance().build("/message/CommonShareSelectUserActivity")
                .withInt("shareType", shareType)
                .withString("roomId", roomNum)
                .navigation(AppRouter.getContext(context));
    }

    /** A prize from a match game (game type 5) waits in the bag. */
    public static void navigate() {
        open(null);
    }
}
