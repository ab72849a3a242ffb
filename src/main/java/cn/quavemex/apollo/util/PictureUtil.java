/*
 * Static helpers that open PictureSelector's full-screen preview. Each picture URL is wrapped as a
 * LocalMedia entry, and the list is shown with a Glide-backed image engine. Each call builds a new
 * list, and input that cannot be shown makes the call return without opening anything.
 */
package cn.quavemex.apollo.util;

import android.app.Activity;
import android.widget.ImageView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.alrorix.model.square.Media;
import com.obneno.app.lib_base.album.GlideAlbumEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen previews of pictures, through PictureSelector's preview screen.
 */
public final class PictureUtil {
    /**
     * The private constructor keeps the class from being instantiated, so only the static methods
     * are used.
     */
    private PictureUtil() {
    }

    /** Shows one picture given by its URL (or local path). */
    public static void previewSingleImgUrl(Activity activity, String url) {
        // A null activity, or a null or empty URL, returns without opening the preview.
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> list = new ArrayList<>();
        // A one-entry list, so the preview opens at index 0.
        list.add(LocalMedia.generateHttpAsLocalMedia(url));
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideAlbumEngine.createGlideEngine())
                .startActivityPreview(0, false, list);
    }

    /** Shows the pictures of a post, starting at position (the tapped picture). */
    public static void previewMimeImgDetail(Activity activity, List<Media> mediaList, int position, ImageView clickImageView) {
        // A null or empty list returns early, so the clamp below never sees an empty list.
        if (activity == null || mediaList == null || mediaList.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (Media media : mediaList) {
            list.add(LocalMedia.generateHttpAsLocalMedia(media.getUrl()));
        }
        // The start index is clamped into the list. With three pictures, position 5 becomes 2 and
        // position -1 becomes 0.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideAlbumEngine.createGlideEngine())
                .startActivityPreview(Math.max(0, Math.min(position, list.size() - 1)), false, list);
    }
}
