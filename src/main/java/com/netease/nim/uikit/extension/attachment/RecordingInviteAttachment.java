/*
 * Converts a recording-invite payload to and from {"type": int, "data": object}, with
 * RoomShareBean handling the inner object through its static parseData and packData. The
 * constructor gives 5 to CustomAttachment, while getType and setType work on this class's own type
 * field. The version field stays outside the JSON, so parse and pack never change it.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.bean.RoomShareBean;

public class RecordingInviteAttachment extends CustomAttachment {
    private static final String TYPE = "type";
    private static final String DATA = "data";

    private int version;
    private int type;
    private RoomShareBean roomShareBean;

    public RecordingInviteAttachment() {
        super(5);
    }

    @Override
    protected void parseData(String json) {

        JSONObject jsonObject = JSONObject.parseObject(json);
        JSONObject data = jsonObject.getJSONObject(DATA);
        // If "type" is absent, the null from getInteger cannot unbox into the int field, so
        // NullPointerException is thrown and roomShareBean keeps its previous value.
        type = jsonObject.getInteger(TYPE);
        roomShareBean = RoomShareBean.parseData(data);

    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TYPE, type);
        // Whatever roomShareBean holds at packing time, including null, is passed straight to
        // RoomShareBean.packData.
        jsonObject.put(DATA, RoomShareBean.packData(roomShareBean));
        return jsonObject;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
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

    public void setRoomShareBean(RoomShareBean roomShareBean) {
        this.roomShareBean = roomShareBean;
    }
}
