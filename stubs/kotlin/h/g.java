// Stands in for the R8-renamed kotlin.text.StringsKt (Kotlin stdlib): its $default bridges, where bit 1 of
// mask means "argument 2 left to its default", bit 2 "argument 3". Hands on to the real StringsKt.
package kotlin.h;

import kotlin.text.StringsKt;

public final class g {
    private g() {
    }

    /** contains(other, ignoreCase = false) */
    public static boolean a(CharSequence cs, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(cs, other, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase = false) */
    public static boolean b(String s, String prefix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** lastIndexOf(string, startIndex = lastIndex, ignoreCase = false) */
    public static int b(CharSequence cs, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(cs);
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.lastIndexOf(cs, string, startIndex, ignoreCase);
    }
}
