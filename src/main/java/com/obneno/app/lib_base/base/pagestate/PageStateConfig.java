/*
 * Configures page states. The loading, error and empty layout ids default to PageStateManager's
 * base ids and can be overridden. Subclasses must implement retry handling, and
 * isFirstStateLoading defaults to false.
 */
package com.obneno.app.lib_base.base.pagestate;

import android.view.View;

import kotlin.Metadata;

@Metadata
public abstract class PageStateConfig {
    public int customLoadingLayoutId() {
        return PageStateManager.Companion.getBASE_LOADING_LAYOUT_ID();
    }

    public int customErrorLayoutId() {
        return PageStateManager.Companion.getBASE_ERROR_LAYOUT_ID();
    }

    public int customEmptyLayoutId() {
        return PageStateManager.Companion.getBASE_EMPTY_LAYOUT_ID();
    }

    public abstract void onRetry(View root);

    public boolean isFirstStateLoading() {
        return false;
    }
}
