/*
 * Immutable holder of six strings fixed by the constructor. There are no setters, so changing any
 * value needs a new instance.
 */
package com.obneno.app.lib_base.socketconnect.bean;

public final class SuperMsgBean {
    private final String head;
    private final String centerUrl;
    private final String title;
    private final String nickName;
    private final String level;
    private final String guid;
    /**
     * Arguments are stored as given, nulls included, in this order: head, centerUrl, title,
     * nickName, level, guid.
     */
    public SuperMsgBean(String head, String centerUrl, String title, String nickName, String level, String guid){
        this.head=head;
        this.centerUrl=centerUrl;
        this.title=title;
        this.nickName=nickName;
        this.level=level;
        this.guid=guid;
    }

    public final String getHead() {
        return head;
    }

    public final String getCenterUrl() {
        return centerUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getNickName() {
        return nickName;
    }

    public final String getLevel() {
        return level;
    }

    public final String getGuid() {
        return guid;
    }


}
