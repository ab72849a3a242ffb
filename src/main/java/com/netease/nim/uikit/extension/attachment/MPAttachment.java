/*
 * Attachment for the apply and cancel codes, 14 and 15, holding one MPApplyBean under "body". The
 * code is not read from JSON. The parser passes it to the constructor, and it becomes the base
 * type that getType returns.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.bean.MPApplyBean;

/**
 * 麦序申请/麦序取消 type ：CustomAttachmentType.MP_APPLY、CustomAttachmentType.MP_CANCEL
 */
public class MPAttachment extends CustomAttachment {
    private static final String TYPE = "type";
    private static final String DATA = "body";

    private MPApplyBean bean;
    /**
     * Not serialized; 0 unless setVersion is called.
     */
    private int version;
    public MPAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject body = data.getJSONObject(DATA);

        bean = MPApplyBean.parseData(body);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();

        // Only "body" is written, so neither the code nor an "id" survives into the outgoing text.
        JSONObject body = MPApplyBean.packData(bean);
        data.put(DATA, body);
        return data;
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

    public MPApplyBean getBean() {
        return bean;
    }

    public void setBean(MPApplyBean mpApplyBean) {
        this.bean = mpApplyBean;
    }
}
