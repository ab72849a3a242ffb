/*
 * Thin wrapper around a native audio extractor. create() loads the library and returns null if
 * that fails, and the constructor passes a weak reference to native code. Callers then set a
 * source path, call extract with an output path and finally release. There is no event handler and
 * no listener, so any result comes only from the native calls themselves.
 */
package com.obneno.mediakit.utils;

import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

public class AudioExtractor {
    private static final String TAG = AudioExtractor.class.getSimpleName();
    private long mNativeContext;
    private boolean mLibraryLoadSuccess = false;

    private AudioExtractor() {
        native_setup(new WeakReference<AudioExtractor>(this));
    }

    public static AudioExtractor create() {
        if (LibraryManager.loadLibrary()) {
            AudioExtractor audioExtractor = new AudioExtractor();
            audioExtractor.mLibraryLoadSuccess = true;
            return audioExtractor;
        } else {

            Log.e(TAG, "load library failed!!!");
        }
        return null;
    }

    public void setDataSource(String dataSourcePath) {
        _setDataSource(dataSourcePath);
    }

    public void extract(String targetPath) {
        _extract(targetPath);
    }

    private native void native_setup(Object audio_use_this);

    private native void _setDataSource(String filePath);

    public native void _extract(String targetPath);

    public native void release();
}
