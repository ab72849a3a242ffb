/*
 * Request body naming the followed user to remove; followUserGuid is taken from the constructor.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class DeleteContactReqDto extends BaseReq {
    private String followUserGuid;

    public DeleteContactReqDto(String followUserGuid) {
        this.followUserGuid = followUserGuid;
    }

    public String getFollowUserGuid() {
        return followUserGuid;
    }

    public void setFollowUserGuid(String followUserGuid) {
        this.followUserGuid = followUserGuid;
    }
}
