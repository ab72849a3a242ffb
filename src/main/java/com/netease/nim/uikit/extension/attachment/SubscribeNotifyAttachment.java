/*
 * Reads and writes a subscribe-notification payload as a JSON object with a "type" integer and a
 * "data" object, and SubscribeNotifyBean converts the inner object both ways. The constructor
 * passes 13 to CustomAttachment, while getType returns the locally stored type field set by
 * parseData or setType. The version field is kept only on the instance and never appears in the
 * JSON.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.bean.SubscribeNotifyBean;

public class SubscribeNotifyAttachment extends CustomAttachment {
    private static final String TYPE = "type";
    private static final String DATA = "data";

    private int version;
    private int type;
    private SubscribeNotifyBean subscribeNotifyBean;

    public SubscribeNotifyAttachment() {
        super(13);
    }

    @Override
    protected void parseData(String json) {

        JSONObject jsonObject = JSONObject.parseObject(json);
        JSONObject data = jsonObject.getJSONObject(DATA);
        // If "type" is missing, getInteger returns null and unboxing throws NullPointerException,
        // leaving subscribeNotifyBean untouched.
        type = jsonObject.getInteger(TYPE);
        subscribeNotifyBean = SubscribeNotifyBean.parseData(data);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TYPE, type);
        // The current subscribeNotifyBean is passed as is, so the caller must have set it through
        // parseData or the setter before packing.
        jsonObject.put(DATA, SubscribeNotifyBean.packData(subscribeNotifyBean));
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

    public SubscribeNotifyBean getSubscribeNotifyBean() {
        return subscribeNotifyBean;
    }

    public void setSubscribeNotifyBean(SubscribeNotifyBean subscribeNotifyBean) {
        this.subscribeNotifyBean = subscribeNotifyBean;
    }
}
