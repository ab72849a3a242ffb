/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Entry point. Every service class (MsgService, MsgServiceObserve, AuthService, TeamService,
 * UserService, FriendService, MixPushService...) is one object per process, made on first use and
 * kept in memory; there is no server. config with a LoginInfo logs that account in (the LOGINED
 * status reaches observers on the next main-loop turn, as an automatic login would); AuthService
 * logs in on demand. resetStandIn() forgets every account, message, team and observer (for tests).
 */
public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;
    private static SDKOptions options;
    private static String account;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig notificationConfig;

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context == null ? null : context.getApplicationContext();
        NIMClient.options = options;
        if (info != null && info.getAccount() != null && !info.getAccount().isEmpty()) {
            final LoginInfo autoLogin = info;
            status = StatusCode.LOGINING;
            account = info.getAccount();
            Runnable login = () -> getService(AuthService.class).login(autoLogin);
            Looper main = Looper.getMainLooper();
            if (main != null) {
                new Handler(main).post(login);
            } else {
                login.run();
            }
        }
    }

    public static void initSDK() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such IM service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    public static StatusCode getStatus() {
        return status;
    }

    /** The logged-in account, or null. */
    public static String getCurrentAccount() {
        return account;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static Context getContext() {
        return context;
    }

    /** Called by AuthService: records who is logged in and the state. */
    public static void setLoginState(String account, StatusCode status) {
        NIMClient.account = account;
        NIMClient.status = status;
    }

    /** Stand-in only: forgets all accounts, messages, teams, users, friends and observers. */
    public static synchronized void resetStandIn() {
        services.clear();
        account = null;
        status = StatusCode.UNLOGIN;
        options = null;
        notificationOn = true;
        notificationConfig = null;
    }
}
