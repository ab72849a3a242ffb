/*
 * Maps a dub message payload to and from a JSON object with a "type" integer and a "data" object,
 * and DubMessageBean converts the inner object both ways. The constructor hands 9 to
 * CustomAttachment, yet getType reports the type field read from JSON or set by setType.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.bean.DubMessageBean;

public class DubAttachment extends CustomAttachment {
    private static final String TYPE = "type";
    private static final String DATA = "data";

    private int version;
    private int type;
    private DubMessageBean bean;

    public DubAttachment() {
        super(9);
    }

    @Override
    protected void parseData(String json) {

        JSONObject jsonObject = JSONObject.parseObject(json);
        JSONObject data = jsonObject.getJSONObject(DATA);
        // A missing "type" key yields null, and unboxing it throws NullPointerException before
        // bean is replaced.
        type = jsonObject.getInteger(TYPE);
        bean = DubMessageBean.parseData(data);

    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TYPE, type);
        // Because only type and bean are written, a pack-then-parse round trip restores those two
        // fields but not version.
        jsonObject.put(DATA, DubMessageBean.packData(bean));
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

    public DubMessageBean getBean() {
        return bean;
    }

    public void setBean(DubMessageBean bean) {
        this.bean = bean;
    }
}
