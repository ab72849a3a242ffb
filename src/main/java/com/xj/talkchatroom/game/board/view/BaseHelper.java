/*
 * Keeps a set of listeners and a group of Rx subscriptions for a helper, and gives access to the
 * shared DrawBoardManager; release empties the listeners, then clears the subscriptions.
 */
package com.xj.talkchatroom.game.board.view;

import com.xj.talkchatroom.game.board.manager.DrawBoardManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

public class BaseHelper<T> {
    protected Set<T> listeners;
    protected CompositeDisposable disposables;

    public void init() {
    }

    public void clear() {
        // clear() disposes the subscriptions but keeps the container usable, so new ones can be
        // added afterwards.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    public DrawBoardManager getBoardManager() {
        return DrawBoardManager.getInstance();
    }

    public void release() {
        if (listeners != null) {
            listeners.clear();
        }
        clear();
    }
}
