/*
 * Exposes a native dubbing engine through native methods for source and background music, surface,
 * preview, recording and position control. create loads the shared library and returns null after
 * logging on failure. The private constructor binds an EventHandler to a looper and passes a weak
 * reference of itself to native_setup. Events come back through postEventFromNative and are queued
 * on the handler, which dispatches prepared, completion and error events to the registered
 * listeners.
 */
package com.obneno.mediakit.recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

public class VideoDubber {
    public static final int DUBBER_TYPE_RECORD = 0;
    public static final int DUBBER_TYPE_PREVIEW = 1;

    public static final int DUBBER_ERROR_NO_SUCH_FILE = 1;
    public static final int DUBBER_ERROR_BROKEN_FILE = 2;
    public static final int DUBBER_ERROR_DATASOURCE = 3;
    public static final int DUBBER_ERROR_BGM_NO_SUCH_FILE = 4;
    public static final int DUBBER_ERROR_BGM_BROKEN_FILE = 5;
    public static final int DUBBER_ERROR_BGM_DATASOURCE = 6;
    public static final int DUBBER_ERROR_DECODE = 7;
    public static final int DUBBER_ERROR_UNKNOWN = 8;

    private static final String TAG = VideoDubber.class.getSimpleName();
    private boolean mLibraryLoadSuccess = false;
    private long mNativeContext;

    private EventHandler mEventHandler = null;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;

    /**
     * Callbacks run on the calling thread's looper when it has one, else on the main looper; with
     * neither, postEventFromNative discards events.
     */
    private VideoDubber() {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
        native_setup(new WeakReference<VideoDubber>(this));
    }

    public static VideoDubber create() {
        if (LibraryManager.loadLibrary() == true) {
            VideoDubber videoDubber = new VideoDubber();
            videoDubber.mLibraryLoadSuccess = true;
            return videoDubber;
        } else {
            Log.e(TAG, "load library failed!!!");
        }
        return null;
    }

    public native void setDataSource(String path, String bgm);
    public native void setOutputFile(String path);
    public native void setBackgroundMusic(String file);
    public native void startPreview();
    public native void stopPreview();
    public native long getCurrentPosition();
    public native long getDuration();
    public native void seek(int positionMs);
    public native void startRecord();
    public native int  getAudioLevel();
    public native void muteBackground(boolean mute);
    public native void pauseRecord();
    public native void resumeRecord();
    public native void release();
    /**
     * Defaults instant to false; the error handler uses this form when no error listener is set.
     */
    public void stop() {
        stop(false);
    }
    public void stop(boolean instant) {
        _stop(instant);
    }
    /**
     * Forwards the surface and its size to the private native setDisplay.
     */
    public void setSurface(Surface surface, int width, int height) {
        setDisplay(surface, width, height);
    }

    private native void native_setup(Object player_this);
    private native void setDisplay(Object surface, int width, int height);
    private native void _stop(boolean instant);

    /**
     * Drops the event if the dubber has been garbage-collected or has no handler; otherwise what,
     * arg1 and arg2 are queued unchanged, so listeners run later on the handler's looper.
     */
    private static void postEventFromNative(Object player_ref, int what, int arg1, int arg2) {
        VideoDubber mp = (VideoDubber)((WeakReference)player_ref).get();
        if (mp == null) {
            return;
        }

        if (mp.mEventHandler != null) {
            Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2);
            mp.mEventHandler.sendMessage(m);
        }
    }

    /**
     * An inner handler, so it reads the outer listener fields when each message is handled.
     * Prepared and completion events without a listener are ignored; only an error without a
     * listener triggers a default action.
     */
    private class EventHandler extends Handler {
        private static final int DUBBER_PREPARED = 1;
        private static final int DUBBER_COMPLETION = 2;
        private static final int DUBBER_ERROR = 3;

        private VideoDubber mVideoDubber;

        public EventHandler(VideoDubber mp, Looper looper) {
            super(looper);
            mVideoDubber = mp;
        }

        @Override
        public void handleMessage(Message msg) {
            // While the native handle is zero, queued events are dropped with a warning.
            if (mVideoDubber.mNativeContext == 0) {
                Log.w(TAG, "player went away with unhandled events");
                return;
            }
            switch (msg.what) {
                case DUBBER_PREPARED:
                    if (mOnPreparedListener != null) {
                        mOnPreparedListener.onPrepared(mVideoDubber);
                    }
                    break;
                case DUBBER_COMPLETION:
                    if (mOnCompletionListener != null) {
                        // arg1 reaches the listener as the mode argument.
                        mOnCompletionListener.onCompletion(mVideoDubber, msg.arg1);
                    }
                    break;
                case DUBBER_ERROR:
                    // Logs under a tag prefixed with mediakit/, with arg2 in hex; without an error
                    // listener, the dubber is stopped with instant false.
                    Log.e("mediakit/"+TAG, "Error (" + msg.arg1 + "," + Integer.toHexString(msg.arg2) + ")");
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(mVideoDubber, msg.arg1, msg.arg2);
                    } else {
                        stop();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener)
    {
        this.mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener)
    {
        this.mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener)
    {
        this.mOnErrorListener = listener;
    }

    public interface OnPreparedListener {
        void onPrepared(VideoDubber filter);
    }

    public interface OnCompletionListener {
        /**
         * Called when the end of a media source has been reached
         * during playback.
         *
         * @param filter the VideoDubber that reached the end of the file
         */
        void onCompletion(VideoDubber filter, int mode);
    }

    public interface OnErrorListener
    {
        /**
         * @param filter the VideoDubber the error pertains to
         * @param what the type of error that has occurred:
         * <ul>
         * <li>{@link #DUBBER_ERROR_UNKNOWN}
         * @param extra an extra code, specific to the error. Typically
         * implementation dependant.
         */
        void onError(VideoDubber filter, int what, int extra);
    }
}
