package com.demo.base.core.func;

/**
 * Base of the services registered under an ARouter path; see
 * com.demo.base.router.service.RouteNavigator.
 */
public abstract class BundleFunc<T> extends com.demo.base.router.service.RouteNavigator<T> {
}
