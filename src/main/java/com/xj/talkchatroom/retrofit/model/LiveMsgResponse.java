/*
 * Holds one message record on top of BaseResponse: the content text, the int fields msg_type and
 * ts, and user and to_user as LiveUserResponse objects.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.alrorix.model.BaseResponse;

public class LiveMsgResponse extends BaseResponse {

    private String content;
    private int msg_type;
    private int ts;
     private LiveUserResponse user;
    private LiveUserResponse to_user;

    public String getContent() {
        // Only the leading "<" is swapped for "《", and only when the text also ends with ">". For
        // example, "<abc>" becomes "《abc>", while "<abc" comes back unchanged. content is
        // dereferenced without a null check, so it must be set first.
        if (content.startsWith("<")&&content.endsWith(">")){
            return content.replaceFirst("<","《");
        }else {
            return content;
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getTs() {
        return ts;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }

    public LiveUserResponse getTo_user() {
        return to_user;
    }

    public void setTo_user(LiveUserResponse to_user) {
        this.to_user = to_user;
    }
}
