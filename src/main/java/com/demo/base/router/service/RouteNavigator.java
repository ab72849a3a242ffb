package com.demo.base.router.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.demo.base.router.popup.PopupBuilder;

/**
 * A service registered under an ARouter path (an IProvider, one instance per path). Callers find
 * it by path, may pass arguments with the with... methods, and run it with apply(); subclasses do
 * the work in apply(Bundle) and return its result.
 */
public abstract class RouteNavigator<T> implements IProvider, PopupBuilder,
        com.demo.base.router.action.RouteAction,
        com.demo.base.router.provider.RouteAction,
        com.demo.base.route.action.RouteAction {

    /** The context given to init: the application, or the screen a popup is shown on. */
    protected Context context;

    private Bundle arguments = new Bundle();

    @Override
    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public RouteNavigator<T> withInt(String key, int value) {
        arguments.putInt(key, value);
        return this;
    }

    public RouteNavigator<T> withLong(String key, long value) {
        arguments.putLong(key, value);
        return this;
    }

    public RouteNavigator<T> withString(String key, String value) {
        arguments.putString(key, value);
        return this;
    }

    public RouteNavigator<T> withBoolean(String key, boolean value) {
        arguments.putBoolean(key, value);
        return this;
    }

    public RouteNavigator<T> withSerializable(String key, java.io.Serializable value) {
        arguments.putSerializable(key, value);
        return this;
    }

    public RouteNavigator<T> withParcelableArrayList(String key, java.util.ArrayList<? extends android.os.Parcelable> value) {
        arguments.putParcelableArrayList(key, value);
        return this;
    }

    public RouteNavigator<T> with(Bundle bundle) {
        if (bundle != null) {
            arguments.putAll(bundle);
        }
        return this;
    }

    /**
     * Runs apply(Bundle) with the arguments collected since the last run; they are then cleared,
     * since the same instance serves every caller of the path.
     */
    @Override
    public T apply() {
        Bundle bundle = arguments;
        arguments = new Bundle();
        return apply(bundle);
    }

    public abstract T apply(Bundle bundle);
}
