/*
 * Request body sending a message to another user. preId is the target and content the text.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class SendVoiceImReqDto extends BaseReq {
    public String preId;//目标用户guid
    public String content;//内容
    public int contentType;   // 1 消息消息,1.1文本内容,1.2发送消息时间,1.3是否转账,1.4语音消息或者视频消息时间

    public SendVoiceImReqDto() {
    }

    /**
     * Takes content first and preId second, the reverse of the field declaration order.
     */
    public SendVoiceImReqDto(String content, String preId) {
        this.content = content;
        this.preId = preId;
    }
}
