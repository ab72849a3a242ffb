/*
 * Ties a start-game request to the presenter and re-enables the tapped view when it ends.
 * LivingWDPresenter.startGame disables the view before subscribing this observer, so the two must
 * stay paired or the button stays disabled.
 */
package com.xj.talkchatroom.game.spy.presenter;

import android.view.View;

import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Enables the given view again once the request has succeeded or failed.
 */
public final class EnableViewObserver extends BaseObserver<BaseResponse> {

    final android.view.View view;

    final LivingWDPresenter presenter;

    EnableViewObserver(android.view.View view, LivingWDPresenter livingWDPresenter) {
        this.view = view;
        this.presenter = livingWDPresenter;

    }

    public void onError(Throwable e) {
        super.onError(e);

        android.view.View targetView = this.view;
        if (targetView != null) {
            targetView.setEnabled(true);

        }
    }

    public void onSuccess(BaseResponse t) {

        android.view.View targetView = this.view;
        if (targetView != null) {
            targetView.setEnabled(true);

        }
    }

    /**
     * Registers the subscription with the presenter's rxManage, the same container its other
     * requests use.
     */
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d, false);
        LivingWDPresenter.getRxManage(this.presenter).add(d);
    }
}
