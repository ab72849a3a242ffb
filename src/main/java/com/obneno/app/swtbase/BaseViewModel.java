package com.obneno.app.swtbase;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * ViewModel of the swtbase MVP pages: wraps service calls so they run on the io scheduler, deliver
 * on the main thread and are cancelled when the ViewModel is cleared.
 */
public class BaseViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 切换到主线程
     */
    public <T> Observable<T> callHttpMain(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
