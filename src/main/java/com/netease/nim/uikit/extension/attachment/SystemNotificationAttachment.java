/*
 * Attachment typed SystemNotification (3333) that stores an integer "type" and a
 * SystemNotificationBean from "data", and packs the same two keys. It uses neither "id" nor
 * "body".
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.CustomAttachmentType;
import com.netease.nim.uikit.extension.bean.SystemNotificationBean;

/**
 * 系统消息--图文混排型
 */
public class SystemNotificationAttachment extends CustomAttachment {

    private static final String TYPE = "type";
    private static final String DATA = "data";

    /**
     * Hides the inherited type: getType and setType use this value from "type", while the base
     * field remains 3333.
     */
    private int type;
    private SystemNotificationBean systemNotificationMessage;
    /**
     * Neither parsed nor packed; 0 unless setVersion is called.
     */
    private int version;
    public SystemNotificationAttachment() {
        super(CustomAttachmentType.SystemNotification);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject desc = data.getJSONObject(DATA);

        // If "type" is missing, getInteger yields null and unboxing throws NullPointerException.
        this.type = data.getInteger(TYPE);
        this.systemNotificationMessage = SystemNotificationBean.parseData(desc);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        // These two keys are the whole wire format, since CustomAttachParser.packData adds nothing
        // to the object returned here.
        object.put(TYPE, type);
        object.put(DATA, SystemNotificationBean.packData(systemNotificationMessage));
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

    public SystemNotificationBean getSystemNotificationMessage() {
        return systemNotificationMessage;
    }

    public void setSystemNotificationMessage(SystemNotificationBean systemNotificationMessage) {
        this.systemNotificationMessage = systemNotificationMessage;
    }
}
