package com.netease.nim.uikit.extension.bean;

/**
 * A card in a chat asks to open its uri (an app link or a web page).
 */
public class MessageUriEvent {

    private final String uri;

    public MessageUriEvent(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
