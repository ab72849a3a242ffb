/*
 * Attachment the parser builds for ImageText (3), storing the "id" code and a GiftBean from
 * "body". packData writes both keys back.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.CustomAttachmentType;
import com.netease.nim.uikit.extension.bean.GiftBean;

/**
 * 礼物--系统消息--图文混排型
 */
public class GiftAttachment extends CustomAttachment {

    private static final String TYPE = "id";
    private static final String DATA = "body";

    /**
     * Hides the inherited type; getType and setType work on this value, taken from "id", not on
     * the base field set to 3.
     */
    private int type;
    private GiftBean giftBean;
    private int version;
    public GiftAttachment() {
        super(CustomAttachmentType.ImageText);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject desc = data.getJSONObject(DATA);

        // Safe to unbox on the parser path, which has already confirmed "id" is an integer; a
        // direct fromJson call without it throws NullPointerException.
        this.type = data.getInteger(TYPE);
        this.giftBean = GiftBean.parseData(desc);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TYPE, type);
        object.put(DATA, GiftBean.packData(giftBean));
        return object;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public GiftBean getGiftBean() {
        return giftBean;
    }

    public void setGiftBean(GiftBean giftBean) {
        this.giftBean = giftBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
