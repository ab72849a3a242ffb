/*
 * Attachment for FollowNotification (2) that keeps the "id" code and a FollowNotificationBean from
 * "body". packData writes both keys back, so with id 2 its output is routed back here by
 * CustomAttachParser.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.CustomAttachmentType;
import com.netease.nim.uikit.extension.bean.FollowNotificationBean;

/**
 * 关注以后系统消息附件
 */
public class FollowNotificationAttachment extends CustomAttachment {

    private static final String TYPE = "id";
    private static final String DATA = "body";

    /**
     * Hides the inherited type; getType and setType use this copy, read from "id", while the base
     * field stays at 2.
     */
    private int type;
    private FollowNotificationBean followNotificationBean;
    /**
     * Not part of the JSON; defaults to 0.
     */
    private int version;
    public FollowNotificationAttachment() {
        super(CustomAttachmentType.FollowNotification);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject desc = data.getJSONObject(DATA);

        // On the CustomAttachParser path "id" is already known to be an integer, so this unboxing
        // does not meet null there.
        this.type = data.getInteger(TYPE);
        this.followNotificationBean = FollowNotificationBean.parseData(desc);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TYPE, type);
        object.put(DATA, FollowNotificationBean.packData(followNotificationBean));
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

    public FollowNotificationBean getFollowNotificationBean() {
        return followNotificationBean;
    }

    public void setFollowNotificationBean(FollowNotificationBean followNotificationBean) {
        this.followNotificationBean = followNotificationBean;
    }
}
