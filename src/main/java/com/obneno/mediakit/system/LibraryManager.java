package com.obneno.mediakit.system;

import android.util.Log;

/**
 * Loads the mediakit native library (players, recorders, editors, AuthManager) once per process.
 * Callers check the result and fall back when it is false (the library is not part of every
 * build).
 */
public final class LibraryManager {
    private static final String TAG = "LibraryManager";
    private static final String LIBRARY_NAME = "mediakit";

    private static boolean sTried;
    private static boolean sLoaded;

    private LibraryManager() {
    }

    /**
     * @return whether the native library is loaded; a failed load is not retried
     */
    public static synchronized boolean loadLibrary() {
        if (!sTried) {
            sTried = true;
            try {
                System.loadLibrary(LIBRARY_NAME);
                sLoaded = true;
            } catch (UnsatisfiedLinkError | SecurityException e) {
                Log.e(TAG, "load " + LIBRARY_NAME + " failed: " + e.getMessage());
                sLoaded = false;
            }
        }
        return sLoaded;
    }
}
