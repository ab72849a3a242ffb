/*
 * Request body naming the user to kick from a talk room; kickoutUserGuid comes from the
 * constructor.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class KickoutTalkRoomReqDto extends BaseReq {
    private String kickoutUserGuid; //用户ID

    public KickoutTalkRoomReqDto(String kickoutUserGuid) {
        this.kickoutUserGuid = kickoutUserGuid;
    }

    public String getKickoutUserGuid() {
        return kickoutUserGuid;
    }

    public void setKickoutUserGuid(String kickoutUserGuid) {
        this.kickoutUserGuid = kickoutUserGuid;
    }
}
