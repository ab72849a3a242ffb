/*
 * Attachment the parser builds for recommendFollow (2222), holding the "id" code and a
 * FollowRecommendBean from "body". packData writes "id" and "body" back in the same layout.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.CustomAttachmentType;
import com.netease.nim.uikit.extension.bean.FollowRecommendBean;

/**
 * 关注以后系统消息附件
 */
public class FollowRecommendAttachment extends CustomAttachment {

    private static final String TYPE = "id";
    private static final String DATA = "body";

    /**
     * Shadows the inherited type. After parsing it holds the message's id, e.g. 2222, while the
     * base field stays at FollowNotification (2) from the constructor; getType returns this field.
     */
    private int type;
    private FollowRecommendBean followNotificationBean;
    /**
     * Never read from or written to JSON.
     */
    private int version;
    public FollowRecommendAttachment() {
        super(CustomAttachmentType.FollowNotification);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject desc = data.getJSONObject(DATA);

        // A missing "id" would unbox null and throw; the parser path has already checked that it
        // is an integer.
        this.type = data.getInteger(TYPE);
        this.followNotificationBean = FollowRecommendBean.parseData(desc);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TYPE, type);
        object.put(DATA, FollowRecommendBean.packData(followNotificationBean));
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

    public FollowRecommendBean getFollowNotificationBean() {
        return followNotificationBean;
    }

    public void setFollowNotificationBean(FollowRecommendBean followNotificationBean) {
        this.followNotificationBean = followNotificationBean;
    }
}
