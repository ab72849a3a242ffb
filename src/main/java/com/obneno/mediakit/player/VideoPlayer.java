/*
 * Wraps a native media player in a Java API. create loads the shared library and builds an
 * instance; the constructor binds an EventHandler to a looper and passes a weak reference of
 * itself to native_setup. Control calls go through guarded wrappers to private native methods.
 * Events come back through postEventFromNative, which queues them on the handler, so listeners run
 * on that looper's thread. The player also keeps the start and end offsets given to setDataSource,
 * so getRelativeCurrentPosition, getRelativeDuration and relativeSeekTo can present a clipped
 * range as if it began at zero.
 */
package com.obneno.mediakit.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

public class VideoPlayer {

    //播放器状态
    public static final int KPLAYER_STATUS_IDLE           = 0;
    public static final int KPLAYER_STATUS_INITIALIZING   = 1;
    public static final int KPLAYER_STATUS_INITIALIZED    = 2;
    public static final int KPLAYER_STATUS_PREPARING      = 3;
    public static final int KPLAYER_STATUS_PREPARED       = 4;
    public static final int KPLAYER_STATUS_PLAYING        = 5;
    public static final int KPLAYER_STATUS_PAUSE          = 6;
    public static final int KPLAYER_STATUS_ERROR          = 7;
    public static final int KPLAYER_STATUS_STOP           = 8;

    //播放器错误
    public static final int KPLAYER_ERROR_NONE            = 0;
    public static final int KPLAYER_ERROR_NO_SUCH_FILE    = 1;
    public static final int KPLAYER_ERROR_BROKEN_FILE     = 2;
    public static final int KPLAYER_ERROR_DATASOURCE      = 3;
    public static final int KPLAYER_ERROR_CONNECT_FAILED  = 4;
    public static final int KPLAYER_ERROR_UNKNOWN         = 10;

    //播放器消息
    public static final int KPLAYER_INFO_NONE             = 0;
    public static final int KPLAYER_INFO_CACHEPERCENT     = 1;
    public static final int KPLAYER_INFO_BUFFERING_START  = 2;
    public static final int KPLAYER_INFO_BUFFERING_END    = 3;

    private static final String TAG = VideoPlayer.class.getSimpleName();

    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;

    /**
     * Set to true by create right after construction; the guarded wrappers skip their native call
     * while it is false.
     */
    private boolean mLibraryLoadSuccess = false;
    private EventHandler mEventHandler = null;

    /**
     * Read by EventHandler before each dispatch; while it is zero, every queued event is dropped
     * with a warning instead of reaching a listener.
     */
    private long mNativeContext;

    /**
     * Clip offsets in milliseconds recorded by setDataSource, where zero means no offset; the
     * relative getters and relativeSeekTo use them to shift positions.
     */
    private int mStartMs = 0;
    private int mEndMs = 0;
    /**
     * Cached result of getRelativeDuration, where zero means not yet computed; each setDataSource
     * overload resets it so that a new source recomputes it.
     */
    private long mDuration = 0;


    /**
     * Events go to the calling thread's looper when it has one, otherwise to the main looper; with
     * no looper at all mEventHandler stays null and postEventFromNative discards every event.
     * Passing a weak reference means holding it does not keep the player reachable, and
     * postEventFromNative resolves it back to the player.
     */
    private VideoPlayer() {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
        native_setup(new WeakReference<VideoPlayer>(this));
    }

    /**
     * Returns null, after logging, when LibraryManager.loadLibrary fails, so callers must check
     * the result; the constructor is private, so this is the only way to get an instance.
     */
    public static VideoPlayer create() {
        if (LibraryManager.loadLibrary() == true) {
            VideoPlayer videoPlayer = new VideoPlayer();
            videoPlayer.mLibraryLoadSuccess = true;
            return videoPlayer;
        } else {
            Log.e(TAG, "load library failed!!!");
        }
        return null;
    }

    public void setDataSource(String path) {
        setDataSource(path, 0);
    }

    /**
     * Plays from startMs to the end of the source: the end offset is cleared to 0, which
     * getRelativeDuration treats as no end limit.
     */
    public void setDataSource(String path, int startMs) {
        if (mLibraryLoadSuccess == true) {
            mStartMs = startMs;
            mEndMs = 0;
            mDuration = 0;
            _setDataSource(path, null, startMs, 0);
        }
    }

    public void setDataSource(String path, int startMs, int endMs) {
        if (mLibraryLoadSuccess == true) {
            mStartMs = startMs;
            mEndMs = endMs;
            mDuration = 0;
            _setDataSource(path, null, startMs, endMs);
        }
    }

    /**
     * With a separate audio path the stored offsets keep their earlier values (0 right after
     * create), so the relative getters keep using the previous call's offsets while startMs and
     * endMs still go to the native call.
     */
    public void setDataSource(String path, String audioPath, int startMs, int endMs) {
        if (mLibraryLoadSuccess == true) {
            // 仅在没有单独音频路径时记录start/end点
            if (audioPath == null) {
                mStartMs = startMs;
                mEndMs = endMs;
            }
            mDuration = 0;
            _setDataSource(path, audioPath, startMs, endMs);
        }
    }

    /**
     * Clears both offsets, so for this source the relative getters and relativeSeekTo work with
     * the raw native positions.
     */
    public void setDataSource(String path, String audioPath, String videoPath) {
        if (mLibraryLoadSuccess == true) {
            mStartMs = 0;
            mEndMs = 0;
            mDuration = 0;
            _setDataSourceExtend(path, audioPath, videoPath);
        }
    }

    public native void setLoop(int loop);
    public native void needPrecisionSeek(boolean precision);
    public native long getCurrentPosition();
    public native long getDuration();
    public native int getVideoWidth();
    public native int getVideoHeight();
    public native int getStatus();
    public native void mute(boolean mute);

    /**
     * 获取相对于<code>setDataSource</code>指定的start点的当前播放位置
     * @return the relative current position in millisecond.
     */
    public long getRelativeCurrentPosition() {
        // Shifts the native position back by the start offset and clamps it at zero. With mStartMs
        // 5000, a position of 12000 gives 7000 and a position of 3000 gives 0; with no start
        // offset the raw position is returned.
        long currentPos = getCurrentPosition();
        if (mStartMs > 0) {
            if (mStartMs < currentPos) {
                currentPos = currentPos - mStartMs;
            } else {
                currentPos = 0;
            }
        }
        return currentPos;
    }

    /**
     * 获取相对于<code>setDataSource</code>指定的start/end点的播放时长
     * @return the relative duration in millisecond.
     */
    public long getRelativeDuration() {
        // Computed once and cached until the next setDataSource; if getDuration still returns 0,
        // the cache stays 0 and the next call tries again.
        if (mDuration == 0) {
            long duration = getDuration();
            // An end offset counts only when it lies within the source. For example, duration
            // 60000 with end 20000 and start 5000 gives 15000, while end 70000 is ignored and
            // gives 55000.
            if (mEndMs > 0 && mEndMs <= duration) {
                duration = mEndMs;
            }
            // The start is subtracted only when it is below the duration (clipped or not), so a
            // start at or past the end leaves the duration unchanged instead of making it zero or
            // negative.
            if (mStartMs > 0 && mStartMs < duration) {
                duration -= mStartMs;
            }
            mDuration = duration;
        }
        return mDuration;
    }

    /**
     * Seek to the specified time position relative to <code>setDataSource</code>
     * @param whereMs the offset in milliseconds from the relative start to seek to
     */
    public void relativeSeekTo(long whereMs) {
        // Adds the start offset back, so with mStartMs 5000 a relative 2000 seeks to 7000; the
        // target is not limited to mEndMs.
        if (mStartMs > 0) {
            seekTo(mStartMs + whereMs);
        } else {
            seekTo(whereMs);
        }
    }

    public void prepareAsync() {
        if (mLibraryLoadSuccess == true) {
            _prepareAsync();
        }
    }

    public void start() {
        if (mLibraryLoadSuccess == true) {
            _start();
        }
    }

    public void stop() {
        if (mLibraryLoadSuccess == true) {
            _stop();
        }
    }

    public void pause() {
        if (mLibraryLoadSuccess == true) {
            _pause();
        }
    }
    public void seekTo(long msec) {
        if (mLibraryLoadSuccess == true) {
            _seekTo(msec);
        }
    }

    /**
     * The single-argument form passes stream 0.
     */
    public void setVolume(int volume) {
        if (mLibraryLoadSuccess == true) {
            _setVolume(volume, 0);
        }
    }

    public void setVolume(int volume, int stream) {
        if (mLibraryLoadSuccess == true) {
            _setVolume(volume, stream);
        }
    }
    public void setSurface(Surface surface, int width, int height) {
        setDisplay(surface, width, height);
    }

    public void resetSurface(Surface surface, int width, int height) {
        resetDisplay(surface, width, height);
    }

    public native void resetDisplaySize(int width, int height);
    /**
     * Unlike the other control wrappers, this calls the native release without checking
     * mLibraryLoadSuccess.
     */
    public void release() {
        _release();
    }

    private native void native_setup(Object player_this);
    private native void setDisplay(Object surface, int width, int height);
    private native void resetDisplay(Object surface, int width, int height);
    private native void _setDataSource(String path, String audioPath, int startMs, int endMs);
    private native void _setDataSourceExtend(String path, String audioPath, String videoPath);
    private native void _prepareAsync();
    private native void _start();
    private native void _stop();
    private native void _pause();
    private native void _seekTo(long msec);
    private native void _release();
    private native void _setVolume(int volume, int stream);
    /**
     * Resolves the weak reference given to native_setup and forwards what, arg1 and arg2 unchanged
     * as a Message; if the player has been garbage-collected or has no handler, the event is
     * dropped. sendMessage only queues the message, so listeners run later on the handler's
     * looper, not on the thread that posted the event.
     */
    private static void postEventFromNative(Object player_ref, int what, int arg1, int arg2) {
        VideoPlayer mp = (VideoPlayer)((WeakReference)player_ref).get();
        if (mp == null) {
            return;
        }

        if (mp.mEventHandler != null) {
            Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2);
            mp.mEventHandler.sendMessage(m);
        }
    }

    /**
     * An inner, non-static handler, so it reads the outer player's listener fields at dispatch
     * time and its bare start(), stop() and _stop() calls act on that player. A listener set after
     * prepareAsync therefore still applies if it is set before the message is handled. Its private
     * codes are message types, separate from the public KPLAYER_ constants.
     */
    private class EventHandler extends Handler {
        private static final int KPLAYER_NOP = 0;
        private static final int KPLAYER_PREPARED = 1;
        private static final int KPLAYER_COMPLETE = 2;
        private static final int KPLAYER_SEEKCOMPLETION = 3;
        private static final int KPLAYER_ERROR = 4;
        private static final int KPLAYER_INFO = 5;

        private VideoPlayer mAudioPlayer;

        public EventHandler(VideoPlayer mp, Looper looper) {
            super(looper);
            mAudioPlayer = mp;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mAudioPlayer.mNativeContext == 0) {
                Log.w(TAG, "player went away with unhandled events");
                return;
            }
            switch (msg.what) {
                // Without an OnPreparedListener the player starts itself once prepared; with one,
                // starting is left to the listener.
                case KPLAYER_PREPARED:
                    if (mOnPreparedListener != null) {
                        mOnPreparedListener.onPrepared(mAudioPlayer);
                    } else {
                        start();
                    }
                    break;
                case KPLAYER_COMPLETE:
                    // Without an OnCompletionListener the player is stopped when playback
                    // completes.
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(mAudioPlayer);
                    } else {
                        stop();
                    }
                    break;
                case KPLAYER_SEEKCOMPLETION:
                    if (mOnSeekCompleteListener != null) {
                        mOnSeekCompleteListener.onSeekComplete(mAudioPlayer);
                    }
                    break;
                // arg1 and arg2 reach the listener as what and extra.
                case KPLAYER_INFO:
                    if (mOnInfoListener != null) {
                        mOnInfoListener.onInfo(mAudioPlayer, msg.arg1, msg.arg2);
                    }
                    break;
                case KPLAYER_ERROR:
                    // The player is stopped before the listener runs. _stop is called directly,
                    // bypassing the mLibraryLoadSuccess check in stop(), and arg2 is logged in
                    // hex.
                    Log.e(TAG, "Error (" + msg.arg1 + "," + Integer.toHexString(msg.arg2) + ")");
                    _stop();
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(mAudioPlayer, msg.arg1, msg.arg2);
                    }
                    break;
                case KPLAYER_NOP: // ignored
                    break;
                default:
                    Log.e(TAG, "Unknown message type " + msg.what);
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

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener)
    {
        this.mOnSeekCompleteListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener)
    {
        this.mOnErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener)
    {
        this.mOnInfoListener = listener;
    }

    public static interface OnPreparedListener
    {
        void onPrepared(VideoPlayer mp);
    }

    public static interface OnCompletionListener
    {
        /**
         * Called when the end of a media source has been reached
         * during playback.
         *
         * @param mp the VideoPlayer that reached the end of the file
         */
        void onCompletion(VideoPlayer mp);
    }

    /**
     * Interface definition of a callback to be invoked indicating
     * the completion of a seek operation.
     */
    public static interface OnSeekCompleteListener
    {
        /**
         * Called to indicate the completion of a seek operation.
         *
         * @param mp the VideoPlayer that issued the seek operation
         */
        void onSeekComplete(VideoPlayer mp);
    }

    /**
     * Interface definition of a callback to be invoked when there
     * has been an error during an asynchronous operation.
     */
    public static interface OnErrorListener
    {
        /**
         * @param mp the VideoPlayer the error pertains to
         * @param what the type of error that has occurred:
         * <ul>
         * <li>{@link #KPLAYER_ERROR_NO_SUCH_FILE}
         * <li>{@link #KPLAYER_ERROR_BROKEN_FILE}
         * <li>{@link #KPLAYER_ERROR_UNKNOWN}
         * @param extra an extra code, specific to the error. Typically
         * implementation dependant.
         */
        void onError(VideoPlayer mp, int what, int extra);
    }

    public static interface OnInfoListener
    {
        /**
         * @param mp the VideoPlayer the info pertains to
         * @param what the type of info or warning.
         * <ul>
         * <li>{@link #KPLAYER_INFO_NONE}
         * <li>{@link #KPLAYER_INFO_CACHEPERCENT}
         * <li>{@link #KPLAYER_INFO_BUFFERING_START}
         * <li>{@link #KPLAYER_INFO_BUFFERING_END}
         * @param extra an extra code, specific to the error. Typically
         * implementation dependant.
         */
        void onInfo(VideoPlayer mp, int what, int extra);
    }
}
