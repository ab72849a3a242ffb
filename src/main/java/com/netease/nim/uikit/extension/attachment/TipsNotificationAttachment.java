/*
 * Wraps a tip notification as a custom attachment whose JSON has an integer under "id" and a
 * nested "body" object. parseData reads the id into type and hands the body to
 * TipsNotificationBean.parseData. packData rebuilds the same two keys from type and the bean, so a
 * parsed attachment packs back to the same shape.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.bean.TipsNotificationBean;

public class TipsNotificationAttachment extends CustomAttachment {

    private static final String TYPE = "id";
    private static final String DATA = "body";
    private TipsNotificationBean tipsNotificationBean;
    private int type;
    /**
     * version is set and read only through its accessors, and neither parseData nor packData
     * touches it, so it is not kept across a JSON round trip.
     */
    private int version;

    public TipsNotificationAttachment() {
        super(1);
    }

    @Override
    protected void parseData(String data) {
        JSONObject jsonObject = JSONObject.parseObject(data);
        JSONObject bodyJson = jsonObject.getJSONObject(DATA);
        type = jsonObject.getInteger(TYPE);
        tipsNotificationBean = TipsNotificationBean.parseData(bodyJson);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TYPE, type);
        jsonObject.put(DATA, TipsNotificationBean.packData(tipsNotificationBean));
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

    public TipsNotificationBean getTipsNotificationBean() {
        return tipsNotificationBean;
    }

    public void setTipsNotificationBean(TipsNotificationBean tipsNotificationBean) {
        this.tipsNotificationBean = tipsNotificationBean;
    }
}
