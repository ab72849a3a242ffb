/*
 * Attachment the parser builds for MESSAGERELATIONSUB (12), keeping one RelationSubBean under
 * "body" in both directions.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.CustomAttachmentType;
import com.netease.nim.uikit.extension.bean.RelationSubBean;

/**
 * 亲密关系申请 type ：CustomAttachmentType.MESSAGERELATION
 */
public class RelationSubAttachment extends CustomAttachment {
    private static final String DATA = "body";

    private RelationSubBean bean;
    /**
     * Not serialized; 0 unless setVersion is called.
     */
    private int version;
    public RelationSubAttachment() {
        // Sets the base type to MESSAGERELATION (10), not 12, and parseData does not overwrite it,
        // so getType returns 10 for a parsed message until setType is used.
        super(CustomAttachmentType.MESSAGERELATION);
    }

    @Override
    protected void parseData(String json) {
        JSONObject data = JSONObject.parseObject(json);
        JSONObject body = data.getJSONObject(DATA);

        bean = RelationSubBean.parseData(body);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();

        // Output has only "body", without the id the parser needs to route a message back here.
        JSONObject body = RelationSubBean.packData(bean);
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

    public RelationSubBean getBean() {
        return bean;
    }

    public void setBean(RelationSubBean mpApplyBean) {
        this.bean = mpApplyBean;
    }
}
