/*
 * Base for custom attachments: it holds an integer type code and routes JSON in and out through
 * the subclass hooks parseData and packData.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * 解析附件内容
     */
    public void fromJson(String json) {
        // A null string is ignored, leaving the fields at their defaults.
        if (json != null) {
            parseData(json);
        }
    }

    /**
     * 打包附件内容
     */
    @Override
    public String toJson(boolean send) {
        // The send flag is not consulted; the output is whatever packData returns, serialized.
        return CustomAttachParser.packData(type, packData());
    }

    /**
     * 解析拓展字段内容
     */
    protected abstract void parseData(String json);

    /**
     * 组装拓展字段内容
     */
    protected abstract JSONObject packData();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
