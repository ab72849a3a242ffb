/*
 * Reports progress as an integer percent together with a string.
 */
package com.obneno.app.lib_base.download.inter;

import kotlin.Metadata;

@Metadata
public interface OnProgressViewListener {
    void onProgress(int percent, String real);
}
