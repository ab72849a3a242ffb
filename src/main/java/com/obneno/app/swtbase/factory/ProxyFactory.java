/*
 * Reflection helpers for presenters. injectPresenter builds the class named by a view's @Presenter
 * annotation, passing the view as the only constructor argument. newProxy wraps an object in a
 * dynamic proxy that forwards through MvpDelegate, and findBaseView finds the interface that
 * directly extends IBaseView.
 */
package com.obneno.app.swtbase.factory;

import com.demo.base.utils.LogUtils;
import com.obneno.app.swtbase.IBaseView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyFactory {
    @SuppressWarnings({"unchecked"})
    public static <View extends IBaseView> void injectPresenter(View view) {
        // Presenter is not marked @Inherited, so only an annotation on the view's own class
        // counts; a view without one gets no presenter.
        Presenter annotation = view.getClass().getAnnotation(Presenter.class);
        if (annotation != null) {
            newInstance(annotation.value(), view);
        }
    }

    /**
     * Checks the class's direct interfaces first, then recurses into each of them in declaration
     * order. Example: a view implementing IMainView, which extends IBaseView, finds no IBaseView
     * among [IMainView], so it recurses into IMainView and returns it. Superclasses are not
     * searched.
     */
    public static Class findBaseView(Class clazz) {
        if (clazz == null) return null;
        Class[] interfaces = clazz.getInterfaces();
        if (interfaces == null || interfaces.length <= 0) return null;
        boolean have = false;
        for (Class temp : interfaces) {
            if (temp != null && temp.equals(IBaseView.class)) {
                have = true;
            }
        }
        if (have) {
            return clazz;
        }
        for (Class temp : interfaces) {
            Class clazzBaseView = findBaseView(temp);
            if (clazzBaseView != null) {
                return clazzBaseView;
            }
        }
        return null;
    }

    /**
     * create Instance
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    private static <P> P newInstance(Class<?> clazz, Object... params) {
        checkInterfaces(clazz);
        P instance = null;
        Constructor<?>[] cons = clazz.getConstructors();
        if (cons.length > 0) {
            // Only the first public constructor is used, and getConstructors gives no set order,
            // so a presenter should declare exactly one.
            Constructor<?> con = cons[0];
            Class<?>[] types = con.getParameterTypes();
            // Only the count is checked; injectPresenter passes one argument, the view.
            if (types.length != params.length) {
                throw new IllegalArgumentException(clazz.getName() + " Constructor not match");
            }
            // A reflective failure is rethrown as an unchecked RuntimeException.
            try {
                instance = (P) con.newInstance(params);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }

        return instance;
    }


    /**
     * create proxy for presenter
     */

    @SuppressWarnings("unchecked")
    public static <P> P newProxy(P target) {
        checkInterfaces(target.getClass());
        P proxy = null;
        try {
            // getInterfaces lists only the interfaces declared by the target's own class, not by
            // its superclasses, so P must be one of those.
            proxy = (P) Proxy.newProxyInstance(target.getClass().getClassLoader(),
                    target.getClass().getInterfaces(),
                    new MvpDelegate(target));
        } catch (Exception e) {
            LogUtils.d("swt", "presenter出错了");
        }
        return proxy;
    }

    static String getMethodDesc(Method m) {
        return m.getDeclaringClass().getName() + "." + m.getName();
    }

    static void checkInterfaces(Class<?> clazz) {
        Class<?>[] interfaces = clazz.getInterfaces();
        if (interfaces == null || interfaces.length <= 0) return;
    }
}
