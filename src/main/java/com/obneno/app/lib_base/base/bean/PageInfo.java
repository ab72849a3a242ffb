/*
 * Tracks a zero-based page index for paged loading. Zero counts as the first page, nextPage
 * advances the index, and fallbackPage steps back but stops at zero.
 */
package com.obneno.app.lib_base.base.bean;

import kotlin.Metadata;

/**
 * 记录页栈信息
 * 适用于分页加载
 */
@Metadata
public final class PageInfo {
    private int page;

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final boolean isFirstPage() {
        return this.page == 0;
    }

    public final void nextPage() {
        ++this.page;
    }

    public final void fallbackPage() {
        if (this.page > 0) {
            --this.page;
        }

    }

    public final void reset() {
        this.page = 0;
    }
}
