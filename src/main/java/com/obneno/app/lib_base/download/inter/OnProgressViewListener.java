package com.obneno.app.lib_base.download.inter;

import kotlin.i;

@i
public interface OnProgressViewListener {
    /**
     * Receives progress as an integer percent, together with a text value.
     */
    void onProgress(int percent, String real);
}
