package com.netease.nim.uikit.chatroom.bean;

/**
 * One action of the chat room "more" panel: icon and name.
 */
public class ChatMoreBean {

    private final int res;
    private final String name;

    public ChatMoreBean(int res, String name) {
        this.res = res;
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }
}
