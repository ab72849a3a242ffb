package com.demo.base.route.action;

/**
 * A routed action: something registered under an ARouter path that runs when applied.
 */
public interface RouteAction {

    /** Runs the action with the arguments given so far. */
    Object apply();
}
