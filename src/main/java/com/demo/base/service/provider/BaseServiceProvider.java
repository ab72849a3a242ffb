package com.demo.base.service.provider;

/**
 * Base of the services registered under an ARouter path; see
 * com.demo.base.router.service.RouteNavigator.
 */
public abstract class BaseServiceProvider<T> extends com.demo.base.router.service.RouteNavigator<T> {
}
