package com.obneno.mediakit.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

/**
 * Java front for a native audio player. Native events come back through postEventFromNative and
 * are dispatched to listeners on the handler's looper thread.
 */
public class AudioPlayer {

    private static final String TAG = AudioPlayer.class.getSimpleName();
    private boolean mLibraryLoadSuccess = false;

    // Error type
    public static final int KPLAYER_ERROR_NONE = 0;
    /**
     * Error codes for native failures. The BGM variants distinguish background-music failures from
     * main-source failures.
     */
    public static final int KPLAYER_ERROR_NO_SUCH_FILE = 1;
    public static final int KPLAYER_ERROR_BROKEN_FILE = 2;
    public static final int KPLAYER_ERROR_DATASOURCE = 3;
    public static final int KPLAYER_ERROR_CONNECT_FAILED = 4;
    public static final int KPLAYER_ERROR_BGM_NO_SUCH_FILE = 5;
    public static final int KPLAYER_ERROR_BGM_BROKEN_FILE = 6;
    public static final int KPLAYER_ERROR_BGM_DATASOURCE = 7;
    public static final int KPLAYER_ERROR_BGM_CONNECT_FAILED = 8;
    public static final int KPLAYER_ERROR_UNKNOWN = 9;

    // Information type
    public static final int KPLAYER_INFO_NONE = 0;
    /**
     * Info codes for buffering and cache progress.
     */
    public static final int KPLAYER_INFO_CACHEPERCENT = 1;
    public static final int KPLAYER_INFO_BUFFERING_START = 2;
    public static final int KPLAYER_INFO_BUFFERING_END = 3;

    private EventHandler mEventHandler = null;

    private OnPreparedListener mOnPreparedListener ;
    private OnCompletionListener mOnCompletionListener ;
    private OnSeekCompleteListener mOnSeekCompleteListener ;
    private OnErrorListener mOnErrorListener ;
    private OnInfoListener mOnInfoListener ;

    /**
     * Read by EventHandler: while it is 0, every queued event is dropped.
     */
    private long mNativeContext;

    /**
     * Returns null when the native library fails to load, so callers must null-check. This is the
     * only place the load flag is set.
     */
    public static AudioPlayer create() {
        if (LibraryManager.loadLibrary()) {
            AudioPlayer mediaPlayer = new AudioPlayer();
            mediaPlayer.mLibraryLoadSuccess = true;

            return mediaPlayer;
        } else {
            Log.e(TAG, "load library failed!!!");
            return null;
        }
    }

    private AudioPlayer() {
        /*
         * Native setup requires a weak reference to our object.
         */
        // Handle initial post event
        Looper looper;
        // Events are delivered on the creating thread's looper if it has one, else on the main
        // looper. Listeners therefore run on that thread. With no looper, postEventFromNative
        // drops every event.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
        // Passes only a weak reference, so native code alone does not keep this object alive.
        native_setup(new WeakReference<AudioPlayer>(this));
    }

    /**
     *
     * @param path   本地音频文件路径
     */
    public void setDataSource(String path) {
        // No headers and flags 0.
        setDataSource(path, 0);
    }

    /**
     *
     * @param path   本地或网络音频文件路径
     * @param flags
     */
    public void setDataSource(String path, int flags) {
        if (mLibraryLoadSuccess) {
            _setDataSource(path, null, flags);
        }
    }

    /**
     *
     * @param path    本地或网络音频文件路径
     * @param headers  网络请求头
     */
    public void setDataSource(String path, String headers) {
        if (mLibraryLoadSuccess) {
            _setDataSource(path, headers, 0);
        }
    }

    /**
     *
     * @param path    本地或网络音频文件路径
     * @param headers    网络请求头
     * @param flags
     */
    public void setDataSource(String path, String headers, int flags) {
        if (mLibraryLoadSuccess) {
            _setDataSource(path, headers, flags);
        }
    }

    /**
     * Prepares the player for playback, asynchronously.
     */
    public void prepareAsync() {
        if (mLibraryLoadSuccess) {
            _prepareAsync();
        }
    }

    /**
     * start the audio player
     */
    public void start() {
        if (mLibraryLoadSuccess) {
            _start();
        }
    }

    /**
     * Stops playback.
     */
    public void stop() {
        if (mLibraryLoadSuccess) {
            _stop();
        }
    }

    /**
     * Pauses playback.
     */
    public void pause() {
        if (mLibraryLoadSuccess) {
            _pause();
        }
    }

    /**
     *
     * @param msec   the position to seek to
     */
    public void seekTo(long msec) {
        if (mLibraryLoadSuccess) {
            _seekTo(msec);
        }
    }

    /**
     * Sets the volume value.
     */
    public void setVolume(int volume) {
        // Channel 0.
        setVolume(volume, 0);
    }

    /**
     * Sets the volume value.
     */
    public void setVolume(int volume, int channel) {
        if (mLibraryLoadSuccess) {
            _setVolume(volume, channel);
        }
    }

    public void release() {
        // Unlike the other controls, this is not gated on the load flag.
        _release();
    }

    public native void setRate(float rate);

    public native void mute(boolean isMuted);

    public native long getCurrentPosition();

    public native long getDuration();

    /**************** Event Listeners ****************/
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    private native void    native_setup(Object mediaPlayer_this);

    private native void    _setDataSource(String path, String headers, int flags);

    private native void    _prepareAsync();
    private native void    _start();
    private native void    _stop();
    private native void    _pause();
    private native void    _seekTo(long msec);
    private native void    _setVolume(int volume, int channel);
    private native void    _release();

    /*
     * Called from native code when an interesting event happens. This method
     * just uses the EventHandler system to post the event back to the main app thread.
     * We use a weak reference to the original AudioPlayer object so that the native
     * code doesn't hold a strong reference to the Java object.
     */
    @SuppressWarnings("rawtypes")
    private static void postEventFromNative(Object weakThiz, int what,
                                            int arg1, int arg2) {
        // A player that has already been collected silently drops the event.
        AudioPlayer mp = (AudioPlayer)((WeakReference)weakThiz).get();
        if (mp == null) {
            return;
        }
        if (mp.mEventHandler != null) {
            // what selects the EventHandler case, while arg1 and arg2 are passed through to
            // listeners unchanged.
            Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2);
            mp.mEventHandler.sendMessage(m);
        }
    }


    /**
     * Non-static inner class, so listener fields are read at delivery time. A listener set after
     * an event is posted but before it is handled still receives it.
     */
    private class EventHandler extends Handler {
        private AudioPlayer mAudioPlayer;

        // Message type
        private static final int KPLAYER_NOP = 0;
        private static final int KPLAYER_PREPARED = 1;
        private static final int KPLAYER_COMPLETE = 2;
        private static final int KPLAYER_SEEKCOMPLETION = 3;
        private static final int KPLAYER_ERROR = 4;
        private static final int KPLAYER_INFO = 5;

        public EventHandler(AudioPlayer mp, Looper looper) {
            super(looper);
            mAudioPlayer = mp;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mAudioPlayer.mNativeContext == 0) {
                Log.w(TAG, "player went away with unhandled events");
                return;
            }

            switch(msg.what) {

                case KPLAYER_NOP:

                    break;

                case KPLAYER_PREPARED: {
                    if (mOnPreparedListener != null) {
                        mOnPreparedListener.onPrepared(mAudioPlayer);
                    } else {
                        // With no prepared listener, playback starts automatically once
                        // preparation finishes.
                        start();
                    }
                    return;
                }

                case KPLAYER_COMPLETE: {
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(mAudioPlayer);
                    } else {
                        // With no completion listener, the player is stopped on completion.
                        stop();
                    }
                    return;
                }

                case KPLAYER_SEEKCOMPLETION: {
                    if (mOnSeekCompleteListener != null) {
                        mOnSeekCompleteListener.onSeekComplete(mAudioPlayer);
                    }
                    return;
                }

                case KPLAYER_ERROR: {
                    // arg1 is logged in decimal and arg2 in hex.
                    Log.e(TAG, "Error (" + msg.arg1 + "," + Integer.toHexString(msg.arg2) + ")");

                    // The player is stopped before the listener is notified, so onError always
                    // sees a stopped player.
                    _stop();

                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(mAudioPlayer, msg.arg1, msg.arg2);
                    }
                    return;
                }

                case KPLAYER_INFO: {
                    if (mOnInfoListener != null) {
                        mOnInfoListener.onInfo(mAudioPlayer, msg.arg1, msg.arg2);
                    }
                    return;
                }

                default:

                    // Unknown types are only logged and otherwise ignored.
                    Log.e(TAG, "Unknown message type " + msg.what);
            }
        }
    }

    // Interface definition for a callback to be invoked when the playback is ready.
    public interface OnPreparedListener {

        void onPrepared(AudioPlayer mp);
    }

    // Interface definition for a callback to be invoked when playback of a media source has completed.
    public interface OnCompletionListener {

        void onCompletion(AudioPlayer mp);
    }


    // Interface definition of a callback to be invoked indicating the completion of a seek required by a seekTo method call.
    public interface OnSeekCompleteListener {

        void onSeekComplete(AudioPlayer mp);
    }

    // Interface definition of a callback to be invoked when there has been an error during an asynchronous operation
    public interface OnErrorListener {

        /**
         * framework_err and impl_err receive the event's arg1 and arg2.
         */
        void onError(AudioPlayer mp, int framework_err, int impl_err);
    }


    // Interface definition of a callback to be invoked to communicate some info and/or warning about the media or its playback.
    public interface OnInfoListener {

        /**
         * what and extra receive the event's arg1 and arg2.
         */
        void onInfo(AudioPlayer mp, int what, int extra);
    }


}
