/*
 * Ready-made OnCallbackListener whose methods delegate to the interface's default bodies, so a
 * subclass overrides only the callback it needs. The inherited success path still rejects null
 * data.
 */
package com.obneno.app.lib_base.download.inter;

import com.obneno.app.lib_base.download.mode.DownloadData;

import kotlin.Metadata;

@Metadata
public class OnSuccessCallbackListener implements OnCallbackListener {

    @Override
    public void downloadSuccess(DownloadData data) {
        OnCallbackListener.DefaultImpls.downloadSuccess(this, data);
    }

    @Override
    public void downloadFail(DownloadData data, Object msg) {
        OnCallbackListener.DefaultImpls.downloadFail(this, data, msg);
    }
}
