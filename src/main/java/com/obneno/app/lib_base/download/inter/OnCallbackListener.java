/*
 * Callback contract for one download's outcome: success gets the finished DownloadData, and
 * failure also gets a message of any type. DefaultImpls holds default bodies to delegate to.
 */
package com.obneno.app.lib_base.download.inter;

import com.obneno.app.lib_base.download.mode.DownloadData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface OnCallbackListener {
    void downloadSuccess(DownloadData data);

    void downloadFail(DownloadData data, Object msg);

    @Metadata
    final class DefaultImpls {
        public static void downloadSuccess(OnCallbackListener listener, DownloadData data) {
            // The default success body only rejects a null data argument and does nothing else.
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public static void downloadFail(OnCallbackListener listener, DownloadData data, Object msg) {
        }
    }
}
