// Stand-in for EasyPhotos (com.huantansheng.easyphotos, photo/video album picker; not served): engine.ImageEngine, how the album would load
// its thumbnails (the app hands in its Glide engine).
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
