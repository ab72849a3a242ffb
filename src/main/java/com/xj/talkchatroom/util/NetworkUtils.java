/*
 * Reports whether the device currently has a usable active network, using ConnectivityManager.
 */
package com.xj.talkchatroom.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static int TIMEOUT = 3 * 1000;
    public static int NET_STATE_1 = 1;
    public static int NET_STATE_2 = 2;
    public static int NET_STATE_3 = 3;
    public static int NET_STATE_4 = 4;


    /**
     * 判断当前网络是否可用。
     *
     * @return true 可用；false不可用。
     */
    public static boolean isNetworkAvailable(Context context) {
        // Uses the application context to get the system service; a missing service counts as
        // offline.
        ConnectivityManager connect = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connect == null) {
            return false;
        }
        // With no active network this is null, which also gives false.
        NetworkInfo info = connect.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }
}
