// Stand-in for EasyPhotos (com.huantansheng.easyphotos, photo/video album picker; not served): callback.SelectCallback, the
// album's answer: the picked photos or a cancel.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
