/*
 * Small package-private helpers: a null-or-empty check, content equality for any two char
 * sequences, and a mapping from android.util.Log priority constants to level names.
 */
package com.evroro.common.util.logging;

import android.util.Log;

public class LogUtils {
    static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    static boolean equals(CharSequence a, CharSequence b) {
        // Covers the same object and the case where both are null.
        if (a == b) return true;
        if (a != null && b != null) {
            int length = a.length();
            if (length == b.length()) {
                // Two Strings use String.equals; any other mix, such as a StringBuilder and a
                // String, is compared char by char after the length check.
                if (a instanceof String && b instanceof String) {
                    return a.equals(b);
                } else {
                    for (int i = 0; i < length; i++) {
                        if (a.charAt(i) != b.charAt(i)) return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }


    static String toLevelName(final int level) {
        switch (level) {
            case Log.ASSERT:
                return "ASSERT";
            case Log.DEBUG:
                return "DEBUG";
            case Log.ERROR:
                return "ERROR";
            case Log.INFO:
                return "INFO";
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.WARN:
                return "WARN";
            default:
                // Any priority outside the six Log constants, such as 0, maps to UNKNOWN.
                return "UNKNOWN";
        }
    }
}
