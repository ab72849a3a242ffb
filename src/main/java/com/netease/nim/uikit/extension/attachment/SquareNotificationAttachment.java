/*
 * Attachment for the five square codes, 5 to 9. The code arrives through the constructor, and the
 * SquareAttrBodyBean is read from "body".
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.alrorix.model.square.SquareAttrExtensionBean;

/**
 * 广场通知消息附件
 */
public class SquareNotificationAttachment extends CustomAttachment {

    /**
     * TYPE and DATA are the same key, so in packData the bean written second replaces the integer
     * under "body".
     */
    private static final String TYPE = "body";
    private static final String DATA = "body";

    /**
     * Hides the inherited type, but the constructor stores the same code in both, so they agree
     * until setType changes only this one.
     */
    private int type;
    private SquareAttrExtensionBean.SquareAttrBodyBean squareAttrBodyBean;
    private int version;
    public SquareNotificationAttachment(int type) {
        super(type);
        this.type = type;
    }

    @Override
    protected void parseData(String json) {
        // Only "body" is consulted; the code is not re-read from "id".
        JSONObject data = JSONObject.parseObject(json);
        JSONObject desc = data.getJSONObject(DATA);

        this.squareAttrBodyBean = SquareAttrExtensionBean.SquareAttrBodyBean.parseData(desc);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TYPE, type);
        object.put(DATA, SquareAttrExtensionBean.SquareAttrBodyBean.packData(squareAttrBodyBean));
        return object;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SquareAttrExtensionBean.SquareAttrBodyBean getSquareAttrBodyBean() {
        return squareAttrBodyBean;
    }

    public void setSquareAttrBodyBean(SquareAttrExtensionBean.SquareAttrBodyBean squareAttrBodyBean) {
        this.squareAttrBodyBean = squareAttrBodyBean;
    }
}
