/*
 * Turns a playlist message payload into a JSON object holding a "type" integer and a "data"
 * object, and reads it back, with PlaylistBean converting the inner object. The constructor passes
 * 7 to CustomAttachment. getType returns the type field, not that number, and the field is set
 * only by parseData or setType.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.bean.PlaylistBean;

public class PlaylistAttachment extends CustomAttachment {
    private static final String TYPE = "type";
    private static final String DATA = "data";

    private int version;
    private int type;
    private PlaylistBean bean;

    public PlaylistAttachment() {
        super(7);
    }

    @Override
    protected void parseData(String json) {

        JSONObject jsonObject = JSONObject.parseObject(json);
        JSONObject data = jsonObject.getJSONObject(DATA);
        // A missing "type" key makes getInteger return null, and the unboxing throws
        // NullPointerException before bean is assigned.
        type = jsonObject.getInteger(TYPE);
        bean = PlaylistBean.parseData(data);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TYPE, type);
        // The version field is never written, so only type and bean carry over.
        jsonObject.put(DATA, PlaylistBean.packData(bean));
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

    public PlaylistBean getBean() {
        return bean;
    }

    public void setBean(PlaylistBean bean) {
        this.bean = bean;
    }
}
