package com.obneno.app.lib_base.utils.string;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.obneno.app.lib_base.utils.AppContextUtils;

/**
 * String helpers: resource strings without a Context, colouring, prefix check, concatenation.
 */
public class StringUtil {

    public static String getString(int resId) {
        return AppContextUtils.getContext().getString(resId);
    }

    /**
     * The whole text in the given colour ("#RRGGBB"); an empty or invalid colour leaves it plain.
     */
    public static CharSequence createForegroundSpan(String content, String color) {
        SpannableString span = new SpannableString(content == null ? "" : content);
        if (!TextUtils.isEmpty(color)) {
            try {
                span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return span;
    }

    /**
     * Number of characters (code points) in the text.
     */
    public static int counterChars(String str) {
        if (str == null) {
            return 0;
        }
        return str.codePointCount(0, str.length());
    }

    public static boolean checkPrefix(String str, String prefix) {
        return str != null && prefix != null && str.startsWith(prefix);
    }

    public static String buildStrs(String... strs) {
        StringBuilder sb = new StringBuilder();
        if (strs != null) {
            for (String s : strs) {
                if (s != null) {
                    sb.append(s);
                }
            }
        }
        return sb.toString();
    }

    /** A random UUID as 32 hex characters, without dashes. */
    public static String get32UUID() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
