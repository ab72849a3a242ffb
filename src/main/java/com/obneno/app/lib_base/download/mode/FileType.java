/*
 * Download categories, each carrying a lowercase string returned by getType, such as download for
 * DEFAULT.
 */
package com.obneno.app.lib_base.download.mode;

import kotlin.Metadata;

@Metadata
public enum FileType {

    DEFAULT("download"),
    MP4("mp4"),
    MUSIC("music"),
    BGM("bgm"),
    PIC("pic"),
    LAUNCH("launch"),
    VIDEO("video");

    FileType(String value) {
        type = value;
    }

    public final String getType() {
        return type;
    }

    private final String type;
}
