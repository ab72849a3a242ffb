/*
 * Full-screen XPopup view that binds its views through ButterKnifeUtil once its content is set up.
 * It also collects RxJava disposables added by callers, and clears them when the popup begins to
 * dismiss.
 */
package com.obneno.app.lib_base.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.obneno.app.lib_base.utils.butterknife.ButterKnifeUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@SuppressLint("ViewConstructor")
public class FoFullScreenPop extends FullScreenPopupView {


    /**
     * Created lazily by addReqDisposable and stays null if nothing was ever added, a case that
     * clear tolerates.
     */
    private CompositeDisposable disposables;

    public FoFullScreenPop(@NonNull Context context) {
        super(context);
    }




    public void addReqDisposable(@NonNull Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Runs after the base setup, and binds this view as both target and source.
        ButterKnifeUtil.bind(this, this);
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        clear();

    }

    public void clear() {
        if (disposables != null && !disposables.isDisposed()) {
            // clear disposes the current members but leaves the composite usable, so disposables
            // added after a dismiss are still tracked.
            disposables.clear();
        }
    }




}
