/*
 * Adds no behaviour: each constructor passes its arguments straight to VerCodeEditText, so
 * drawing, filtering and listener calls all come from the parent.
 */
package com.demo.base.ui.widget.verificationcodeedittext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VerCodeEditText under the name the newer screens use.
 */
public class NewVerCodeEditText extends VerCodeEditText {

    public NewVerCodeEditText(Context context) {
        super(context);
    }

    public NewVerCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewVerCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
