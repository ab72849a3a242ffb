package com.demo.base.component.task;

/**
 * Base of the services registered under an ARouter path; see
 * com.demo.base.router.service.RouteNavigator.
 */
public abstract class BaseTask<T> extends com.demo.base.router.service.RouteNavigator<T> {
}
