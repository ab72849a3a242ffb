package com.evroro.view;

import kotlin.i;
import kotlin.jvm.b.l;

@i
public final class StringParseKt {
    /**
     * Unparsable or out-of-range text returns 0, which looks the same as a real "0".
     */
    public static final int parseInt(String str) {
        l.g(str, "<this>");
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same fallback here, with 0L.
     */
    public static final long parseLong(String str) {
        l.g(str, "<this>");
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }
}
