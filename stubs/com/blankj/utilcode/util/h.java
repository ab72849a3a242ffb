// Stands in for R8-renamed ClipboardUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class h {
    private h() {
    }

    public static void e(CharSequence text) {
        ClipboardUtils.copyText(text);
    }
}
