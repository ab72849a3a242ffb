/*
 * Public-field gift-sending request. reciveUserGuids alone starts non-null, as an empty raw
 * ArrayList, so callers can add to it directly. The TYPE_ and GIFT_FIND_GAME_ constants are int
 * codes; no shown code ties them to a particular field.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

import java.util.ArrayList;
import java.util.List;

public class SendGiftReqDto extends BaseReq {
    public static final int TYPE_FIND_GAME = 2;
    public static final int TYPE_FIND_WOLF = 3;
    public static final int TYPE_DRAW_BOARD = 4; //你画我猜


    public String giftId;
    public String receiveUserGuid;
    public int giftType;
    public int gameType;
    public String donneId;

    public int roomNumber;//房间ID

    //接受人的guid列表
    public List reciveUserGuids = new ArrayList();
    public int sendAllSeat;
    public int roomChannelType;
    public String guildMemberUserGuid;//接受人,语音房用
    public int giftNumber;


    /**
     * 1 单人娱乐，2全房间娱乐
     */
    public static final int GIFT_FIND_GAME_ONE = 1;
    public static final int GIFT_FIND_GAME_ALL = 2;

}
