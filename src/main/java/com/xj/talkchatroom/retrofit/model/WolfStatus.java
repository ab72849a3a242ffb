/*
 * Game phase codes as int constants, grouped by thousands: 0 for preparing, 1001 and 1002 for the
 * role phases, 2000 to 2005 for the day steps, 3000 for night, 4001 for waiting and 9000 for the
 * end. The class has no methods and only groups these values under one name.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WolfStatus {

    public static final int PREPARE = 0;

    public static final int ROB_ROLE = 1001;

    public static final int GET_ROLE = 1002;

    /**
     * The day codes run consecutively from DAY_ENTER 2000 to DAY_VOTERESULT 2005.
     */
    public static final int DAY_ENTER = 2000;

    public static final int DAY_PUBLISH = 2001;

    public static final int DAY_WORDS = 2002;

    public static final int DAY_VOICE = 2003;

    public static final int DAY_VOTE = 2004;

    public static final int DAY_VOTERESULT = 2005;

    public static final int NIGHT_ENTER = 3000;

    public static final int WAITING = 4001;

    public static final int GAME_END = 9000;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
