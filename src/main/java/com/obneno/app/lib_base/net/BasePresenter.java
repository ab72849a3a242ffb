/*
 * Presenter lifecycle hooks; both default to doing nothing, so implementers override only what
 * they need.
 */
package com.obneno.app.lib_base.net;

public interface BasePresenter {

    default void subscribe() {

    }

    default void unsubscribe() {

    }
}
