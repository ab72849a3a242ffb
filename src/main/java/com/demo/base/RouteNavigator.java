package com.demo.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen navigation by ARouter path; see com.demo.base.router.RouteNavigator.
 */
public class RouteNavigator {

    public static Object navigate(String path) {
        return com.demo.base.router.RouteNavigator.navigate(path);
    }

    public static Object navigate(String path, Bundle extras) {
        return com.demo.base.router.RouteNavigator.navigate(path, extras);
    }

    public static Object navigate(String path, int flags) {
        return com.demo.base.router.RouteNavigator.navigate(path, flags);
    }

    public static void navigate(String path, Bundle extras, Activity activity, int requestCode) {
        com.demo.base.router.RouteNavigator.navigate(path, extras, activity, requestCode);
    }

    public static Object navigateWithBundle(String path, Bundle extras) {
        return com.demo.base.router.RouteNavigator.navigate(path, extras);
    }

    public static void inject(Object target) {
        com.demo.base.router.RouteNavigator.inject(target);
    }
}
