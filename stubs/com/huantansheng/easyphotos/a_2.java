// Stand-in for EasyPhotos (com.huantansheng.easyphotos, photo/video album picker; not served): EasyPhotos under its R8 name
// com.huantansheng.easyphotos.a (file a_2): a(activity, showCamera, useWidth, engine) = createAlbum.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class a_2 {
    private a_2() {
    }

    public static com.huantansheng.easyphotos.a.a_2 a(Activity activity, boolean showCamera, boolean useWidth,
                                                     ImageEngine imageEngine) {
        return new com.huantansheng.easyphotos.a.a_2(activity, showCamera, imageEngine);
    }
}
