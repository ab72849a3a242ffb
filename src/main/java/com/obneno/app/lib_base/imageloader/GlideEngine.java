/*
 * Supplies the photo picker's ImageEngine: getInstance lazily creates one shared engine, and
 * loadPhoto turns each thumbnail request into an ImageLoader chain.
 */
package com.obneno.app.lib_base.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.obneno.app.lib_base.imageloader.loader.ImageLoader;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;

/**
 * Image engine handed to the photo album picker: its thumbnails load through ImageLoader. One
 * shared instance.
 */
public final class GlideEngine implements ImageEngine {
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees the fully built
     * object.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // Center-crops the uri into the view; url(..) stores a Uri as a content provider string.
        ImageLoader.with(context).url(uri).scale(ScaleMode.CENTER_CROP).into(imageView);
    }
}
