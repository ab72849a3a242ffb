/*
 * Callbacks a fragment implements for lazy view setup and for first and later visibility changes.
 */
package com.obneno.app.lib_base.base.fragment;

import kotlin.Metadata;

/**
 * 状态栏沉浸
 */
@Metadata
public interface ImmersionOwner {
    void onLazyBeforeView();

    void onLazyAfterView();

    void onFirstVisible();

    void onVisible();

    void onInvisible();
}
