package com.demo.base.router.provider;

/**
 * Base of the services registered under an ARouter path; see
 * com.demo.base.router.service.RouteNavigator.
 */
public abstract class RouteNavigator<T> extends com.demo.base.router.service.RouteNavigator<T> {
}
