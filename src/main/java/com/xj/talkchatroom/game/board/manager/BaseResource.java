/*
 * Base for manager-owned helpers that hold an RxJava disposable group and a listener set, both
 * null until a subclass assigns them; release empties the listeners, then clears the
 * subscriptions.
 */
package com.xj.talkchatroom.game.board.manager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

public class BaseResource<T> {


    protected CompositeDisposable disposables;
    protected Set<T> listeners;

    public void init() {
    }


    public void clear() {
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.clear();
        }
    }


    public DrawBoardManager getManager() {
        return DrawBoardManager.getInstance();
    }


    public void release() {
        if (this.listeners != null) {
            this.listeners.clear();
        }
        clear();
    }
}
