// Stand-in for EasyPhotos (com.huantansheng.easyphotos, photo/video album picker; not served): EasyPhotos:
// createAlbum(activity, showCamera, useWidth, engine) gives an AlbumBuilder.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, showCamera, imageEngine);
    }
}
