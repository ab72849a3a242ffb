/*
 * Measures its children with no width limit from the parent.
 */
package com.xj.talkchatroom.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class UnSpecifiedWidthLinearLayout extends LinearLayout {
    public UnSpecifiedWidthLinearLayout(Context context) {
        this(context, null);
    }

    public UnSpecifiedWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A spec of 0 means UNSPECIFIED mode with size 0, so the parent's width constraint is
        // ignored.
        super.onMeasure(0, heightMeasureSpec);
    }
}
