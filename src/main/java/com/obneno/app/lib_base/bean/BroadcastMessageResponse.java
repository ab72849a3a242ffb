/*
 * Plain holder for one broadcast entry with no logic of its own. Fields keep snake_case names such
 * as create_time, and each has a matching getter and setter.
 */
package com.obneno.app.lib_base.bean;

import java.util.List;

/**
 * One message of the room broadcast list: sender (avatar, gender 1 male), text, tag, time and the
 * sender's role codes.
 */
public class BroadcastMessageResponse {
    private String avatar;
    private int gender;
    private String message;
    private String tag;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String create_time;
    /**
     * Null until set. getRole returns this same list, so changing that list changes the bean.
     */
    private List<Integer> role;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<Integer> getRole() {
        return role;
    }

    public void setRole(List<Integer> role) {
        this.role = role;
    }
}
