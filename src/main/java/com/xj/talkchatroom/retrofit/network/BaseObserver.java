/*
 * Sends request errors that reach viewError to a BaseView, after the parent ForestObserver has
 * handled them.
 */
package com.xj.talkchatroom.retrofit.network;

import com.evroro.basedata.http.ForestExceptionHandle;
import com.evroro.basedata.http.ForestObserver;
import com.xj.talkchatroom.base.BaseView;

public abstract class BaseObserver<T> extends ForestObserver<T> {
    private BaseView baseView;

    public BaseObserver(BaseView view) {
        this.baseView = view;
    }
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void viewError(ForestExceptionHandle.ResponeThrowable e) {
        super.viewError(e);
        if (baseView != null) {
            baseView.showError(e);
        }
    }

    /**
     * Leaves baseView null, so viewError stops after the parent's handling and shows nothing.
     */
    public BaseObserver() {
    }
}
