/*
 * Attachment for RoomShare (4) wrapping one RoomShareBean. parseData takes the "body" object from
 * the full message JSON, and packData nests the packed bean under the same key.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.CustomAttachmentType;
import com.netease.nim.uikit.extension.bean.RoomShareBean;

/**
 * 房间分享消息 type ：CustomAttachmentType.RoomShare
 */
public class RoomShareAttachment extends CustomAttachment {
    private static final String BODY = "body";
    private static final String DATA = "data";

    public static final int TYPE_LIVING = 0;
    public static final int TYPE_MATCH = 1;
    public static final int TYPE_GAMING = 2;
    public static final int TYPE_GROUP = 3;

    private RoomShareBean roomShareBean;
    /**
     * Holds only what setVersion stores; defaults to 0.
     */
    private int version;
    public RoomShareAttachment() {
        super(CustomAttachmentType.RoomShare);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject body = data.getJSONObject(BODY);

        // Each call replaces the bean; other top-level keys such as "id" are dropped.
        roomShareBean = RoomShareBean.parseData(body);
    }

    @Override
    protected JSONObject packData() {
        // Outgoing JSON nests the share under "body" and carries neither the type nor the version.
        JSONObject data = new JSONObject();

        JSONObject body = RoomShareBean.packData(roomShareBean);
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
     * Returns the inherited field, 4 from the constructor unless setType changes it.
     */
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public RoomShareBean getRoomShareBean() {
        return roomShareBean;
    }

    /**
     * Stores the reference as given, so later changes to that bean show up in the next packData.
     */
    public void setRoomShareBean(RoomShareBean mpApplyBean) {
        this.roomShareBean = mpApplyBean;
    }
}
