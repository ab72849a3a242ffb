/*
 * Stand-in for the mediakit native library's video player (libmediakit is not in the tree and can't be had), as a
 * Robolectric shadow of VideoPlayer's native methods; robolectric.properties registers it and instruments the
 * mediakit packages, so that LibraryManager's System.loadLibrary passes under the host. It decodes and draws nothing:
 * it keeps the player's status, data source, position (run on the clock while playing), duration (the host's
 * MediaMetadataRetriever reading of the source, 0 when unknown), loop and mute, and sends prepared (or a data
 * source error when there is no source) and seek-complete back through VideoPlayer's own postEventFromNative.
 */
package com.obneno.mediakit.shadows;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import com.obneno.mediakit.player.VideoPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

@Implements(VideoPlayer.class)
public class ShadowVideoPlayer {
    /** VideoPlayer.EventHandler's native event ids. */
    private static final int PREPARED = 1;
    private static final int SEEK_COMPLETE = 3;
    private static final int ERROR = 4;
    private static long nextContext = 1;

    @RealObject
    private VideoPlayer player;
    private Object weakThis;
    private int status = VideoPlayer.KPLAYER_STATUS_IDLE;
    private String path;
    private long position;
    private long startedAt;
    private long duration;
    private int loop;
    private boolean muted;

    @Implementation
    protected void native_setup(Object playerThis) {
        weakThis = playerThis;
        setNativeContext(nextContext++);
    }

    @Implementation
    protected void _setDataSource(String path, String audioPath, int startMs, int endMs) {
        this.path = path;
        position = startMs;
        duration = durationOf(path);
        status = VideoPlayer.KPLAYER_STATUS_INITIALIZED;
    }

    @Implementation
    protected void _prepareAsync() {
        if (path == null) {
            status = VideoPlayer.KPLAYER_STATUS_ERROR;
            post(ERROR, VideoPlayer.KPLAYER_ERROR_DATASOURCE);
            return;
        }
        status = VideoPlayer.KPLAYER_STATUS_PREPARED;
        post(PREPARED, 0);
    }

    @Implementation
    protected void _start() {
        if (status == VideoPlayer.KPLAYER_STATUS_PLAYING) return;
        startedAt = SystemClock.uptimeMillis();
        status = VideoPlayer.KPLAYER_STATUS_PLAYING;
    }

    @Implementation
    protected void _pause() {
        if (status != VideoPlayer.KPLAYER_STATUS_PLAYING) return;
        position = getCurrentPosition();
        status = VideoPlayer.KPLAYER_STATUS_PAUSE;
    }

    @Implementation
    protected void _stop() {
        position = getCurrentPosition();
        status = VideoPlayer.KPLAYER_STATUS_STOP;
    }

    @Implementation
    protected void _seekTo(long msec) {
        position = msec;
        startedAt = SystemClock.uptimeMillis();
        post(SEEK_COMPLETE, 0);
    }

    @Implementation
    protected void _release() {
        status = VideoPlayer.KPLAYER_STATUS_IDLE;
        setNativeContext(0);
    }

    @Implementation
    protected int getStatus() {
        return status;
    }

    @Implementation
    protected long getCurrentPosition() {
        long at = position + (status == VideoPlayer.KPLAYER_STATUS_PLAYING ? SystemClock.uptimeMillis() - startedAt : 0);
        return duration <= 0 ? at : loop != 0 ? at % duration : Math.min(at, duration);
    }

    @Implementation
    protected long getDuration() {
        return duration;
    }

    @Implementation
    protected void setLoop(int loop) {
        this.loop = loop;
    }

    @Implementation
    protected void mute(boolean mute) {
        muted = mute;
    }

    /** Whether the player's sound is off. */
    public boolean isMuted() {
        return muted;
    }

    private static long durationOf(String path) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path, new HashMap<>());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException | IOException e) {
            return 0;
        }
    }

    private void setNativeContext(long context) {
        try {
            Field field = VideoPlayer.class.getDeclaredField("mNativeContext");
            field.setAccessible(true);
            field.setLong(player, context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An event as the native side sends it, through VideoPlayer.postEventFromNative. */
    private void post(int what, int arg) {
        try {
            Method send = VideoPlayer.class.getDeclaredMethod("postEventFromNative", Object.class, int.class, int.class, int.class);
            send.setAccessible(true);
            send.invoke(null, weakThis, what, arg, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
