/*
 * OkHttp interceptor that lets the request run, reads the whole response body as text, parses it
 * into BaseRes with JsonUtils and swaps the body for the string that translate() returns. When
 * parsing gives null, the raw text is logged and wrapped back unchanged, so callers always get a
 * readable body.
 */
package com.evroro.basedata.http.interceptor;

import com.demo.base.utils.JsonUtils;
import com.demo.base.utils.LogUtils;
import com.evroro.basedata.http.model.base.BaseRes;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecodeParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The content type is taken before string() consumes the body; both rebuilt bodies reuse
        // it.
        MediaType mediaType = response.body().contentType();
        // 获得返回的json
        String bodyStr = response.body().string();
        BaseRes baseResponse = JsonUtils.fromJson(BaseRes.class, bodyStr);
        if (baseResponse == null) {
            String errMsg = "baseResponse为空" + bodyStr;
            LogUtils.d("OKHTTP", errMsg);
            // the original body has already been read, so hand back a fresh copy of it
            return response.newBuilder().body(ResponseBody.create(mediaType, bodyStr)).build();
        }
        // Downstream converters see translate()'s text, not the server's raw JSON.
        String oldData = baseResponse.translate();
        // 重新封装
        ResponseBody body = ResponseBody.create(mediaType, oldData);
        return response.newBuilder().body(body).build();
    }
}
