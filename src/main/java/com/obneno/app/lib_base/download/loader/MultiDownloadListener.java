/*
 * Receives per-URL results from MultiDownloadModule: one call on completion, another on failure.
 */
package com.obneno.app.lib_base.download.loader;

import kotlin.Metadata;

@Metadata
public interface MultiDownloadListener {
    void onComplete(String url);
    void onFailed(String url);
}
