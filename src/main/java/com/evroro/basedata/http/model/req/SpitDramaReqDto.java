/*
 * Request body carrying a rating and opinion on a drama played in a room. All four fields use
 * plain accessors; the ints default to 0 and the strings to null until set.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class SpitDramaReqDto extends BaseReq {
    private int recommend;
    private String dramaId;
    private String dramaOpinion;
    private int roomNumber;

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getDramaId() {
        return dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public String getDramaOpinion() {
        return dramaOpinion;
    }

    public void setDramaOpinion(String dramaOpinion) {
        this.dramaOpinion = dramaOpinion;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }
}
