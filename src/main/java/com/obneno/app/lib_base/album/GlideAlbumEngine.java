/*
 * Adapts the picture library's ImageEngine so that every image it shows is loaded through the
 * app's ImageLoader builder. A single instance is handed out by createGlideEngine. Each load
 * method follows the same three steps: it returns early if the context fails
 * ActivityCompatHelper.assertValidRequest, turns a content-scheme string into a file path, and
 * then configures and starts a centre-cropped load into the target view. Pausing and resuming call
 * ImageLoader's static methods, so they ignore the context they are given.
 */
package com.obneno.app.lib_base.album;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.imageloader.loader.ImageLoader;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;

public class GlideAlbumEngine implements ImageEngine {

    /**
     * The constructor is private, so the holder below is the only place an instance is created.
     */
    private GlideAlbumEngine() {

    }

    /**
     * The JVM initializes this nested class the first time createGlideEngine reads it, and class
     * initialization runs once, so concurrent callers all get the same object.
     */
    private static final class InstanceHolder {
        static final GlideAlbumEngine instance = new GlideAlbumEngine();
    }

    public static GlideAlbumEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // When the request is not valid, the method returns without touching imageView, so the
        // view keeps whatever it showed before.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Only content-scheme strings are rewritten, using the path from PictureFileUtils.getPath;
        // file paths and other URLs are passed through unchanged.
        if (PictureMimeType.isContent(url)) {
            url = PictureFileUtils.getPath(context, Uri.parse(url));
        }
        ImageLoader.with(context)
                .url(url)
                .scale(ScaleMode.CENTER_CROP)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        if (PictureMimeType.isContent(url)) {
            url = PictureFileUtils.getPath(context, Uri.parse(url));
        }
        // The caller's maxWidth and maxHeight go directly to overridePx.
        ImageLoader.with(context)
                .url(url)
                .overridePx(maxWidth, maxHeight)
                .scale(ScaleMode.CENTER_CROP)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        if (PictureMimeType.isContent(url)) {
            url = PictureFileUtils.getPath(context, Uri.parse(url));
        }
        // Album covers use a fixed 180×180 size, a half-scale thumbnail pass, a placeholder and
        // 8-pixel rounding on all four corners.
        ImageLoader.with(context)
                .url(url)
                .thumbnail(0.5f)
                .overridePx(180.0f, 180.0f)
                .scale(ScaleMode.CENTER_CROP)
                .placeHolder(R.drawable.ps_image_placeholder)
                .rectRoundPx(8, 8, 8, 8)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        if (PictureMimeType.isContent(url)) {
            url = PictureFileUtils.getPath(context, Uri.parse(url));
        }
        // Grid cells use a fixed 200×200 size and a placeholder, with no thumbnail pass and no
        // corner rounding.
        ImageLoader.with(context)
                .url(url)
                .overridePx(200.0f, 200.0f)
                .scale(ScaleMode.CENTER_CROP)
                .placeHolder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // This pauses loading for ImageLoader as a whole, not just for the given context.
        ImageLoader.pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        ImageLoader.resumeRequests();
    }
}
