package com.obneno.mediakit.recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

/**
 * Native audio recorder that mixes in optional background music. Its events reach the listeners on
 * the creating thread's Looper, or on the main Looper if that thread has none.
 */
public class AudioMixer {
    private static final String TAG = AudioMixer.class.getSimpleName();

    private static boolean mLibraryLoadSuccess = false;

    private EventHandler mEventHandler = null;
    private OnErrorListener mOnErrorListener;
    private OnMusicCompletionListener mOnCompletionListener;

    private long mNativeContext;

    private AudioMixer() {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }

        // Native code holds only a weak reference. Events posted after this object is collected
        // are dropped.
        native_setup(new WeakReference<AudioMixer>(this));
    }

    /**
     * Returns null when the native library fails to load. Callers must check before use.
     */
    public static AudioMixer create() {
        if (LibraryManager.loadLibrary() == true) {
            return new AudioMixer();
        } else {
            Log.e(TAG, "load library failed!!!");
        }
        return null;
    }

    public native void setOutputFile(String file);
    public native long getCurrentPosition();
    public native void seek(int positionMs);
    public native long getMusicPosition();
    public native long getMusicDuration();
    public native void setBackgroundVolume(int volume);
    public native int getAudioLevel();
    public native void release();

    public void startRecord() {
        _startRecord();
    }
    public void pauseRecord() {
        _pauseRecord();
    }
    public void resumeRecord() {
        _resumeRecord();
    }
    public void pauseMusic() {
        _pauseMusic();
    }
    public void resumeMusic() {
        _resumeMusic();
    }
    public void muteMusic(boolean mute) {
        _muteMusic(mute);
    }
    public void stopMusic() {
        _stopMusic();
    }
    /**
     * Same as stop(false), which is the non-instant stop.
     */
    public void stop() {
        stop(false);
    }
    public void stop(boolean instant) {
        _stop(instant);
    }
    public void setBackgroundMusic(String filePath) {
        // Background volume defaults to 0 when not given.
        setBackgroundMusic(filePath, 0);
    }
    public void setBackgroundMusic(String filePath, int bgVolume) {
        _setBackgroundMusic(filePath, bgVolume);
    }

    private native void native_setup(Object recorder_this);
    private native void _startRecord();
    private native void _pauseRecord();
    private native void _resumeRecord();
    private native void _pauseMusic();
    private native void _resumeMusic();
    private native void _muteMusic(boolean mute);
    private native void _stopMusic();
    private native void _stop(boolean instant);
    private native void _setBackgroundMusic(String filePath, int bgVolume);

    /**
     * Called by native code. It forwards events unchanged to the handler's Looper.
     */
    private static void postEventFromNative(Object recorder_ref, int what, int arg1, int arg2) {
        AudioMixer mp = (AudioMixer)((WeakReference)recorder_ref).get();
        if (mp == null) {
            return;
        }

        if (mp.mEventHandler != null) {
            Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2);
            mp.mEventHandler.sendMessage(m);
        }
    }

    private class EventHandler extends Handler {
        private AudioMixer mAudioMixer;

        private static final int KMIXER_ERROR = 1;
        private static final int KMIXER_COMPLETION = 2;

        public EventHandler(AudioMixer mixer, Looper looper) {
            super(looper);
            mAudioMixer = mixer;
        }

        @Override
        public void handleMessage(Message msg) {
            // A zero native context means nothing backs this mixer, so queued events are dropped.
            if (mAudioMixer.mNativeContext == 0) {
                Log.w(TAG, "player went away with unhandled events");
                return;
            }
            switch (msg.what) {
                case KMIXER_ERROR:
                    // With no error listener, the mixer is stopped.
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(mAudioMixer, msg.arg1, msg.arg2);
                    } else {
                        stop();
                    }
                    break;
                case KMIXER_COMPLETION:
                    // Signals that the background music finished, not the recording. Nothing is
                    // done without a listener.
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(mAudioMixer);
                    }
                    break;
                // Unknown event codes are ignored silently.
                default:
                    break;
            }//end switch
        }//end handleMessage callback
    }//end EventHandler

    public void setOnErrorListener(OnErrorListener listener) {
        this.mOnErrorListener = listener;
    }

    /**
     * Register a callback to be invoked when the end of a media source
     * has been reached during playback.
     *
     * @param listener the callback that will be run
     */
    public void setOnMusicCompletionListener(OnMusicCompletionListener listener) {
        this.mOnCompletionListener = listener;
    }

    public static interface OnErrorListener {
        /**
         * Called to indicate an error.
         *
         * @param mixer the AudioMixer the error pertains to
         * @param what the type of error that has occurred
         * @param extra an extra code, specific to the error
         */
        void onError(AudioMixer mixer, int what, int extra);
    }

    /**
     * Interface definition for a callback to be invoked when playback of
     * a media source has completed.
     *
     * @see AudioMixer#setOnMusicCompletionListener
     */
    public static interface OnMusicCompletionListener {
        /**
         * Called when the end of a media source has been reached
         * during playback.
         *
         * @param mixer the AudioMixer that reached the end of the file
         */
        void onCompletion(AudioMixer mixer);
    }
}
