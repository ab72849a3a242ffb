/*
 * Ready-made OnGroupCallbackListener that delegates both callbacks to the default bodies, so
 * subclasses override only what they need. The inherited success path still rejects a null list.
 */
package com.obneno.app.lib_base.download.inter;

import com.obneno.app.lib_base.download.mode.DownloadData;

import java.util.List;

import kotlin.Metadata;

@Metadata
public class OnSuccessGroupCallbackListener implements OnGroupCallbackListener {

    @Override
    public void downloadSuccess(List<DownloadData> entity) {
        OnGroupCallbackListener.DefaultImpls.downloadSuccess(this, entity);
    }

    @Override
    public void downloadFail(List<DownloadData> entity) {
        OnGroupCallbackListener.DefaultImpls.downloadFail(this, entity);
    }
}
