package com.demo.base.component.function;

/**
 * Base of the services registered under an ARouter path; see
 * com.demo.base.router.service.RouteNavigator.
 */
public abstract class BundleFunction<T> extends com.demo.base.router.service.RouteNavigator<T> {
}
