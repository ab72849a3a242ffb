package cn.quavemex.apollo.util;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obneno.app.lib_base.album.GlideAlbumEngine;

import java.util.ArrayList;

/**
 * Full-screen previews of pictures, through PictureSelector's preview screen.
 */
public final class PictureUtil {
    private PictureUtil() {
    }

    /** Shows one picture given by its URL (or local path). */
    public static void previewSingleImgUrl(Activity activity, String url) {
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(LocalMedia.generateHttpAsLocalMedia(url));
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideAlbumEngine.createGlideEngine())
                .startActivityPreview(0, false, list);
    }
}
