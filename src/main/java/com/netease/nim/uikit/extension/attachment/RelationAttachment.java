/*
 * Attachment the parser uses for both relation codes, 10 and 11, keeping one RelationBean read
 * from and written to "body".
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.CustomAttachmentType;
import com.netease.nim.uikit.extension.bean.RelationBean;

/**
 * 亲密关系申请 type ：CustomAttachmentType.MESSAGERELATION/MESSAGERELATIONCANCEL
 */
public class RelationAttachment extends CustomAttachment {
    private static final String TYPE = "type";
    private static final String DATA = "body";

    private RelationBean bean;
    /**
     * Not serialized; 0 unless setVersion is called.
     */
    private int version;
    /**
     * The base type is fixed at MESSAGERELATION (10) here and parseData never changes it. A
     * message with id 11 therefore still reports 10 from getType until setType is called.
     */
    public RelationAttachment() {
        super(CustomAttachmentType.MESSAGERELATION);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject body = data.getJSONObject(DATA);
        bean = RelationBean.parseData(body);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();

        // Writes only "body"; the id is not carried in the packed text.
        JSONObject body = RelationBean.packData(bean);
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

    public RelationBean getBean() {
        return bean;
    }

    public void setBean(RelationBean mpApplyBean) {
        this.bean = mpApplyBean;
    }
}
