package com.netease.nim.uikit.chatroom.bean;

/**
 * The sender of a chat room message as the message's remote extension "member" describes it.
 */
public class MemberBean {

    private String uid;
    private String nickname;
    private String avatar;
    /** 1: the member speaks anonymously, with nick and anonymous_avatar. */
    private int is_anonymous;
    private String nick;
    private String anonymous_avatar;
    /** CREATOR, MANAGER, COMMON or TEMPORARY. */
    private String role;
    private String level;
    /** Bubble colours: stroke first, then the fill (one colour or a gradient). */
    private int[] bg_colors;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_anonymous() {
        return is_anonymous;
    }

    public String getNick() {
        return nick;
    }

    public String getAnonymous_avatar() {
        return anonymous_avatar;
    }

    public String getRole() {
        return role;
    }

    public String getLevel() {
        return level;
    }

    public int[] getBg_colors() {
        return bg_colors;
    }
}
