/*
 * Maps each lifecycle event the presenter observes to an overridable no-op hook, so subclasses
 * override only the stages they need. Registration comes from the view through setBasePresenter in
 * the constructor; on ON_DESTROY the presenter unregisters itself and then runs destroy().
 */
package com.obneno.app.swtbase.base_lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obneno.app.swtbase.IBaseView;

/**
 * Presenter bound to its view's lifecycle. The constructor hands the presenter to the view
 * (setBasePresenter), which registers it as an observer: create() then runs on ON_CREATE and
 * destroy() on ON_DESTROY.
 */
public abstract class LifecyclePresenter<V extends IBaseView> implements LifecycleEventObserver {

    protected V view;

    @SuppressWarnings("unchecked")
    public LifecyclePresenter(V view) {
        this.view = view;
        // With a null view the presenter is never handed to a view, so nothing in this class
        // registers it.
        if (view != null) {
            view.setBasePresenter(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                create();
                break;
            case ON_START:
                start();
                break;
            case ON_RESUME:
                resume();
                break;
            case ON_PAUSE:
                pause();
                break;
            case ON_STOP:
                stop();
                break;
            case ON_DESTROY:
                // Removed before destroy() runs, so no later event reaches this presenter even if
                // destroy() throws.
                source.getLifecycle().removeObserver(this);
                destroy();
                break;
            default:
                break;
        }
    }

    public void create() {
    }

    public void start() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void destroy() {
    }
}
