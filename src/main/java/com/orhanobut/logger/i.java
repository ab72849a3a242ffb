/*
 * Helpers for the logger: null-safe empty and equality checks on character sequences, stack-trace
 * rendering that returns an empty string for null or for network-unreachable causes, and a
 * toString that prints arrays element by element instead of their type and hash.
 */
package com.orhanobut.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Arrays;

final class i {

    static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }

    static boolean equals(CharSequence a, CharSequence b) {
        // The same reference, including two nulls, counts as equal. A single null or a length
        // mismatch does not.
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            // Two Strings are compared with String.equals. Other CharSequence types are compared
            // character by character, so a StringBuilder holding "ab" equals the String "ab".
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        // Skip traces caused by network being unavailable
        Throwable t = tr;
        while (t != null) {
            // Walks the whole cause chain, so an UnknownHostException wrapped at any depth also
            // suppresses the trace.
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Transform object to String with checks for null and Arrays
     *
     * @param object object to transform
     * @return String representing the object
     */
    public static String toString(Object object) {
        if (object == null) {
            return "null";
        }
        // Objects that are not arrays use their own toString. Primitive arrays use the matching
        // Arrays.toString overload.
        if (!object.getClass().isArray()) {
            return object.toString();
        }
        if (object instanceof boolean[]) {
            return Arrays.toString((boolean[]) object);
        }
        if (object instanceof byte[]) {
            return Arrays.toString((byte[]) object);
        }
        if (object instanceof char[]) {
            return Arrays.toString((char[]) object);
        }
        if (object instanceof short[]) {
            return Arrays.toString((short[]) object);
        }
        if (object instanceof int[]) {
            return Arrays.toString((int[]) object);
        }
        if (object instanceof long[]) {
            return Arrays.toString((long[]) object);
        }
        if (object instanceof float[]) {
            return Arrays.toString((float[]) object);
        }
        if (object instanceof double[]) {
            return Arrays.toString((double[]) object);
        }
        // deepToString also expands nested arrays, so new int[][]{{1, 2}} prints "[[1, 2]]".
        if (object instanceof Object[]) {
            return Arrays.deepToString((Object[]) object);
        }
        return "Couldn't find a correct type for the object";
    }
}
