/*
 * Request body sending the client's menu and area-code versions; the no-argument constructor
 * leaves both null.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class SystemConfigReqDto extends BaseReq {

    public String menuVersion;
    public String areaCodeVersion;

    public SystemConfigReqDto() {
    }

    public SystemConfigReqDto(String menuVersion, String areaCodeVersion) {
        this.menuVersion = menuVersion;
        this.areaCodeVersion = areaCodeVersion;
    }
}
