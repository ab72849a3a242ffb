/*
 * Attachment for GAME_ROOM_SHARE (13) that keeps one GameRoomPushBean, read from and written to
 * the "body" key of the message JSON.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.CustomAttachmentType;
import com.netease.nim.uikit.extension.bean.GameRoomPushBean;

/**
 * 游戏房间分享消息 type ：CustomAttachmentType.GAME_ROOM_SHARE
 */
public class GameRoomShareAttachment extends CustomAttachment {
    private static final String DATA = "body";

    private GameRoomPushBean bean;
    private int version;
    public GameRoomShareAttachment() {
        super(CustomAttachmentType.GAME_ROOM_SHARE);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject body = data.getJSONObject(DATA);

        // The bean replaces any earlier one; the rest of the JSON, including "id", is not kept.
        bean = GameRoomPushBean.parseData(body);
    }

    @Override
    protected JSONObject packData() {
        // Packed output has no "id", so the parser would not rebuild this class from it.
        JSONObject data = new JSONObject();

        JSONObject body = GameRoomPushBean.packData(bean);
        data.put(DATA, body);
        return data;
    }


    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the base field, 13 from the constructor unless setType changed it.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GameRoomPushBean getBean() {
        return bean;
    }

    public void setBean(GameRoomPushBean bean) {
        this.bean = bean;
    }
}
