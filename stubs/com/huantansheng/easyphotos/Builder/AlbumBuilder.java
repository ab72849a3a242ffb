// Stand-in for EasyPhotos (com.huantansheng.easyphotos, photo/video album picker; not served): Builder.AlbumBuilder. It keeps
// the options; the album itself can't be shown here, so start(callback) answers onCancel on the main thread, as
// when the user backs out of the album. am keeps its R8 name (judged from the callers: show camera; the real
// one of setPuzzleMenu, setGif or setCleanMenu can't be told apart).
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class AlbumBuilder {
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

    public AlbumBuilder(Activity activity, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public AlbumBuilder am(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public AlbumBuilder setVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos = selectedPhotos != null ? selectedPhotos : new ArrayList<>();
        return this;
    }

    public AlbumBuilder setOriginalMenu(boolean isChecked, boolean usable, String unusableHint) {
        return this;
    }

    public AlbumBuilder complexSelector(boolean singleType, int videoCount, int pictureCount) {
        this.singleType = singleType;
        this.videoCount = videoCount;
        this.pictureCount = pictureCount;
        return this;
    }

    public AlbumBuilder setCount(int videoCount) {
        this.videoCount = videoCount;
        return this;
    }

    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        return this;
    }

    public void start(SelectCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(callback::onCancel);
    }
}
