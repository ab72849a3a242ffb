/*
 * Runtime-retained annotation on a view class, naming the presenter class that
 * ProxyFactory.injectPresenter constructs for that view.
 */
package com.obneno.app.swtbase.factory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Presenter {
    Class<?> value();
}
