/*
 * Entry point for configuring the album picker: builder rejects a null activity through
 * Intrinsics.checkNotNullParameter and returns a new PicAlbumConfig.ConfigBuilder on each call.
 */
package com.obneno.app.lib_base.album;

import android.app.Activity;

import com.obneno.app.lib_base.album.config.PicAlbumConfig;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class PicAlbum {

    private PicAlbum() {
    }

    public static final PicAlbum INSTANCE = new PicAlbum();

    public static final PicAlbumConfig.ConfigBuilder builder(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PicAlbumConfig.ConfigBuilder(context);
    }
}
