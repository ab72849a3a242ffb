package com.netease.nim.uikit.bean;

/**
 * A gif emoticon that can be sent: its picture url.
 */
public class EmoticonGifsBean {

    private String emoticon;

    public String getEmoticon() {
        return emoticon;
    }
}
