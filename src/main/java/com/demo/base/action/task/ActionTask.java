package com.demo.base.action.task;

/**
 * Base of the services registered under an ARouter path; see
 * com.demo.base.router.service.RouteNavigator.
 */
public abstract class ActionTask<T> extends com.demo.base.router.service.RouteNavigator<T> {
}
