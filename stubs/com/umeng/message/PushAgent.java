// Stand-in for UMeng push (com.umeng.umsdk:push): PushAgent. No UMeng push service is reachable here, so register
// gives this installation a local device token (kept in the app's preferences) and reports it on the main thread;
// no message ever arrives.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
    }

    /** The agent of this app; its state is the token in the app's preferences. */
    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public void register(IUmengRegisterCallback callback) {
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        String registered = token;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(registered));
    }

    /** The device token of register, or "" before it. */
    public String getRegistrationId() {
        return prefs.getString("device_token", "");
    }

    public void onAppStart() {
    }
}
