package com.obneno.app.lib_base.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obneno.app.lib_base.event.HomeActivityPopEvent;
import com.obneno.app.lib_base.event.HomeTaskPopEvent;
import com.obneno.app.lib_base.event.SwitchTabEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the in-app links that banners, tasks, shop items, broadcasts, messages and web pages
 * carry. http(s) links open the web page; app links (forest://, wsm://, obneno://) are told
 * apart by their host:
 * <ul>
 * <li>webview?url=... web page</li>
 * <li>uid?uid=..., user_info?userId=... user page</li>
 * <li>room?roomId=... voice room</li>
 * <li>six_ten_match match page; recharge recharge page</li>
 * <li>home_index?index=N main tab N; open_home_task_pop / open_home_activity_pop?position=N
 * home pops</li>
 * </ul>
 */
public class WVUrlIntercept {

    /**
     * @return true when the link was handled
     */
    public boolean handleIntercaptUrl(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return openWeb(url, context);
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        switch (host) {
            case "webview":
                return openWeb(uri.getQueryParameter("url"), context);
            case "uid":
            case "user_info": {
                String userId = uri.getQueryParameter("userId");
                if (TextUtils.isEmpty(userId)) {
                    userId = uri.getQueryParameter("uid");
                }
                if (TextUtils.isEmpty(userId)) {
                    return false;
                }
                ARouter.getInstance().build("/userinfo/UserDetailActivity").withString("userId", userId).navigation(context);
                return true;
            }
            case "room": {
                String roomId = uri.getQueryParameter("roomId");
                if (TextUtils.isEmpty(roomId)) {
                    roomId = uri.getQueryParameter("room_id");
                }
                if (TextUtils.isEmpty(roomId)) {
                    return false;
                }
                ARouter.getInstance().build("/living/XJTalkPrivateRoomActivity")
                        .withString("roomId", roomId).withString("roomPwd", "").withInt("type", 1)
                        .navigation(context);
                return true;
            }
            case "six_ten_match":
                ARouter.getInstance().build("/game/SixOrTenGameMatchActivity").navigation(context);
                return true;
            case "recharge":
                ARouter.getInstance().build("/mall/RechargeActivity").navigation(context);
                return true;
            case "home_index":
                EventBus.getDefault().post(new SwitchTabEvent(intParam(uri, "index")));
                return true;
            case "open_home_task_pop":
                postWhenHeard(new HomeTaskPopEvent(intParam(uri, "position")), context);
                return true;
            case "open_home_activity_pop":
                postWhenHeard(new HomeActivityPopEvent(intParam(uri, "position")), context);
                return true;
            default:
                return false;
        }
    }

    /**
     * Posts a home pop's event now if the home tab hears it, else once a fragment of the screen resumes and it does
     * (a link that starts the app is handled before the home tab is made).
     */
    private static void postWhenHeard(Object event, Context context) {
        EventBus bus = EventBus.getDefault();
        if (bus.hasSubscriberForEvent(event.getClass()) || !(context instanceof FragmentActivity)) {
            bus.post(event);
            return;
        }
        FragmentManager fragments = ((FragmentActivity) context).getSupportFragmentManager();
        fragments.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                if (!bus.hasSubscriberForEvent(event.getClass())) return;
                fragments.unregisterFragmentLifecycleCallbacks(this);
                bus.post(event);
            }
        }, true);
    }

    private static boolean openWeb(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        ARouter.getInstance().build("/living/XJCommonWebActivity").withString("targetUrl", url).navigation(context);
        return true;
    }

    private static int intParam(Uri uri, String name) {
        try {
            return Integer.parseInt(uri.getQueryParameter(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
