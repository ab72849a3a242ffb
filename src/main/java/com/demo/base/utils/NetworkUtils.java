package com.demo.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.demo.base.AppContextHolder;

/**
 * Connectivity check with the application context.
 */
public class NetworkUtils {

    /** True when the active network is connected; false also before the context is known. */
    public static boolean isConnected() {
        Context context = AppUtils.getApp() != null ? AppUtils.getApp() : AppContextHolder.context;
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
