/*
 * Observer that registers each subscription with an RxManage so it can be disposed together with
 * others, and forwards the toDestroyed flag to the base observer's onSubscribe.
 */
package com.xj.talkchatroom;

import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.network.BaseObserver;

import io.reactivex.disposables.Disposable;

public abstract class RxManageObserver<T> extends BaseObserver<T> {

    private RxManage rxManage;

    private boolean toDestroyed;

    /**
     * Defaults toDestroyed to false.
     */
    public RxManageObserver(RxManage rxManage, BaseView mvpView) {
       this(rxManage, false, mvpView);
    }

    public RxManageObserver(RxManage rxManage, boolean toDestroyed, BaseView mvpView) {
        super(mvpView);
        this.rxManage = rxManage;
        this.toDestroyed = toDestroyed;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d, toDestroyed);
        // A null RxManage is allowed; the subscription is then not collected.
        if (rxManage != null) {
            rxManage.add(d);
        }
    }

}
