/*
 * Sends each log line to Android's Log.println with its priority and tag.
 */
package com.orhanobut.logger;

import android.util.Log;

public class d implements c {

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
