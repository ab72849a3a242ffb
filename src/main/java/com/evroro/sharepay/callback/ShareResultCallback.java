package com.evroro.sharepay.callback;

import com.evroro.sharepay.share.entity.ShareResultCode;

/**
 * 第三方分享后回调
 */
public interface ShareResultCallback {
    /***
     * 第三方分享回调
     * @param shareResultCode
     */
    void shareResult(ShareResultCode shareResultCode);
}
