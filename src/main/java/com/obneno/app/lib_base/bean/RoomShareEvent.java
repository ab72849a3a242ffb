package com.obneno.app.lib_base.bean;

/**
 * Posted when a shared room card is tapped in a chat: uri is the room link to open.
 */
public class RoomShareEvent {
    private String uri;

    public RoomShareEvent(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
