// Stands in for R8-renamed StringUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class af {
    private af() {
    }

    public static boolean isEmpty(CharSequence s) {
        return StringUtils.isEmpty(s);
    }
}
