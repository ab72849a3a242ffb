/*
 * Holds one mark string, set only through the constructor; the two constants give the mark values
 * this class names.
 */
package com.xj.talkchatroom.retrofit.model;

public class UserTaskMarkBean {

    /*第一次俱乐部聊天*/
    public static final String FIRST_CLUB_CHAT = "first_club_chat";
    /*第一次分享语音房间*/
    public static final String FIRST_SHARE_INTER = "first_share_interactive_room";

    /**
     * Assigned once in the constructor and never read or changed by any method in this class.
     */
    private String mark;

    public UserTaskMarkBean(String mark){
        this.mark = mark;
    }

}
