/*
 * An LRU cache of bitmaps keyed by string, whose capacity is counted in kilobytes of pixel data.
 */
package com.demo.base.loader;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {

    /**
     * Integer division: a bitmap under 1024 bytes weighs zero.
     */
    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // The cache size will be measured in kilobytes
        return bitmap.getByteCount()/1024;
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, Bitmap oldBitmap, Bitmap newBitmap) {
        super.entryRemoved(evicted, key, oldBitmap, newBitmap);
    }

    /**
     * maxSize is in kilobytes, matching sizeOf; 4096 holds about 4 MB of bitmaps.
     */
    protected BitmapLruCache(int maxSize) {
        super(maxSize);
    }
}
