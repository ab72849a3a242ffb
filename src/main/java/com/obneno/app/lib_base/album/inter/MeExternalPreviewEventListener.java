/*
 * Preview event handler whose hooks do nothing: a long press returns false, so no download is
 * handled here, and a delete at any position is ignored.
 */
package com.obneno.app.lib_base.album.inter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import kotlin.Metadata;

@Metadata
public final class MeExternalPreviewEventListener implements OnExternalPreviewEventListener {
    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return false;
    }

    @Override
    public void onPreviewDelete(int position) {
    }
}
