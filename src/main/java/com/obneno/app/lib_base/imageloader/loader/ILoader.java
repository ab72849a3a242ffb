/*
 * The contract for an image-loading backend: setup with a cache size, a Glide MemoryCategory and a
 * log flag; one request per SingleConfig; cache clearing and trimming by level; and pausing or
 * resuming requests.
 */
package com.obneno.app.lib_base.imageloader.loader;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.MemoryCategory;
import com.obneno.app.lib_base.imageloader.config.SingleConfig;

import kotlin.Metadata;

@Metadata
public interface ILoader {

    void init(Context context, int cacheSize, MemoryCategory memoryCategory, boolean isLog);

    void clearMemory();

    void clearMemoryCache(View target);

    void clearAllMemoryCaches();

    void clearDiskCache();

    void request(SingleConfig config);

    void trimMemory(int level);

    /**
     * The url is the lookup key; what counts as cached is left to the implementation.
     */
    boolean isCached(String url);

    void pause();

    void resume();
}
