package com.demo.base.router.popup;

import android.content.Context;

/**
 * A routed popup: gets the screen to show on, its int arguments, then is shown by apply().
 */
public interface PopupBuilder {

    void init(Context context);

    PopupBuilder withInt(String key, int value);

    Object apply();
}
