/*
 * Carries an optional message; the no-argument constructor leaves it null.
 */
package com.evroro.basedata.model;

/**
 * 退出登录事件
 */
public class EventToLogout {
    public String message;

    public EventToLogout(String message) {
        this.message = message;
    }

    public EventToLogout() {
    }
}
