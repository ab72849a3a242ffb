/*
 * Callback for share and authorization results, carrying the requested platform name along with
 * the platform's own result arguments.
 */
package com.evroro.sharepay.share;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

/**
 * 分享/登录结果回调
 */
public interface ShareSdkListener {

    void onSuccess(String shareName,Platform platform, int action, HashMap<String, Object> res);

    void onFail(String shareName,Platform platform, int action, Throwable t);

    void onCancel(String shareName,Platform platform, int action);
}
