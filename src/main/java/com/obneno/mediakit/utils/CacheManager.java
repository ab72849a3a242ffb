/*
 * Hands a cache directory path to native code once the library is loaded; if loading fails it only
 * logs an error and the path is not passed on.
 */
package com.obneno.mediakit.utils;

import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

public class CacheManager {
    private static final String TAG = CacheManager.class.getSimpleName();

    public static void setCachePath(String cachePath) {
        if (LibraryManager.loadLibrary()) {
            _SetCachePath(cachePath);
        } else {
            Log.e(TAG, "load library failed!!!");
        }
    }

    private static native void _SetCachePath(String cachePath);
}
