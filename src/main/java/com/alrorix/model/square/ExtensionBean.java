package com.alrorix.model.square;

/**
 * The JSON kept in an IM user's extension: the app user id behind the IM account.
 */
public class ExtensionBean {
    private int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
