/*
 * Builds an encoded string from the input. The input plus a colon and the current time in whole
 * seconds goes as bytes to native code, and the returned bytes are Base64-encoded without line
 * breaks.
 */
package com.obneno.mediakit.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

public class AuthManager {
    private static final String TAG = AuthManager.class.getSimpleName();

    public static String encode(Context context, String str) {
        if (LibraryManager.loadLibrary()) {
            long seconds = System.currentTimeMillis() / 1000;
            // For str "abc" at 12345 seconds since the epoch, the native input is the bytes of
            // "abc:12345".
            String encodeStr = str + ":" + seconds;
            return Base64.encodeToString(_Encode(context, encodeStr.getBytes()), Base64.NO_WRAP);
        } else {
            Log.e(TAG, "load library failed!!!");
        }
        // An empty string is returned only when the library could not be loaded.
        return "";
    }

    private static native byte[] _Encode(Object context, byte[] str);
}
