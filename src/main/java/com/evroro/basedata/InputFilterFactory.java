package com.evroro.basedata;

import android.text.InputFilter;

import java.util.regex.Pattern;

/**
 * Input filters for EditTexts.
 */
public class InputFilterFactory {

    /**
     * A filter that refuses typed or pasted text when the field's resulting text would not match
     * regex. Deleting is always allowed, and an empty field is accepted.
     */
    public static InputFilter[] createRegexFilter(String regex) {
        final Pattern pattern = Pattern.compile(regex);
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (start == end) {
                return null;
            }
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            return pattern.matcher(result).matches() ? null : "";
        };
        return new InputFilter[]{filter};
    }
}
