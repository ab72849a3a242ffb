/*
 * Attachment for code 16 that wraps one BoardRoomShareBean. parseData takes the object under
 * "body" from the full message JSON and hands it to BoardRoomShareBean.parseData. packData
 * reverses this, nesting BoardRoomShareBean.packData's result under "body".
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.CustomAttachmentType;
import com.netease.nim.uikit.extension.bean.BoardRoomShareBean;

/**
 * 广场分享消息 type ：16
 */
public class BoardRoomShareAttachment extends CustomAttachment {
    private static final String BODY = "body";
    private static final String DATA = "data";

    public static final int TYPE_LIVING = 0;
    public static final int TYPE_MATCH = 1;
    public static final int TYPE_GAMING = 2;
    public static final int TYPE_GROUP = 3;

    private BoardRoomShareBean roomShareBean;
    /**
     * Not read from or written to JSON; it holds only what setVersion stores, 0 by default.
     */
    private int version;
    public BoardRoomShareAttachment() {
        super(CustomAttachmentType.BOARD_SHARE);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject body = data.getJSONObject(BODY);

        roomShareBean = BoardRoomShareBean.parseData(body);
    }

    @Override
    protected JSONObject packData() {
        // Output has only "body" and no "id", so CustomAttachParser.parse would return null if
        // given this string.
        JSONObject data = new JSONObject();

        JSONObject body = BoardRoomShareBean.packData(roomShareBean);
        data.put(BODY, body);
        return data;
    }


    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the inherited field, which the constructor sets to BOARD_SHARE (16).
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BoardRoomShareBean getRoomShareBean() {
        return roomShareBean;
    }

    public void setRoomShareBean(BoardRoomShareBean mpApplyBean) {
        this.roomShareBean = mpApplyBean;
    }
}
