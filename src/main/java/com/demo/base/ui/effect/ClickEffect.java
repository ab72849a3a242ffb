package com.demo.base.ui.effect;

import android.view.View;

/**
 * Press effect for clickable views: the view shrinks a little while pressed (ScaleTouchHelper).
 */
public class ClickEffect {

    public static void addPressEffect(View view) {
        if (view != null) {
            ScaleTouchHelper.attachTouchEffect(view);
        }
    }
}
