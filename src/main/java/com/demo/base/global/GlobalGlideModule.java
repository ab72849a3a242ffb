/*
 * Configures the app-wide Glide image loader. applyOptions sizes the in-memory cache and bitmap
 * pool from screen metrics, sets a large disk cache, default decode options and debug logging.
 * registerComponents sends URL fetching through OkHttp. Glide calls both methods while building
 * its singleton, before any image request runs.
 */
package com.demo.base.global;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

public class GlobalGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The memory cache is sized to hold about two screens of pixels; the pool needs its own
        // calculator because each builder setting changes only the size it names.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2)
                .build();
        int memoryCacheSize2 = calculator.getMemoryCacheSize();
        // The bitmap pool gets room for about three screens, so decoded bitmaps can be reused
        // instead of reallocated.
        MemorySizeCalculator calculator2 = new MemorySizeCalculator.Builder(context)
                .setBitmapPoolScreens(3)
                .build();
        int bitmapPoolSize = calculator2.getBitmapPoolSize();
        // RGB_565 uses 2 bytes per pixel instead of 4, halving the memory of opaque images;
        // AUTOMATIC lets Glide choose what to cache for each data source.
        RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The disk cache goes in an "apollo" folder, preferring external cache storage, and is
        // capped at 500 * 1024 * 1024 = 524,288,000 bytes.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize2))
                .setBitmapPool(new LruBitmapPool(bitmapPoolSize))
                .setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, "apollo", 500 * 1024 * 1024))
                .setDefaultRequestOptions(requestOptions)
                .setLogLevel(Log.DEBUG);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Replacing rather than appending makes every GlideUrl fetched as an InputStream go
        // through OkHttp.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips scanning the manifest for older-style module declarations.
        return false;
    }
}
