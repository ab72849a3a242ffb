/*
 * Wraps a native audio editing engine. create() loads the shared library and builds an instance
 * whose constructor passes a weak reference to native code. Callers then add sources, set target,
 * range and volume, prepare and start through native methods. Native code reports back through
 * postEventFromNative, which queues a message on a Handler bound to the creating thread's looper
 * or the main looper. EventHandler turns completion, error and progress messages into listener
 * calls on that thread. No Java code writes mNativeContext, and events are dropped once it reads
 * zero.
 */
package com.obneno.mediakit.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

public class AudioEditer {
    private static final String TAG = AudioEditer.class.getSimpleName();
    private long mNativeContext;
    private boolean mLibraryLoadSuccess = false;
    private EventHandler mEventHandler = null;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener    mOnErrorListener;
    private OnProgressListener mOnProgressListener;

    /**
     * Private, so instances come only from create() after the library has loaded; the handler is
     * assigned before native_setup runs.
     */
    private AudioEditer() {
        Looper looper;
        // Prefer the calling thread's looper so listener callbacks run on the thread that created
        // the editor; fall back to the main looper for threads without one.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            // With no looper at all, postEventFromNative drops every native event and no listener
            // is ever called.
            mEventHandler = null;
        }
        // Native code gets only a weak reference, so holding it does not keep this editor alive;
        // postEventFromNative returns early once it is cleared.
        native_setup(new WeakReference<AudioEditer>(this));
    }

    /**
     * Returns null, after logging, when LibraryManager.loadLibrary() reports failure, so callers
     * must check the result before use.
     */
    public static AudioEditer create() {
        if (LibraryManager.loadLibrary()) {
            AudioEditer editer = new AudioEditer();
            editer.mLibraryLoadSuccess = true;
            return editer;
        } else {
            Log.e(TAG, "load library failed!!!");
        }
        return null;
    }

    /**
     * Adds a source with no offset and no volume source; the four overloads differ only in which
     * native arguments they leave at 0 or null.
     */
    public void addDataSource(String dataSourcePath) {
        _addDataSource(dataSourcePath, 0, null, 0);
    }

    public void addDataSource(String dataSourcePath, int offset) {
        _addDataSource(dataSourcePath, offset, null, 0);
    }

    public void addDataSource(String dataSourcePath, String volumeDataSourcePath) {
        _addDataSource(dataSourcePath, 0, volumeDataSourcePath, 0);
    }

    /**
     * The offset given here becomes the volume source's offset while the main offset stays 0:
     * addDataSource("a.mp3", "b.mp3", 500) calls _addDataSource("a.mp3", 0, "b.mp3", 500).
     */
    public void addDataSource(String dataSourcePath, String volumeDataSourcePath, int offset) {
        _addDataSource(dataSourcePath, 0, volumeDataSourcePath, offset);
    }

    /**
     * prepare passes true for the native isSaveFile flag, and prepareForDubber passes false.
     */
    public void prepare() {
        _prepare(true);
    }

    public void prepareForDubber() {
        _prepare(false);
    }

    /**
     * Private and static with no Java caller, so it is reached from native code with the object
     * given to native_setup. It copies what, arg1 and arg2 unchanged into a Message, so listeners
     * run on the handler's thread and not on the calling thread.
     */
    private static void postEventFromNative(Object weakThiz, int what, int arg1, int arg2) {
        AudioEditer controller = (AudioEditer) ((WeakReference) weakThiz).get();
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

    private native void _addDataSource(String dataSourcePath, int offset, String volumeDataSourcePath, int volumeOffset);

    public native void _prepare(boolean isSaveFile);

    public native void setTargetPath(String targetPath);

    public native void setVolume(int volume, int secondaryVolume);

    public native void setRange(int nStartTimeMs, int nEndTimeMs);

    public native void start();

    public native void stop();

    public native void release();

    /**
     * A non-static inner class, so each message reads the outer listener fields as they are at
     * handling time; a listener set after an event was queued still receives it.
     */
    private class EventHandler extends Handler {
        private AudioEditer mAudioEditer;
        /**
         * These codes are matched against the what value native code sends; NOP and unknown codes
         * are ignored.
         */
        private static final int EDITCONTROLLER_NOP             = 0;
        private static final int EDITCONTROLLER_COMPLETION      = 1;
        private static final int EDITCONTROLLER_ERROR           = 2;
        private static final int EDITCONTROLLER_PROGRESS        = 3;

        public EventHandler(AudioEditer player, Looper looper) {
            super(looper);
            mAudioEditer = player;
        }

        @Override
        public void handleMessage(Message msg) {
            // Events that arrive after mNativeContext reads zero are logged and dropped, and no
            // listener is called.
            if (mAudioEditer.mNativeContext == 0) {
                Log.w(TAG, "player went away with unhandled events");
                return;
            }
            switch (msg.what) {
                case EDITCONTROLLER_COMPLETION:
                    // Without a completion listener the editor stops itself; with one, stopping is
                    // left to the listener.
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(mAudioEditer);
                    } else {
                        AudioEditer.this.stop();
                    }
                    break;

                case EDITCONTROLLER_ERROR:
                    // arg2 is logged in hex, so an error (1, 255) prints as "Error (1,ff)".
                    Log.e(TAG, "Error (" + msg.arg1 + "," + Integer.toHexString(msg.arg2) + ")");
                    {
                        // The editor is stopped before the error listener runs, whether or not a
                        // listener is set.
                        AudioEditer.this.stop();
                        if (mOnErrorListener != null) {
                            mOnErrorListener.onError(mAudioEditer, msg.arg1, msg.arg2);
                        }
                    }
                    break;

                case EDITCONTROLLER_PROGRESS:
                    // arg1 and arg2 go to currentTime and duration in the order native code sent
                    // them.
                    if (mOnProgressListener != null) {
                        mOnProgressListener.onProgress(mAudioEditer, msg.arg1, msg.arg2);
                    }
                    break;

                case EDITCONTROLLER_NOP: /* do nothing */
                default:
                    break;
            }
        }
    }

    public interface OnCompletionListener {
        public void onCompletion(AudioEditer editer);
    }

    public interface OnErrorListener {
        public void onError(AudioEditer editer, int errorType, int errorCode);
    }

    public interface OnProgressListener {
        public void onProgress(AudioEditer editer, int currentTime, int duration);
    }
}
