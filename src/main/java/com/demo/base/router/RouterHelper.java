/*
 * Static entry points that forward unchanged to RouteNavigator, which opens the path from the
 * current activity.
 */
package com.demo.base.router;

import android.os.Bundle;

/**
 * Screen navigation by ARouter path; see RouteNavigator.
 */
public class RouterHelper {

    public static Object navigate(String path) {
        return RouteNavigator.navigate(path);
    }

    public static Object navigate(String path, Bundle extras) {
        return RouteNavigator.navigate(path, extras);
    }

    /**
     * Same call as navigate(path, extras), under a second name.
     */
    public static Object navigateWithExtras(String path, Bundle extras) {
        return RouteNavigator.navigate(path, extras);
    }
}
