/*
 * Adapts OSS completion callbacks for the upload of a byte array. On success, the array given at
 * construction is handed back to onUploaded with the OSS request and result. On failure, it prints
 * any client exception, calls onFailed and logs any service error details. Subclasses supply only
 * these two hooks.
 */
package com.evroro.basedata.upload;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

public abstract class OssByteCallback implements OSSCompletedCallback {
    /**
     * Kept only so it can be passed back to onUploaded.
     */
    byte[] data;

    public OssByteCallback(byte[] data) {
        this.data = data;
    }


    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        // 请求异常
        if (clientException != null) {
            // 本地异常如网络异常等
            clientException.printStackTrace();
        }
        // onFailed runs on every failure, even when both exceptions are null, and before the
        // service details are logged.
        onFailed();
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        onUploaded(data, request, result);
        // 上传成功
    }

    public abstract void onFailed();

    public abstract void onUploaded(byte[] data, OSSRequest request, OSSResult result);
}
