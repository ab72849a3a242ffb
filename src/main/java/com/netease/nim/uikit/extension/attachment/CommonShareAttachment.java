/*
 * Attachment built on the COMMON_SHARE code that stores an integer "type" and a CommonShareBean
 * read from "data". packData writes the same two keys back.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.CustomAttachmentType;
import com.netease.nim.uikit.extension.bean.CommonShareBean;

/**
 * 通用分享消息 type ：CustomAttachmentType.COMMON_SHARE
 */
public class CommonShareAttachment extends CustomAttachment {

    private static final String TYPE = "type";
    private static final String DATA = "data";

    /**
     * Hides the inherited type: getType and setType here use this field, filled from "type", while
     * the base field keeps COMMON_SHARE (11).
     */
    private int type;
    private CommonShareBean bean;
    /**
     * Never parsed or packed; only setVersion changes it.
     */
    private int version;

    public CommonShareAttachment() {
        super(CustomAttachmentType.COMMON_SHARE);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject desc = data.getJSONObject(DATA);
        // A missing "type" makes getInteger return null, and unboxing it into the int field throws
        // NullPointerException.
        this.type = data.getInteger(TYPE);
        this.bean = CommonShareBean.parseData(desc);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TYPE, type);
        object.put(DATA, CommonShareBean.packData(bean));
        return object;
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

    public CommonShareBean getBean() {
        return bean;
    }

    public void setBean(CommonShareBean bean) {
        this.bean = bean;
    }
}
