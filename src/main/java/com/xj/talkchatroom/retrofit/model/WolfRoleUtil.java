/*
 * Null-safe yes/no checks on role codes from WolfRole, reached as
 * WolfRoleUtil.Companion.isHunter(role) and so on. Each check returns false for null before
 * comparing.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WolfRoleUtil {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean canWorkInNightKill(Integer role) {
            // The null check is needed because the == comparisons below unbox the Integer against
            // an int constant, which compares by value but would throw on null.
            if (role == null) return false;
            // True for seer, guard and wolf (2, 4, 3): for example 4 gives true, while 6 (witch)
            // and 1 (people) give false.
            return role == WolfRole.seer || role == WolfRole.guard || role == WolfRole.wolf;
        }

        public final boolean isHunter(Integer role) {
            if (role == null) return false;
            return role == WolfRole.hunter;
        }

        public final boolean canWorkInNightWitch(Integer role) {
            if (role == null) return false;
            return role == WolfRole.witch;
        }
    }
}
