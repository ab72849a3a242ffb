/*
 * Base for JSON request bodies. Every instance copies the current session token, user id, device
 * id and app version at construction, with platform "1" and version 1 as defaults.
 */
package com.evroro.basedata.http.model.base;

import com.demo.base.AppContextHolder;
import com.evroro.basedata.presenter.AppDataSource;
import com.evroro.common.util.ChannelUtils;

import java.io.Serializable;

public class BaseBodyReq implements Serializable {
    public BaseBodyReq() {
        System.out.println("");
    }

    private String token;
    private String userGuid;
    private String platform = "1";
    private String appVersion;
    private String deviceId;
    /**
     * Public so a subclass can override it in its constructor, as FastJoinRoomReqDto does with 2.
     */
    public int version = 1;

    {
        // The initializer runs before any constructor body, so these are snapshots; a later login
        // or token change does not reach objects already built.
        token = AppDataSource.getInstance().getConfig().getToken();
        userGuid = AppDataSource.getInstance().getConfig().getUid();
        deviceId = AppDataSource.getInstance().getConfig().getDeviceId();
        appVersion = ChannelUtils.getAppVersion(AppContextHolder.context);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
