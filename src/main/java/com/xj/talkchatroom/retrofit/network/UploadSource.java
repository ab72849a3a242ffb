/*
 * Declares one POST to the root-based path /upload/token, sending an UploadTokenBean as body and
 * parsing UploadTokenResponse.
 */
package com.xj.talkchatroom.retrofit.network;

import com.xj.talkchatroom.retrofit.model.UploadTokenBean;
import com.xj.talkchatroom.retrofit.model.UploadTokenResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadSource {

    //上传token
    @POST("/upload/token")
    Observable<UploadTokenResponse> uploadToken(@Body UploadTokenBean params);
}
