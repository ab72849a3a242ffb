/*
 * Pair of callbacks that start and stop audio recording.
 */
package com.xj.talkchatroom.callback;

public interface IRecordCallback {
    void startRecordAudio();

    void stopRecordAudio();
}
