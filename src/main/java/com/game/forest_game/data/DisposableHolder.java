/*
 * Collects RxJava subscriptions in one CompositeDisposable so they can be released together.
 */
package com.game.forest_game.data;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableHolder {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean hasClear = false;

    public boolean add(Disposable disposable) {
        return compositeDisposable.add(disposable);
    }

    public void clear() {
        clear(true);
    }

    /**
     * With true the container itself is disposed, so later adds are disposed at once; false
     * disposes only the current items and leaves it reusable.
     */
    public void clear(boolean dispose) {
        hasClear = true;
        if (dispose) {
            compositeDisposable.dispose();
        } else {
            compositeDisposable.clear();
        }
    }
}
