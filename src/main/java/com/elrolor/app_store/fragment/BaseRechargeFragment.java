package com.elrolor.app_store.fragment;

import com.demo.base.ui.base.BaseRechargeDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the recharge dialog: BaseRechargeDialogFragment with the width given as a share of the
 * screen and the requests of the page tied to its view (cleared in onDestroyView).
 */
public abstract class BaseRechargeFragment extends BaseRechargeDialogFragment {

    private final CompositeDisposable reqDisposables = new CompositeDisposable();

    /**
     * Share of the screen width in (0,1]; 0 keeps the theme's width.
     */
    protected float getDialogWidth() {
        return 0;
    }

    @Override
    protected float getWidthRate() {
        return getDialogWidth();
    }

    public void addReqDisposable(Disposable disposable) {
        reqDisposables.add(disposable);
    }

    @Override
    public void clear() {
        super.clear();
        reqDisposables.clear();
    }
}
