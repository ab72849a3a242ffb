/*
 * Packs a reward message payload into a JSON object with a "type" integer and a "data" object, and
 * unpacks it, with RewardMessageBean converting the inner object. The constructor passes 10 to
 * CustomAttachment. getType returns the type field instead, which is filled by parseData or
 * setType.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.bean.RewardMessageBean;

public class RewardAttachment extends CustomAttachment {
    private static final String TYPE = "type";
    private static final String DATA = "data";

    private int version;
    private int type;
    private RewardMessageBean bean;

    public RewardAttachment() {
        super(10);
    }

    @Override
    protected void parseData(String json) {

        JSONObject jsonObject = JSONObject.parseObject(json);
        JSONObject data = jsonObject.getJSONObject(DATA);
        // An absent "type" key yields null, and unboxing it throws NullPointerException, so bean
        // is not updated.
        type = jsonObject.getInteger(TYPE);
        bean = RewardMessageBean.parseData(data);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TYPE, type);
        // Only type and bean are emitted, so version does not round-trip.
        jsonObject.put(DATA, RewardMessageBean.packData(bean));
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

    public RewardMessageBean getBean() {
        return bean;
    }

    public void setBean(RewardMessageBean bean) {
        this.bean = bean;
    }
}
