/*
 * Forwards every call made on a dynamic proxy to the wrapped instance by reflection, with the same
 * arguments; ProxyFactory.newProxy installs it.
 */
package com.obneno.app.swtbase.factory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class MvpDelegate implements InvocationHandler {

    private Object instance = null;

    public MvpDelegate(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return method.invoke(instance, args);
    }
}
