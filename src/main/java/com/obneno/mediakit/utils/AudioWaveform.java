/*
 * Reads an audio file's samples as an int array from native code, loading the library first and
 * returning an empty array if loading fails.
 */
package com.obneno.mediakit.utils;

import com.obneno.mediakit.system.LibraryManager;

public class AudioWaveform {
    private static final String TAG = AudioWaveform.class.getSimpleName();

    public static int[] getAllSamples(String filePath) {
        if (LibraryManager.loadLibrary()) {
            return _getAllSamples(filePath);
        } else {
            return new int[0];
        }
    }

    private static native int[] _getAllSamples(String filePath);
}
