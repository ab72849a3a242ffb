/*
 * Receives the result of one cover image upload for the group creation screen. It marks the screen
 * dirty, shows the uploaded image in the cover view and stores the URL on the activity for the
 * later create request. Progress and failure calls do nothing.
 */
package com.elrolor.app_group.activity;

import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_group.R;
import com.evroro.basedata.upload.UploadManager;

public final class CoverUploadCallback implements UploadManager.SingleUploadCallback {
    final CreateForestGroupActivity activity;

    CoverUploadCallback(CreateForestGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void progress(double process) {
    }

    @Override
    public void onUploaded(boolean isSuccess, String url) {
        String coverUrl;
        this.activity.setDirty(true);
        GlideUtils.loadImg((ImageView) (RoundedImageView) this.activity.findViewById(R.id.room_cover_iv), url);
        CreateForestGroupActivity target = this.activity;
        // A null url is stored as an empty string, which the create action treats as no cover
        // chosen.
        if (url == null) {
            coverUrl = "";
        } else {
            coverUrl = url;
        }

        target.setCoverUrl(coverUrl);
    }

    @Override
    public void fail() {
    }
}
