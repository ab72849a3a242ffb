// Stand-in for EasyPhotos (com.huantansheng.easyphotos, photo/video album picker; not served): the AlbumBuilder under its R8 name
// com.huantansheng.easyphotos.a.a (file a_2). It keeps the options; the album itself can't be shown here, so
// a(callback) (start) answers onCancel on the main thread, as when the user backs out of the album.
// Option names judged from the callers: ck = file provider authority, g = selected photos, a(b,b,s) = camera /
// gif / puzzle options, a(single,videos,pictures) = complex selector, am = show camera, an = show video,
// bp = video count, mc = only videos.
package com.huantansheng.easyphotos.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.b.b;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class a_2 {
    private final Activity activity;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private boolean showCamera;
    private boolean showVideo;
    private boolean onlyVideo;
    private boolean singleType;
    private int videoCount;
    private int pictureCount;
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public a_2(Activity activity, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    public a_2 ck(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public a_2 am(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public a_2 an(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public a_2 g(ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos = selectedPhotos != null ? selectedPhotos : new ArrayList<>();
        return this;
    }

    public a_2 a(boolean showCamera, boolean showGif, String puzzle) {
        return this;
    }

    public a_2 a(boolean singleType, int videoCount, int pictureCount) {
        this.singleType = singleType;
        this.videoCount = videoCount;
        this.pictureCount = pictureCount;
        return this;
    }

    public a_2 bp(int videoCount) {
        this.videoCount = videoCount;
        return this;
    }

    public a_2 mc() {
        this.onlyVideo = true;
        return this;
    }

    public void a(b callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(callback::onCancel);
    }
}
