/*
 * Public-field request body naming a friend and the game, voice and password-room numbers; unset
 * numbers stay 0.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class FollowRoomReqDto extends BaseReq {

	public String friendUserGuid; //用户ID
	public int gameRoomNum; //游戏房间号码 无游戏默认0
	public int voiceRoomNum; //语音房房间号码
	public int prNumber; //密码版房间房间号码

}
