/*
 * Wraps a native audio recorder. create loads the shared library and returns a new instance, or
 * null after logging when loading fails. The private constructor binds an EventHandler to a looper
 * and passes a weak reference of itself to native_setup. Public control methods forward to private
 * native methods, and the short overloads fill in defaults. Events come back through
 * postEventFromNative and are queued on the handler, whose only handled type is an error: it goes
 * to OnErrorListener or, without one, stops the recorder.
 */
package com.obneno.mediakit.recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

public class AudioRecorder {
    private static final String TAG = AudioRecorder.class.getSimpleName();

    private static boolean mLibraryLoadSuccess = false;

    private EventHandler mEventHandler = null;
    private OnErrorListener mOnErrorListener;

    private long mNativeContext;

    /**
     * Uses the calling thread's looper if it has one, else the main looper, so error callbacks run
     * on that thread; with neither, events are discarded.
     */
    private AudioRecorder() {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }

        native_setup(new WeakReference<AudioRecorder>(this));
    }

    public static AudioRecorder create() {
        if (LibraryManager.loadLibrary() == true) {
            return new AudioRecorder();
        } else {
            Log.e(TAG, "load library failed!!!");
        }
        return null;
    }

    public native void setOutputFile(String file);
    public native long getCurrentPosition();
    public native long getDuration();
    public native void seek(int positionMs);
    public native void setBackgroundVolume(int volume);
    public native int getAudioLevel();
    public native void release();

    /**
     * Passes size 0 to the native prepare.
     */
    public void prepare() {
        prepare(0);
    }

    public void prepare(int size) {
        _prepare(size);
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
     * Defaults instant to false.
     */
    public void stop() {
        stop(false);
    }

    public void stop(boolean instant) {
        _stop(instant);
    }

    /**
     * Defaults the background volume to 0.
     */
    public void setBackgroundMusic(String filePath) {
        setBackgroundMusic(filePath, 0);
    }

    public void setBackgroundMusic(String filePath, int bgVolume) {
        _setBackgroundMusic(filePath, bgVolume);
    }

    private native void native_setup(Object recorder_this);
    private native void _prepare(int size);
    private native void _start();
    private native void _pause();
    private native void _resume();
    private native void _stop(boolean instant);
    private native void _setBackgroundMusic(String filePath, int bgVolume);

    /**
     * Drops the event when the recorder has been garbage-collected or has no handler; otherwise it
     * queues what, arg1 and arg2 unchanged as a Message, so the listener runs later on the
     * handler's looper.
     */
    private static void postEventFromNative(Object recorder_ref, int what, int arg1, int arg2) {
        AudioRecorder mp = (AudioRecorder)((WeakReference)recorder_ref).get();
        if (mp == null) {
            return;
        }

        if (mp.mEventHandler != null) {
            Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2);
            mp.mEventHandler.sendMessage(m);
        }
    }

    private class EventHandler extends Handler {
        private AudioRecorder mAudioRecorder;

        private static final int KRECORDER_ERROR = 1;

        public EventHandler(AudioRecorder recorder, Looper looper) {
            super(looper);
            mAudioRecorder = recorder;
        }

        @Override
        public void handleMessage(Message msg) {
            // While the native handle is zero, every queued event is dropped with a warning.
            if (mAudioRecorder.mNativeContext == 0) {
                Log.w(TAG, "player went away with unhandled events");
                return;
            }
            switch (msg.what) {
                case KRECORDER_ERROR:
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(mAudioRecorder, msg.arg1, msg.arg2);
                    } else {
                        // Without a listener, an error stops the recorder through stop(), that is,
                        // with instant false.
                        stop();
                    }
                    break;

                default:
                    break;
            }//end switch
        }//end handleMessage callback
    }//end EventHandler


    public void setOnErrorListener(OnErrorListener listener) {
        this.mOnErrorListener = listener;
    }

    public static interface OnErrorListener {
        /**
         * Called to indicate an error.
         *
         * @param mp the AudioRecorder the error pertains to
         * @param what the type of error that has occurred
         * @param extra an extra code, specific to the error
         */
        void onError(AudioRecorder mp, int what, int extra);
    }
}
