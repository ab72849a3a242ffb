/*
 * Drives a native audio merger. create() loads the library and returns null on failure; the
 * constructor binds an error Handler to the current or main looper and passes a weak reference to
 * native code. Callers set an output file, add or remove users by id, prepare with a switch time,
 * then start, pause, resume, seek and stop through native methods. Native code posts events
 * through postEventFromNative, and EventHandler acts only on the error code.
 */
package com.obneno.mediakit.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

public class AudioMerger {
    private static final String TAG = AudioMerger.class.getSimpleName();
    private static boolean mLibraryLoadSuccess = false;
    private long mNativeContext;
    private EventHandler mEventHandler = null;
    private OnErrorListener mOnErrorListener;

    public static final int KMERGER_STATUS_IDLE         = 0;
    public static final int KMERGER_STATUS_PREPARED     = 0;
    public static final int KMERGER_STATUS_PREPARING	= 0;
    public static final int KMERGER_STATUS_RECORDING	= 0;
    public static final int KMERGER_STATUS_PAUSE        = 0;
    public static final int KMERGER_STATUS_STOP         = 0;
    public static final int KMERGER_STATUS_ERROR        = 0;

    private AudioMerger() {
        Looper looper;
        // Callbacks run on the creating thread when it has a looper, otherwise on the main thread;
        // with neither, native events are dropped.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
        // The weak reference lets postEventFromNative return quietly once this merger has been
        // collected.
        native_setup(new WeakReference<AudioMerger>(this));
    }

    public static AudioMerger create() {
        if (LibraryManager.loadLibrary()) {
            return new AudioMerger();
        } else {

            Log.e(TAG, "load library failed!!!");
        }
        return null;
    }

    /**
     * Returns whatever int the native prepare reports for the given switch time.
     */
    public int prepare(long switchTime) {
        return _prepare(switchTime);
    }

    public void start() {
        _start();
    }

    public void pause() {
        _pause();
    }

    public void resume() {
        _resume();
    }

    /**
     * The no-argument stop passes false for the native delete flag.
     */
    public void stop() {
        stop(false);
    }

    public void stop(boolean delete) {
        _stop(delete);
    }

    /**
     * No Java code calls this; it copies what, arg1 and arg2 into a Message for the handler's
     * looper thread, and drops the event when the merger is gone or has no handler.
     */
    private static void postEventFromNative(Object weakThiz, int what, int arg1, int arg2) {
        AudioMerger controller = (AudioMerger) ((WeakReference) weakThiz).get();
        if (controller == null) {
            return;
        }

        if (controller.mEventHandler != null) {
            Message m = controller.mEventHandler.obtainMessage(what, arg1, arg2);
            controller.mEventHandler.sendMessage(m);
        }
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    private native void native_setup(Object merger_this);
    public native void release();

    public native void setOutputFile(String targetPath);

    public native void addUser(int userid);

    public native void removeUser(int userid);

    public native long getCurrentPosition();

    public native void seek(int position);

    private native int _prepare(long switchTime);

    private native void _start();

    private native void _pause();

    private native void _resume();

    private native void _stop(boolean delete);

    public native int status();

    private class EventHandler extends Handler {
        private AudioMerger mAudioMerger;
        /**
         * Only code 1 is acted on; every other code from native code falls to the default branch
         * and is ignored.
         */
        private static final int KRECORDER_ERROR             = 1;

        public EventHandler(AudioMerger controller, Looper looper) {
            super(looper);
            mAudioMerger = controller;
        }

        @Override
        public void handleMessage(Message msg) {
            // mNativeContext is written only by native code; once it reads zero, queued events are
            // logged and dropped.
            if (mAudioMerger.mNativeContext == 0) {
                Log.w(TAG, "merger went away with unhandled events");
                return;
            }
            switch (msg.what) {
                case KRECORDER_ERROR:
                    // An error listener takes over handling entirely; without one, the merger
                    // calls stop(false) itself.
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(mAudioMerger, msg.arg1, msg.arg2);
                    } else {
                        AudioMerger.this.stop();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public static interface OnErrorListener {
        public void onError(AudioMerger merger, int errorType, int errorCode);
    }
}
