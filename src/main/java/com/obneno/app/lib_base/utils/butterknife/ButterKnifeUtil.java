package com.obneno.app.lib_base.utils.butterknife;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds the @BindView / @OnClick fields of a custom view or pop to the views under source.
 */
public class ButterKnifeUtil {
    public static Unbinder bind(Object target, View source) {
        return ButterKnife.bind(target, source);
    }
}
