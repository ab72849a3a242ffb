/*
 * Mutable holder for a quoted message's author uid, author name and text. Each field has a plain
 * getter and setter, and any field never set reads as null.
 */
package com.netease.nim.uikit.chatroom.bean;

/**
 * The message a chat room message quotes (remote extension "quote").
 */
public class MessageQuoteBean {

    private String uid;
    private String name;
    private String content;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
