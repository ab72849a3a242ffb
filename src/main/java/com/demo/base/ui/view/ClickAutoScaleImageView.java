/*
 * An image view that, once constructed, attaches ScaleTouchHelper's touch effect to itself. Both
 * constructors end in the two-argument one, which calls init after the superclass is set up.
 */
package com.demo.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.demo.base.ui.effect.ScaleTouchHelper;

public class ClickAutoScaleImageView extends AppCompatImageView {
    public ClickAutoScaleImageView(Context context) {
        this(context,null);
    }

    public ClickAutoScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ScaleTouchHelper.attachTouchEffect(this);
    }
}
