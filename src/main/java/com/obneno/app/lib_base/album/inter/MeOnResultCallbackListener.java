/*
 * Empty selection result handler: both the list of picked media and a cancellation are ignored, so
 * it serves as a no-op default or a base to override.
 */
package com.obneno.app.lib_base.album.inter;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import kotlin.Metadata;

@Metadata
public class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
    }

    @Override
    public void onCancel() {
    }
}
