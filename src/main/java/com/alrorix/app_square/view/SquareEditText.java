package com.alrorix.app_square.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The text field of the publish screen: it can cap the text's length and refuse blanks (spaces,
 * line breaks) at the very start of the text.
 */
public class SquareEditText extends AppCompatEditText {
    private int limitMaxLen = -1;
    private boolean forbiddenFirst;

    public SquareEditText(Context context) {
        super(context);
    }

    public SquareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLimitMaxLen(int maxLen) {
        this.limitMaxLen = maxLen;
        applyFilters();
    }

    public void setForbiddenFirst(boolean forbidden) {
        this.forbiddenFirst = forbidden;
        applyFilters();
    }

    private void applyFilters() {
        List<InputFilter> filters = new ArrayList<>();
        if (limitMaxLen > 0) {
            filters.add(new InputFilter.LengthFilter(limitMaxLen));
        }
        if (forbiddenFirst) {
            filters.add(new LeadingBlankFilter());
        }
        setFilters(filters.toArray(new InputFilter[0]));
    }

    /** Strips blanks from text inserted at the start of the field. */
    private static final class LeadingBlankFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dstart != 0) {
                return null;
            }
            int first = start;
            while (first < end && Character.isWhitespace(source.charAt(first))) {
                first++;
            }
            return first == start ? null : source.subSequence(first, end);
        }
    }
}
