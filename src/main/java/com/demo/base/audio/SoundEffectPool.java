/*
 * Plays short sound effects from assets through one SoundPool that is built lazily. load opens an
 * asset, queues it in the pool, and records its sample id by path and its loop count by sample id.
 * When the pool reports the sample as loaded, onLoadComplete plays it at once and stores the
 * stream id, so loading a sound also starts it. unload, stop and destroy use these maps to stop
 * streams. destroy also releases the pool, so the next load builds a new one.
 */
package com.demo.base.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class SoundEffectPool {

    private static SoundEffectPool instance;

    private SoundPool soundPool;

    /**
     * Sample id treated as "none": ids equal to it are never played, stopped or unloaded.
     */
    private int noStreamId = -1;

    /**
     * Asset path to the sample id returned by SoundPool.load, so unload can go from a path to the
     * sample.
     */
    private LinkedHashMap<String, Integer> idByPath = new LinkedHashMap<>();
    // 每个音效的循环次数
    private LinkedHashMap<Integer, Integer> priorities = new LinkedHashMap<>();
    // Maps each sample id to the stream id returned by SoundPool.play
    private LinkedHashMap<Integer, Integer> playIdBySample = new LinkedHashMap<>();

    private SoundEffectPool() {
        super();
    }

    public static SoundEffectPool getInstance() {

        if (instance == null) {
            instance = new SoundEffectPool();
        }
        return instance;
    }

    private int priority = 1;

    /**
     * Read only when the pool is built, so setMaxStreams2 takes effect on the next build, after
     * destroy or before the first load.
     */
    int maxStreams = 1;

    public void setMaxStreams2(int maxStreams) {
        this.maxStreams = maxStreams;
    }

    /**
     * Uses media usage attributes on API 21 and up, and the legacy STREAM_MUSIC constructor below
     * that. The load listener is reassigned on every call, to the same handler.
     */
    private synchronized void initPool() {
        if (this.soundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.media.AudioAttributes attr = new android.media.AudioAttributes.Builder()
                        .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();

                SoundPool.Builder builder = new SoundPool.Builder();
                builder.setMaxStreams(this.maxStreams);
                builder.setAudioAttributes(attr);
                this.soundPool = builder.build();
            } else {
                this.soundPool = new SoundPool(this.maxStreams, AudioManager.STREAM_MUSIC, 0);
            }
        }
        this.soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> onLoadComplete(soundPool, sampleId, status));
    }

    private void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // 判断该序号是否已使用
        if (status == 0 && noStreamId != sampleId && soundPool != null) {
            // SoundPool treats 0 as play once and -1 as loop forever, and any other value as extra
            // repeats; for example, loopCount 2 plays the sound three times.
            int loopCount = priorities.get(sampleId) == null ? 0 : priorities.get(sampleId);
            // Priority 1 and rate 1, which is normal speed, with the shared 0.6 volumes.
            int playId = soundPool.play(sampleId, leftVolume, rightVolume, 1, loopCount, 1);
            playIdBySample.put(sampleId, playId);
        }
    }

    private void stopPlayback(int sampleId) {
        // Removing the entry means a sample's stream is stopped at most once, and samples that
        // never started are skipped.
        Integer playId = playIdBySample.remove(sampleId);
        if (playId != null) {
            soundPool.stop(playId);
        }
    }

    /**
     * An IOException from opening the asset is only printed and leaves every map unchanged.
     */
    public void load(Context context, String assetPath, int loopCount) {

        this.initPool();
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
            int streamId;
            try {
                streamId = soundPool.load(afd, priority);
            } finally {
                afd.close();
            }
            // The sample id is stored after the load call returns; onLoadComplete looks up the
            // loop count from this map.
            idByPath.put(assetPath, streamId);
            priorities.put(streamId, loopCount);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The old sample is unloaded before the new load, so a path never keeps two samples through
     * reload.
     */
    public void reload(Context context, String assetPath, int loopCount) {
        this.unload(assetPath);
        this.load(context, assetPath, loopCount);
    }

    /**
     * Forgets the path and its loop count, stops the sample's playback and unloads it from the
     * pool.
     */
    public void unload(String assetPath) {
        Integer streamId = idByPath.remove(assetPath);

        if (streamId != null && streamId != noStreamId && this.soundPool != null) {
            priorities.remove(streamId);
            stopPlayback(streamId);
            this.soundPool.unload(streamId);
        }
    }

    /**
     * Stops every tracked stream and forgets paths and loop counts, but the samples stay loaded in
     * the pool until destroy releases it.
     */
    public void stop() {
        if (soundPool != null) {
            for (Map.Entry<String,Integer> integerEntry :idByPath.entrySet()) {
                Integer streamId = integerEntry.getValue();
                if (streamId != null && streamId!= noStreamId && soundPool != null) {
                    stopPlayback(streamId);
                    priorities.remove(streamId);
                }
            }
            idByPath.clear();
        }
    }

    /**
     * Resets maxStreams to 1 before releasing, so the next pool is built with one stream unless
     * setMaxStreams2 is called again.
     */
    public void destroy() {
        this.setMaxStreams2(1);
        stop();
        if (soundPool != null) {
            soundPool.release();
        }
        playIdBySample.clear();
        soundPool = null;
        idByPath.clear();
    }

    /**
     * Left and right volume used for every play call, on SoundPool's 0.0 to 1.0 scale.
     */
    float leftVolume = 0.6f;
    float rightVolume = 0.6f;
}
