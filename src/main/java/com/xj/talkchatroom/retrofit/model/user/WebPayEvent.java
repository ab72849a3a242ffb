package com.xj.talkchatroom.retrofit.model.user;

/**
 * Posted by the web page's JS bridge: type 1 asks to pay for product id through channel (wx or alipay).
 */
public class WebPayEvent {
    private int type;
    private String id;
    private String channel;

    public WebPayEvent() {
    }

    public WebPayEvent(int type, String id, String channel) {
        this.type = type;
        this.id = id;
        this.channel = channel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
