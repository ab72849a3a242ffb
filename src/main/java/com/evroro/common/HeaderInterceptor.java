/*
 * Rewrites every outgoing OkHttp request to carry client identification: a composed User-Agent
 * plus app version, auth token, device id, platform, channel and user id headers, with a DEBUG
 * header added in debug builds. User and channel values are read again on each request, so a login
 * or token change shows up in the next call.
 */
package com.evroro.common;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.demo.base.AppContextHolder;
import com.demo.base.app.AppInitializer;
import com.demo.base.utils.AppDeviceInfo;
import com.evroro.basedata.user.UserInfo;
import com.evroro.common.util.ChannelUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 头 拦截器
 */
class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // Rebuilding from the original keeps its URL, method and body; only headers change below.
        Request.Builder builder = originalRequest.newBuilder()
                .method(originalRequest.method(), originalRequest.body());

        //设置 debug标识
        if (AppInitializer.getInstance().isDebug()) {
            builder.addHeader("DEBUG", "1");
        }
        // Shape: FOREST/<app version>/<user id>/1/<channel>/<DeviceUtils.getUniqueDeviceId()> (Android <system
        // version>;<phone type>). The app version is fixed here and must match app-ver below.
        builder.header("User-Agent", "FOREST/" + "1.12.0" +
                "/" + UserInfo.getInstance().getUserId() + "/1" + "/" + ChannelUtils.getChannel(AppContextHolder.context) + "/" + DeviceUtils.getUniqueDeviceId() + " (Android " +
                AppDeviceInfo.getSystemVersion() + ";" + AppDeviceInfo.getPhoneType() + ")");

        // header() replaces any value of the same name already on the request, unlike the
        // addHeader call for DEBUG above, which appends.
        Request request = builder
                .header("app-ver", "1.12.0")
                .header("authorization", UserInfo.getInstance().getToken())
                .header("device-id", DeviceUtils.getUniqueDeviceId())
                .header("platform", "1")
                .header("chn", ChannelUtils.getChannel(AppContextHolder.context))
                .header("device-uid", StringUtils.isEmpty("" + UserInfo.getInstance().getUserId()) ? "0" : "" + UserInfo.getInstance().getUserId())
                .build();
        return chain.proceed(request);
    }
}
