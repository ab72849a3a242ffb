/*
 * Request body carrying one rank switch, encoded as 1 for true and 0 for false.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class UserRankSetReqDto extends BaseReq {

    public int isRank;

    public UserRankSetReqDto(boolean isRank) {
        this.isRank = isRank ? 1 : 0;
    }
}
