package com.demo.base.a.a;

/**
 * Base of the services registered under an ARouter path; see
 * com.demo.base.router.service.RouteNavigator.
 */
public abstract class a_2<T> extends com.demo.base.router.service.RouteNavigator<T> {
}
