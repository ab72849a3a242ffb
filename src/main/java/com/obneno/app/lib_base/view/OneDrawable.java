/*
 * Returns a StateListDrawable holding two separately loaded instances of one drawable resource,
 * with the pressed one darkened by a translucent black colour filter.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

/**
 * Builds press-feedback backgrounds from one drawable: the drawable as is, and a darkened copy
 * while pressed.
 */
public final class OneDrawable {

    private OneDrawable() {
    }

    public static Drawable createBgDrawable(Context context, int res) {
        Drawable normal = ContextCompat.getDrawable(context, res);
        Drawable pressed = ContextCompat.getDrawable(context, res);
        StateListDrawable drawable = new StateListDrawable();
        if (pressed != null) {
            // mutate gives the pressed copy its own state, so its colour filter does not darken
            // the normal drawable that shares the resource's constant state.
            pressed = pressed.mutate();
            pressed.setColorFilter(Color.argb(0x33, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        if (normal != null) {
            // The empty state set matches every state, so it must be added after the pressed entry
            // or it would always win.
            drawable.addState(new int[]{}, normal);
        }
        return drawable;
    }
}
