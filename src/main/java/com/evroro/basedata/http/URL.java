package com.evroro.basedata.http;

import com.evroro.basedata.config.Environment2;
import com.evroro.basedata.http.url.WsmBaseReqService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class URL {
    /**
     * Public and mutable: DEBUG() and TYPE_DEBUG() read it on every call, so reassigning it
     * changes both.
     */
    public static Environment2 version = Environment2.PRODUCE;

    /**
     * The UrlService of the current environment: each call goes to the service for the base URL
     * in force at that moment, so switching version needs no new instance.
     */
    public static final UrlService SERVICE = (UrlService) Proxy.newProxyInstance(UrlService.class.getClassLoader(),
            new Class<?>[]{UrlService.class}, (proxy, method, args) -> {
                try {
                    return method.invoke(WsmBaseReqService.getInstance().getService(), args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });


    public static boolean DEBUG() {
        return version.getDebug();
    }

    public static boolean TYPE_DEBUG() {
        // Only types 1 and 3 count here.
        return version.getType() == 1 || version.getType() == 3;
    }


    public static void init() {

    }

}
