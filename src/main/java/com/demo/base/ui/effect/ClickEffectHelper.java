package com.demo.base.ui.effect;

import android.view.View;

/**
 * Same press effect as ClickEffect, under the name some screens use.
 */
public class ClickEffectHelper {

    public static void attach(View view) {
        ClickEffect.addPressEffect(view);
    }
}
