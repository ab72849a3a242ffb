/*
 * Outcome callbacks for a batch of downloads, each given the whole list of DownloadData.
 * DefaultImpls supplies default bodies to delegate to.
 */
package com.obneno.app.lib_base.download.inter;

import com.obneno.app.lib_base.download.mode.DownloadData;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface OnGroupCallbackListener {
    void downloadSuccess(List<DownloadData> entity);

    void downloadFail(List<DownloadData> entity);

    @Metadata
    final class DefaultImpls {
        public static void downloadSuccess(OnGroupCallbackListener listener, List<DownloadData> entity) {
            // The default success body only throws if the list is null; an empty list passes.
            Intrinsics.checkNotNullParameter(entity, "entity");
        }

        public static void downloadFail(OnGroupCallbackListener listener, List<DownloadData> entity) {
        }
    }
}
