package com.obneno.app.lib_base.imageloader.loader;

import android.content.Context;

import com.obneno.app.lib_base.imageloader.config.GlobalConfig;
import com.obneno.app.lib_base.imageloader.config.SingleConfig;

/**
 * Entry point of the image loader: with(context) starts a request chain; pause/resume act on every
 * request of the loader backend.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static SingleConfig.ConfigBuilder with(Context context) {
        return new SingleConfig.ConfigBuilder(context);
    }

    public static void pauseRequests() {
        GlobalConfig.INSTANCE.getLoader().pause();
    }

    public static void resumeRequests() {
        GlobalConfig.INSTANCE.getLoader().resume();
    }
}
