/*
 * Runs the session side effects of login and logout. loginSuccess tags the analytics and crash
 * reports with the user id, stores the login data in UserInfo, runs the routed messaging login
 * action if one is registered, can move on to the main screen, and then requests the profile to
 * fill in the nickname and avatar. logOutSuccess undoes this: it runs the routed messaging logout,
 * calls finish on the shared SocketConnector, clears UserInfo, signs off analytics, and opens the
 * login screen. Both login paths reach MainActivity through loginNextPage.
 */
package com.obneno.app.lib_base;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.demo.base.AppContextHolder;
import com.demo.base.router.RouteNavigator;
import com.demo.base.router.provider.RouteAction;
import com.demo.base.rx.RxUtils;
import com.demo.base.utils.ActivityStack;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.utils.SensorUtils;
import com.obneno.app.lib_base.utils.TrackingUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.alrorix.model.login.LoginResponse;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.UserService;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.basedata.utils.router.RouteFinder;
import com.evroro.common.ServiceCreator;

public class UserManager {
    /**
     * 登录成功处理的事务
     * @param isNextPush 是否跳转路由
     */
    public static void loginSuccess(Activity activity, LoginResponse data,boolean isNextPush) {
        // activity is used later for the push registration id, and loginNextPage also finishes it,
        // so it must not be null.
        SensorUtils.loginSensor(String.valueOf(data.getUser_id()));
         TrackingUtils.loginTracking(String.valueOf(data.getUser_id()));
        CrashReport.setUserId(String.valueOf(data.getUser_id()));
        UserInfo.getInstance().setLogUser(data);
        UserInfo.getInstance().setLoginType(data.getLoginType());
        //登录成功后去登录云信
        RouteAction routeAction = RouteFinder.findRoute("/message/nimLoginProvide");
        if (routeAction != null) {
            routeAction.apply();
        }
        //下个页面
        if (isNextPush) {
            loginNextPage(activity, "");
        }
        // Only the nickname and avatar are copied from the fetched profile, and only when the
        // request succeeds.
        saveUserInfo();
        MMKV.defaultMMKV().putInt("privacy_policy_version", data.getPrivacy_policy_version());
        // Attaches the push registration id to the analytics profile under the key umeng_id.
        SensorsDataAPI.sharedInstance().profilePushId("umeng_id", PushAgent.getInstance(activity).getRegistrationId());
    }

    private static void saveUserInfo() {
        RxUtils.callHttpMain(ServiceCreator.create(UserService.class).getUserInfo())
                .subscribe(new BaseResponseSubscriber<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        super.onSuccess(userInfoBean);
                        UserInfo.getInstance().setNickname(userInfoBean.getNickname());
                        UserInfo.getInstance().setAvatarUrl(userInfoBean.getAvatar());
                    }
                });
    }


    /**
     * 自动登录，下个页面
     */
    public static void loginCache(Activity activity) {
        // Auto-login with a cached session skips all of the loginSuccess bookkeeping and only
        // moves to the main screen.
        loginNextPage(activity, "");
    }

    public static void logOutSuccess(String from) {
        //注销云信
        RouteAction routeAction = RouteFinder.findRoute("/message/nimLoginOutProvide");
        if (routeAction != null) {
            routeAction.apply();
        }
        SensorUtils.logOut();
        SocketConnector.Companion.get().finish();
        UserInfo.getInstance().logout();
        MobclickAgent.onProfileSignOff();
        MobclickAgent.onEvent(AppContextHolder.context, "login", "userExitLogin");
        AppRouter.openLogin(null, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                // The activity stack is cleared only after the login screen has arrived, so
                // earlier screens close once the new one is shown.
                ActivityStack.finishAll();
            }
        }, from);
    }

    public static void loginNextPage(Activity activity, String path) {
        // The path argument is not used. The target is always MainActivity, started with NEW_TASK
        // and CLEAR_TASK so it replaces the old task, and the calling activity is then finished.
        RouteNavigator.navigate("/app/MainActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
    }
}
