/*
 * Wraps a native video cropping engine. create() loads the library and returns null on failure;
 * the constructor binds a Handler to the current or main looper and passes a weak reference to
 * native code. Callers add a source, set the width and height, target path and time range, then
 * prepare and start. Native events come back through postEventFromNative, and EventHandler maps
 * completion, error and progress codes to the matching listener on the handler's thread.
 */
package com.obneno.mediakit.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

public class VideoCroper {
    private static final String TAG = VideoCroper.class.getSimpleName();
    private long mNativeContext;
    private boolean mLibraryLoadSuccess = false;
    private EventHandler mEventHandler = null;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener    mOnErrorListener;
    private OnProgressListener mOnProgressListener;

    /**
     * Private, so instances come only from create(); the handler is assigned before native_setup
     * runs.
     */
    private VideoCroper() {
        Looper looper;
        // Listener callbacks run on the creating thread if it has a looper, otherwise on the main
        // thread; with neither, native events are dropped.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
        // Native code gets only a weak reference, so holding it does not keep this cropper alive.
        native_setup(new WeakReference<VideoCroper>(this));
    }

    /**
     * A null result means the library failed to load, so callers must check for it.
     */
    public static VideoCroper create() {
        if (LibraryManager.loadLibrary()) {
            VideoCroper editer = new VideoCroper();
            editer.mLibraryLoadSuccess = true;
            return editer;
        } else {
            Log.e(TAG, "load library failed!!!");
        }
        return null;
    }

    public void addDataSource(String dataSourcePath) {
        _addDataSource(dataSourcePath);
    }

    /**
     * No Java code calls this; it gets the weak reference given to native_setup, returns early if
     * the cropper was collected or has no handler, and otherwise queues what, arg1 and arg2
     * unchanged.
     */
    private static void postEventFromNative(Object weakThiz, int what, int arg1, int arg2) {
        VideoCroper controller = (VideoCroper) ((WeakReference) weakThiz).get();
        if (controller == null) {
            return;
        }

        if (controller.mEventHandler != null) {
            Message m = controller.mEventHandler.obtainMessage(what, arg1, arg2);
            controller.mEventHandler.sendMessage(m);
        }
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        mOnProgressListener = listener;
    }

    private native void native_setup(Object editer_this);

    private native void _addDataSource(String dataSourcePath);

    public native void setSolution(int width, int height);

    public native void setTargetPath(String targetPath);

    public native void setRange(int nStartTimeMs, int nEndTimeMs);

    public native void prepare();

    public native void start();

    public native void stop();

    public native void release();

    /**
     * A non-static inner class, so each message reads the listener fields current at handling time
     * and not when it was posted.
     */
    private class EventHandler extends Handler {
        private VideoCroper mVideoCroper;
        /**
         * Codes match the what values native code sends; NOP and unknown codes do nothing.
         */
        private static final int CROPCONTROLLER_NOP             = 0;
        private static final int CROPCONTROLLER_COMPLETION      = 1;
        private static final int CROPCONTROLLER_ERROR           = 2;
        private static final int CROPCONTROLLER_PROGRESS        = 3;

        public EventHandler(VideoCroper player, Looper looper) {
            super(looper);
            mVideoCroper = player;
        }

        @Override
        public void handleMessage(Message msg) {
            // Completion and error messages log under this "vendor/"-prefixed tag, but the
            // zero-context warning uses the plain tag.
            String tag = "vendor/" + TAG;
            // mNativeContext is written only by native code; once it reads zero, queued events are
            // logged and discarded.
            if (mVideoCroper.mNativeContext == 0) {
                Log.w(TAG, "player went away with unhandled events");
                return;
            }
            switch (msg.what) {
                case CROPCONTROLLER_COMPLETION:
                    // This completion log is written at error level and also prints the listener,
                    // or null when none is set.
                    Log.e(tag, "Video Croper Completion " + mOnCompletionListener);
                    // Without a completion listener the cropper stops itself; with one, stopping
                    // is left to the listener.
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(mVideoCroper);
                    } else {
                        VideoCroper.this.stop();
                    }
                    break;

                case CROPCONTROLLER_ERROR:
                    // arg2 is shown in hex, so an error (2, 16) logs as "Error (2,10)".
                    Log.e(tag, "Error (" + msg.arg1 + "," + Integer.toHexString(msg.arg2) + ")");
                    {
                        // stop() is called before the error listener runs, whether or not a
                        // listener is set.
                        VideoCroper.this.stop();
                        if (mOnErrorListener != null) {
                            mOnErrorListener.onError(mVideoCroper, msg.arg1, msg.arg2);
                        }
                    }
                    break;

                case CROPCONTROLLER_PROGRESS:
                    // Progress passes arg1 as currentTime and arg2 as duration, as native code
                    // sent them.
                    if (mOnProgressListener != null) {
                        mOnProgressListener.onProgress(mVideoCroper, msg.arg1, msg.arg2);
                    }
                    break;

                case CROPCONTROLLER_NOP: /* do nothing */
                default:
                    break;
            }
        }
    }

    public interface OnCompletionListener {
        public void onCompletion(VideoCroper croper);
    }

    public interface OnErrorListener {
        public void onError(VideoCroper croper, int errorType, int errorCode);
    }

    public interface OnProgressListener {
        public void onProgress(VideoCroper croper, int currentTime, int duration);
    }
}
