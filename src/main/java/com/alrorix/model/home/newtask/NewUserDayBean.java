/*
 * Pairs a fixed day number and non-null text with a hint value that can still be changed through
 * setHint after construction.
 */
package com.alrorix.model.home.newtask;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class NewUserDayBean {
    private final int day;
    private int hint;
    private final String str;

    /**
     * Arguments come as day, str, hint, and a null str makes the constructor throw.
     */
    public NewUserDayBean(int day, String str, int hint) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.day = day;
        this.str = str;
        this.hint = hint;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getHint() {
        return this.hint;
    }

    public final String getStr() {
        return this.str;
    }

    public final void setHint(int hint) {
        this.hint = hint;
    }
}
