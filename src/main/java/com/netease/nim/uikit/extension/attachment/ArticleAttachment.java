/*
 * Converts an article message payload to and from a JSON object shaped {"type": int, "data":
 * object}, with ArticleMessageBean.parseData and packData handling the inner object. The
 * constructor passes 8 to CustomAttachment, but getType returns the separate type field, which is
 * filled by parseData or setType. The version field lives only in memory and is never written into
 * or read from the JSON.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.bean.ArticleMessageBean;

public class ArticleAttachment extends CustomAttachment {
    private static final String TYPE = "type";
    private static final String DATA = "data";

    private int version;
    private int type;
    private ArticleMessageBean bean;

    public ArticleAttachment() {
        super(8);
    }

    @Override
    protected void parseData(String json) {

        JSONObject jsonObject = JSONObject.parseObject(json);
        JSONObject data = jsonObject.getJSONObject(DATA);
        // If the "type" key is absent, getInteger returns null, and unboxing it into the int field
        // throws NullPointerException, leaving bean unchanged.
        type = jsonObject.getInteger(TYPE);
        bean = ArticleMessageBean.parseData(data);

    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TYPE, type);
        jsonObject.put(DATA, ArticleMessageBean.packData(bean));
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

    public ArticleMessageBean getBean() {
        return bean;
    }

    public void setBean(ArticleMessageBean bean) {
        this.bean = bean;
    }
}
