package com.xj.talkchatroom.dialog;

import com.xj.talkchatroom.base.BaseView;

/**
 * Gives BaseObserver a view, since the invite list is not backed by a presenter screen.
 */
public final class NoOpView implements BaseView<Object> {
    NoOpView() {
    }

    @Override
    public void setPresenter(Object presenter) {
        // The invite list needs no presenter.
    }
}
