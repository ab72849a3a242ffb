/*
 * Retrofit service whose download call issues a GET to the full URL passed in; @Streaming lets the
 * caller read the response body as it arrives instead of buffering it whole.
 */
package com.obneno.app.lib_base.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppDownloadSource {
    /**
     * 下载大文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
