/*
 * Wraps a native thumbnail extractor. create() loads the native library and registers a weak
 * reference with native code. setDataSource passes a URI and thumbnail count on, and getFrame
 * draws a frame into a bitmap sized by the native thumbnail dimensions.
 */
package com.obneno.mediakit.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

public class VideoThumbnail
{
    private static final String TAG = VideoThumbnail.class.getSimpleName();
    private long                  mNativeContext;                //accessed by native methods
    private boolean               mLibraryLoadSuccess = false;

    private native void native_setup(Object ctl_this);

    public native void release();
    public native void _getFrame(Bitmap bitmap, int time);

    public native int getThumbnailWidth();

    public native int getThumbnailHeight();

    private native void _setDataSource(String uri, int thumbCount);

    private VideoThumbnail()
    {
        native_setup(new WeakReference<VideoThumbnail>(this));
    }

    /**
     * Returns null when the native library cannot be loaded.
     */
    public static VideoThumbnail create()
    {
        if (!LibraryManager.loadLibrary())
        {
            Log.e(TAG, "load library failed!!!");
            return null;
        }
        VideoThumbnail videoThumbnail = new VideoThumbnail();
        videoThumbnail.mLibraryLoadSuccess = true;
        return videoThumbnail;
    }

    public void setDataSource(String uri, int thumbCount)
    {
        _setDataSource(uri, thumbCount);
    }

    /**
     * Allocates an RGB_565 bitmap at the size native code reports and lets _getFrame fill it for
     * the given time. If either dimension is not positive, an unfilled 20x20 bitmap is returned
     * instead.
     */
    public Bitmap getFrame(int time)
    {
        int width = getThumbnailWidth();
        int height = getThumbnailHeight();
        if (width > 0 && height > 0)
        {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            _getFrame(bitmap, time);
            return bitmap;
        }
        return Bitmap.createBitmap(20, 20, Bitmap.Config.RGB_565);
    }
}
