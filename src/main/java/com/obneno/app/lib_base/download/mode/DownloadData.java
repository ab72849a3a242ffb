/*
 * Mutable record of one download: file path and URL, both non-null and empty by default, plus an
 * integer state.
 */
package com.obneno.app.lib_base.download.mode;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DownloadData {

    private String filePath = "";

    private String url = "";
    /**
     * -1 is the initial value; no other state values are defined here.
     */
    private int state = -1;

    public final String getFilePath() {
        return filePath;
    }

    public final void setFilePath(String filePath) {
        // Passing null throws, so both string fields stay non-null.
        Intrinsics.checkNotNullParameter(filePath, "<set-?>");
        this.filePath = filePath;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.url = value;
    }

    public final int getState() {
        return state;
    }

    public final void setState(int state) {
        this.state = state;
    }
}
