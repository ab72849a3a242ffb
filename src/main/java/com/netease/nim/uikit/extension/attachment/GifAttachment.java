/*
 * Serializes a GIF message payload as {"type": int, "data": object} and parses it back, with
 * GifBean converting the inner object. CustomAttachment receives 12 from the constructor, while
 * getType returns the type field set by parseData or setType.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.bean.GifBean;

public class GifAttachment extends CustomAttachment {
    private static final String TYPE = "type";
    private static final String DATA = "data";

    private int version;
    private int type;
    private GifBean bean;

    public GifAttachment() {
        super(12);
    }

    @Override
    protected void parseData(String json) {

        JSONObject jsonObject = JSONObject.parseObject(json);
        JSONObject data = jsonObject.getJSONObject(DATA);
        // Unboxing a null from a missing "type" key throws NullPointerException, so bean keeps its
        // prior value on such input.
        type = jsonObject.getInteger(TYPE);
        bean = GifBean.parseData(data);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TYPE, type);
        // The version field is not included, so it does not survive a round trip through this
        // JSON.
        jsonObject.put(DATA, GifBean.packData(bean));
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

    public GifBean getBean() {
        return bean;
    }

    public void setBean(GifBean bean) {
        this.bean = bean;
    }
}
