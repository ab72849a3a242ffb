// Stand-in for EasyPhotos (com.huantansheng.easyphotos, photo/video album picker; not served): callback.SelectCallback under its R8 name
// com.huantansheng.easyphotos.b.b: the album's answer, the picked photos or a cancel.
package com.huantansheng.easyphotos.b;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class b {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
