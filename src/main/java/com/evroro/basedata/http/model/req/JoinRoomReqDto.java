/*
 * Request body for joining a room, identified by a String roomNumber given to the constructor.
 * roomType defaults to 0, an ordinary voice room per the field comment, roomPwd defaults to 0, and
 * inviteUserGuid stays null unless the join comes from an invitation.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class JoinRoomReqDto extends BaseReq {
    private String roomNumber;
    private int roomType; /*房间类型,0:普通语音房1:VIP语音房 2:分组语音房3:密码语音房4:党建语音房*/
    private int roomPwd;
    private String inviteUserGuid; /*邀请人guid*/

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(int roomPwd) {
        this.roomPwd = roomPwd;
    }

    public String getInviteUserGuid() {
        return inviteUserGuid;
    }

    public void setInviteUserGuid(String inviteUserGuid) {
        this.inviteUserGuid = inviteUserGuid;
    }

    public JoinRoomReqDto(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }
}
