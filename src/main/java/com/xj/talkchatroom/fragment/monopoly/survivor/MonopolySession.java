/*
 * Holds a mode and an account fixed at construction; destroy has an empty body.
 */
package com.xj.talkchatroom.fragment.monopoly.survivor;

public class MonopolySession {
    private final int mode;
    private final String account;

    public MonopolySession(int mode, String account) {
        this.mode = mode;
        this.account = account;
    }

    public void destroy() {
    }
}
