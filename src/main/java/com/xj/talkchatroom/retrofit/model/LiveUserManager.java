/*
 * Record of one manager entry. id is the record's own int id, while user_id is the user's string
 * id and user holds the full profile. The five permission fields are boxed Integers, so each can
 * be null as well as 0 or 1.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

/**
 * One room manager: the manager record id, the user's id and the user, and what the manager may do
 * (1 allowed): change the mode, lock mics, change the settings, blacklist users, enter without password.
 */
public class LiveUserManager {
    private int id;
    private String user_id;
    private LiveUserResponse user;
    /**
     * A null permission means the value was not set. Unboxing it, as in getChange_mode() == 1,
     * throws NullPointerException; a null-safe test is
     * Integer.valueOf(1).equals(getChange_mode()). The same holds for the four fields below.
     */
    private Integer change_mode;
    private Integer lock_mic;
    private Integer change_setting;
    private Integer black_user;
    private Integer no_password;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }

    public Integer getChange_mode() {
        return change_mode;
    }

    public void setChange_mode(Integer change_mode) {
        this.change_mode = change_mode;
    }

    public Integer getLock_mic() {
        return lock_mic;
    }

    public void setLock_mic(Integer lock_mic) {
        this.lock_mic = lock_mic;
    }

    public Integer getChange_setting() {
        return change_setting;
    }

    public void setChange_setting(Integer change_setting) {
        this.change_setting = change_setting;
    }

    public Integer getBlack_user() {
        return black_user;
    }

    public void setBlack_user(Integer black_user) {
        this.black_user = black_user;
    }

    public Integer getNo_password() {
        return no_password;
    }

    public void setNo_password(Integer no_password) {
        this.no_password = no_password;
    }
}
