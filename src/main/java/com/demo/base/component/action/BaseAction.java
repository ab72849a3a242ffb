package com.demo.base.component.action;

/**
 * Base of the services registered under an ARouter path; see
 * com.demo.base.router.service.RouteNavigator.
 */
public abstract class BaseAction<T> extends com.demo.base.router.service.RouteNavigator<T> {
}
