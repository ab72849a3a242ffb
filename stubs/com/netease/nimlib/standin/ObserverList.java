/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;

import java.util.concurrent.CopyOnWriteArrayList;

/** The observers registered for one kind of event; events reach them on the main thread. */
public final class ObserverList<T> {
    private final CopyOnWriteArrayList<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.addIfAbsent(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notify(T event) {
        for (Observer<T> observer : observers) {
            observer.onEvent(event);
        }
    }

    public int size() {
        return observers.size();
    }

    public void clear() {
        observers.clear();
    }

    /** Runs the task now when on the main thread (or without one), else posts it there. */
    public static void onMain(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }
}
