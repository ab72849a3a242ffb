/*
 * Turns OSS completion callbacks into two hooks for an upload described by an UploadFile2. On
 * success, that object, given at construction, goes to onUploaded with the OSS request and result.
 * On failure, it prints any client exception, calls onFailed, then logs the service error code,
 * request id, host id and raw message.
 */
package com.evroro.basedata.upload;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

public abstract class OssTaskCallback implements OSSCompletedCallback {

    UploadFile2 uploadRequest;

    public OssTaskCallback(UploadFile2 uploadFile2) {
        uploadRequest = uploadFile2;
    }


    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        // 请求异常
        if (clientException != null) {
            // 本地异常如网络异常等
            clientException.printStackTrace();
        }
        // Called whether or not either exception is present, and before the service details are
        // logged.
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
        onUploaded(uploadRequest, request, result);
    }

    public abstract void onFailed();

    public abstract void onUploaded(UploadFile2 uploadFile2, OSSRequest request, OSSResult result);
}
