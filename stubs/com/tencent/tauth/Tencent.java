// Stand-in for the QQ Open SDK (com.tencent.tauth; not served): Tencent. By default QQ is not installed here:
// isQQInstalled answers false, login and shares report onError(ERROR_QQ_NOT_INSTALLED) on the main thread, and
// handleResultData finds no QQ result in an activity result. The session (open id, token) set by the app is kept.
// A test's own call standInSignedIn(openId, accessToken) installs QQ signed in to that account: login opens QQ's
// sign-in screen (ACTION_LOGIN, started for a result, carrying the account's answer; nothing answers it here), and
// handleResultData hands the answer that screen returns (its extras) to the listener's onComplete.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    public static final int REQUEST_LOGIN = 11101;
    public static final String ACTION_LOGIN = "com.tencent.mobileqq.LOGIN_STANDIN";
    private static final String KEY_RESPONSE = "key_response";
    private static JSONObject account;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String appId;
    private String openId;
    private String accessToken;
    private String expiresIn;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Stand-in only: QQ installed and signed in to this account, or not installed (null, the default). */
    public static void standInSignedIn(String openId, String accessToken) {
        try {
            account = openId == null ? null
                    : new JSONObject().put("openid", openId).put("access_token", accessToken).put("expires_in", "7776000");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null || listener == null) return false;
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), response));
        }
        return true;
    }

    public boolean isQQInstalled(Context context) {
        return account != null;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (account == null) {
            notInstalled(listener);
            return -1;
        }
        activity.startActivityForResult(new Intent(ACTION_LOGIN).putExtra(KEY_RESPONSE, account.toString()), REQUEST_LOGIN);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    private static void notInstalled(IUiListener listener) {
        if (listener != null) MAIN.post(() -> listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null)));
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }
}
