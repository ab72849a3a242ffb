/*
 * Role codes for the werewolf game as int constants, plus a small mutable holder for one role
 * code. The concrete roles use 1 to 6, while unknown (10) and good (11) sit outside that range, so
 * they never collide with a real role; WolfPlayerBean starts every seat at 10.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WolfRole {

    public static final int unknown = 10;

    public static final int people = 1;

    public static final int seer = 2;

    public static final int wolf = 3;

    public static final int guard = 4;

    public static final int hunter = 5;

    public static final int witch = 6;

    public static final int good = 11;

    public static final Companion Companion = new Companion(null);

    private int role;

    // the second argument is not used
    public WolfRole(int role, int unused) {
        this.role = role;
    }

    public final int getRole() {
        return role;
    }

    public final void setRole(int role) {
        this.role = role;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
